package norlavan.v6;

import dec.DECTag;
import dec.DECValidatorRoot;
import dec.Info;

/**
 * Validator for the d212 document, laid out after v0's ValidatorImpl: the tag layout and allowed
 * order are handed to the base class in the constructor, and per-document state lives in the
 * preallocated element objects, counters and flags below, which validareStartTag resets at each
 * d212 root.
 */
public class ValidatorImpl extends DECValidatorRoot
  {

  static final String DEC_NAMESPACE = "mfp:anaf:dgti:d212:declaratie:v2";

  /**
   * Tag ids: the second argument of each DECTag in _taguri, used in _tabelPrecedenta and in the
   * switch cases of validareStartTag and validareEndTag.
   */
  static final int ID_D212 = 0;
  static final int ID_CAP11 = 1;
  static final int ID_CAP12 = 2;
  static final int ID_CAP14 = 3;
  static final int ID_CAP15 = 4;
  static final int ID_CAP17 = 5;
  static final int ID_CAP18 = 6;
  static final int ID_CAP19 = 7;
  static final int ID_CAP19_LUNA = 8;
  static final int ID_CAP20 = 9;
  static final int ID_CAP21 = 10;
  static final int ID_CAP22 = 11;
  static final int ID_CAP23 = 12;
  static final int ID_OBLIG_REALIZAT = 13;
  static final int ID_OBLIG_ESTIMAT = 14;

  /**
   * These maxima feed _taguri and size the element arrays preallocated in initializareDocument.
   */
  static final int MAX_OCC_Cap19_luna = 12;
  static final int MAX_OCC_Cap11 = 1000;
  static final int MAX_OCC_Cap12 = 1000;
  static final int MAX_OCC_Cap14 = 1000;
  static final int MAX_OCC_Cap15 = 1000;
  static final int MAX_OCC_Cap17 = 1000;
  static final int MAX_OCC_Cap18 = 1000;
  static final int MAX_OCC_Cap19 = 1000;
  static final int MAX_OCC_Cap20 = 1000;
  static final int MAX_OCC_Cap21 = 1000;
  static final int MAX_OCC_Cap22 = 1000;
  static final int MAX_OCC_Cap23 = 100;

  /**
   * Each entry lists the tag name, its id, then two occurrence bounds. Only d212 has the bounds
   * 1,1 and true as its last argument. A child passes its maximum negated: it counts per parent.
   */
  private static DECTag[] _taguri = {
      new DECTag("d212", ID_D212, 1, 1, true)
      , new DECTag("cap11", ID_CAP11, 0, MAX_OCC_Cap11, false)
      , new DECTag("cap12", ID_CAP12, 0, MAX_OCC_Cap12, false)
      , new DECTag("cap14", ID_CAP14, 0, MAX_OCC_Cap14, false)
      , new DECTag("cap15", ID_CAP15, 0, MAX_OCC_Cap15, false)
      , new DECTag("cap17", ID_CAP17, 0, MAX_OCC_Cap17, false)
      , new DECTag("cap18", ID_CAP18, 0, MAX_OCC_Cap18, false)
      , new DECTag("cap19", ID_CAP19, 0, MAX_OCC_Cap19, false)
      , new DECTag("cap19_luna", ID_CAP19_LUNA, 0, -MAX_OCC_Cap19_luna, false)
      , new DECTag("cap20", ID_CAP20, 0, MAX_OCC_Cap20, false)
      , new DECTag("cap21", ID_CAP21, 0, MAX_OCC_Cap21, false)
      , new DECTag("cap22", ID_CAP22, 0, MAX_OCC_Cap22, false)
      , new DECTag("cap23", ID_CAP23, 0, MAX_OCC_Cap23, false)
      , new DECTag("oblig_realizat", ID_OBLIG_REALIZAT, 0, 1, false)
      , new DECTag("oblig_estimat", ID_OBLIG_ESTIMAT, 0, 1, false)
  };

  /**
   * Pairs of tag ids giving which start or end each start or end may follow. Read together, the
   * chapters can come only in the order cap11, cap12, cap14, cap15, cap17, cap18, cap19, cap20, cap21, cap22, cap23, oblig_realizat, oblig_estimat,
   * each one optional and the chapters repeatable after themselves. A child opens only right after its parent's start or another child's end, and the parent may close after a child's end.
   */
  private static long[] _tabelPrecedenta = {
      start(ID_D212)

      , startStart(ID_CAP11, ID_D212)
      , startEnd(ID_CAP11, ID_D212)
      , startEnd(ID_CAP11, ID_CAP11)
      , startStart(ID_CAP12, ID_D212)
      , startEnd(ID_CAP12, ID_D212)
      , startEnd(ID_CAP12, ID_CAP11)
      , startEnd(ID_CAP12, ID_CAP12)
      , startStart(ID_CAP14, ID_D212)
      , startEnd(ID_CAP14, ID_D212)
      , startEnd(ID_CAP14, ID_CAP11)
      , startEnd(ID_CAP14, ID_CAP12)
      , startEnd(ID_CAP14, ID_CAP14)
      , startStart(ID_CAP15, ID_D212)
      , startEnd(ID_CAP15, ID_D212)
      , startEnd(ID_CAP15, ID_CAP11)
      , startEnd(ID_CAP15, ID_CAP12)
      , startEnd(ID_CAP15, ID_CAP14)
      , startEnd(ID_CAP15, ID_CAP15)
      , startStart(ID_CAP17, ID_D212)
      , startEnd(ID_CAP17, ID_D212)
      , startEnd(ID_CAP17, ID_CAP11)
      , startEnd(ID_CAP17, ID_CAP12)
      , startEnd(ID_CAP17, ID_CAP14)
      , startEnd(ID_CAP17, ID_CAP15)
      , startEnd(ID_CAP17, ID_CAP17)
      , startStart(ID_CAP18, ID_D212)
      , startEnd(ID_CAP18, ID_D212)
      , startEnd(ID_CAP18, ID_CAP11)
      , startEnd(ID_CAP18, ID_CAP12)
      , startEnd(ID_CAP18, ID_CAP14)
      , startEnd(ID_CAP18, ID_CAP15)
      , startEnd(ID_CAP18, ID_CAP17)
      , startEnd(ID_CAP18, ID_CAP18)
      , startStart(ID_CAP19, ID_D212)
      , startEnd(ID_CAP19, ID_D212)
      , startEnd(ID_CAP19, ID_CAP11)
      , startEnd(ID_CAP19, ID_CAP12)
      , startEnd(ID_CAP19, ID_CAP14)
      , startEnd(ID_CAP19, ID_CAP15)
      , startEnd(ID_CAP19, ID_CAP17)
      , startEnd(ID_CAP19, ID_CAP18)
      , startEnd(ID_CAP19, ID_CAP19)
      , startStart(ID_CAP20, ID_D212)
      , startEnd(ID_CAP20, ID_D212)
      , startEnd(ID_CAP20, ID_CAP11)
      , startEnd(ID_CAP20, ID_CAP12)
      , startEnd(ID_CAP20, ID_CAP14)
      , startEnd(ID_CAP20, ID_CAP15)
      , startEnd(ID_CAP20, ID_CAP17)
      , startEnd(ID_CAP20, ID_CAP18)
      , startEnd(ID_CAP20, ID_CAP19)
      , startEnd(ID_CAP20, ID_CAP20)
      , startStart(ID_CAP21, ID_D212)
      , startEnd(ID_CAP21, ID_D212)
      , startEnd(ID_CAP21, ID_CAP11)
      , startEnd(ID_CAP21, ID_CAP12)
      , startEnd(ID_CAP21, ID_CAP14)
      , startEnd(ID_CAP21, ID_CAP15)
      , startEnd(ID_CAP21, ID_CAP17)
      , startEnd(ID_CAP21, ID_CAP18)
      , startEnd(ID_CAP21, ID_CAP19)
      , startEnd(ID_CAP21, ID_CAP20)
      , startEnd(ID_CAP21, ID_CAP21)
      , startStart(ID_CAP22, ID_D212)
      , startEnd(ID_CAP22, ID_D212)
      , startEnd(ID_CAP22, ID_CAP11)
      , startEnd(ID_CAP22, ID_CAP12)
      , startEnd(ID_CAP22, ID_CAP14)
      , startEnd(ID_CAP22, ID_CAP15)
      , startEnd(ID_CAP22, ID_CAP17)
      , startEnd(ID_CAP22, ID_CAP18)
      , startEnd(ID_CAP22, ID_CAP19)
      , startEnd(ID_CAP22, ID_CAP20)
      , startEnd(ID_CAP22, ID_CAP21)
      , startEnd(ID_CAP22, ID_CAP22)
      , startStart(ID_CAP23, ID_D212)
      , startEnd(ID_CAP23, ID_D212)
      , startEnd(ID_CAP23, ID_CAP11)
      , startEnd(ID_CAP23, ID_CAP12)
      , startEnd(ID_CAP23, ID_CAP14)
      , startEnd(ID_CAP23, ID_CAP15)
      , startEnd(ID_CAP23, ID_CAP17)
      , startEnd(ID_CAP23, ID_CAP18)
      , startEnd(ID_CAP23, ID_CAP19)
      , startEnd(ID_CAP23, ID_CAP20)
      , startEnd(ID_CAP23, ID_CAP21)
      , startEnd(ID_CAP23, ID_CAP22)
      , startEnd(ID_CAP23, ID_CAP23)
      , startStart(ID_OBLIG_REALIZAT, ID_D212)
      , startEnd(ID_OBLIG_REALIZAT, ID_D212)
      , startEnd(ID_OBLIG_REALIZAT, ID_CAP11)
      , startEnd(ID_OBLIG_REALIZAT, ID_CAP12)
      , startEnd(ID_OBLIG_REALIZAT, ID_CAP14)
      , startEnd(ID_OBLIG_REALIZAT, ID_CAP15)
      , startEnd(ID_OBLIG_REALIZAT, ID_CAP17)
      , startEnd(ID_OBLIG_REALIZAT, ID_CAP18)
      , startEnd(ID_OBLIG_REALIZAT, ID_CAP19)
      , startEnd(ID_OBLIG_REALIZAT, ID_CAP20)
      , startEnd(ID_OBLIG_REALIZAT, ID_CAP21)
      , startEnd(ID_OBLIG_REALIZAT, ID_CAP22)
      , startEnd(ID_OBLIG_REALIZAT, ID_CAP23)
      , startStart(ID_OBLIG_ESTIMAT, ID_D212)
      , startEnd(ID_OBLIG_ESTIMAT, ID_D212)
      , startEnd(ID_OBLIG_ESTIMAT, ID_CAP11)
      , startEnd(ID_OBLIG_ESTIMAT, ID_CAP12)
      , startEnd(ID_OBLIG_ESTIMAT, ID_CAP14)
      , startEnd(ID_OBLIG_ESTIMAT, ID_CAP15)
      , startEnd(ID_OBLIG_ESTIMAT, ID_CAP17)
      , startEnd(ID_OBLIG_ESTIMAT, ID_CAP18)
      , startEnd(ID_OBLIG_ESTIMAT, ID_CAP19)
      , startEnd(ID_OBLIG_ESTIMAT, ID_CAP20)
      , startEnd(ID_OBLIG_ESTIMAT, ID_CAP21)
      , startEnd(ID_OBLIG_ESTIMAT, ID_CAP22)
      , startEnd(ID_OBLIG_ESTIMAT, ID_CAP23)
      , startEnd(ID_OBLIG_ESTIMAT, ID_OBLIG_REALIZAT)
      , startStart(ID_CAP19_LUNA, ID_CAP19)
      , startEnd(ID_CAP19_LUNA, ID_CAP19_LUNA)

      , endStart(ID_CAP11, ID_CAP11)
      , endStart(ID_CAP12, ID_CAP12)
      , endStart(ID_CAP14, ID_CAP14)
      , endStart(ID_CAP15, ID_CAP15)
      , endStart(ID_CAP17, ID_CAP17)
      , endStart(ID_CAP18, ID_CAP18)
      , endStart(ID_CAP19, ID_CAP19)
      , endStart(ID_CAP20, ID_CAP20)
      , endStart(ID_CAP21, ID_CAP21)
      , endStart(ID_CAP22, ID_CAP22)
      , endStart(ID_CAP23, ID_CAP23)
      , endStart(ID_OBLIG_REALIZAT, ID_OBLIG_REALIZAT)
      , endStart(ID_OBLIG_ESTIMAT, ID_OBLIG_ESTIMAT)
      , endStart(ID_CAP19_LUNA, ID_CAP19_LUNA)

      , endEnd(ID_CAP19, ID_CAP19_LUNA)
      , endStart(ID_D212, ID_D212)
      , endEnd(ID_D212, ID_CAP11)
      , endEnd(ID_D212, ID_CAP12)
      , endEnd(ID_D212, ID_CAP14)
      , endEnd(ID_D212, ID_CAP15)
      , endEnd(ID_D212, ID_CAP17)
      , endEnd(ID_D212, ID_CAP18)
      , endEnd(ID_D212, ID_CAP19)
      , endEnd(ID_D212, ID_CAP20)
      , endEnd(ID_D212, ID_CAP21)
      , endEnd(ID_D212, ID_CAP22)
      , endEnd(ID_D212, ID_CAP23)
      , endEnd(ID_D212, ID_OBLIG_REALIZAT)
      , endEnd(ID_D212, ID_OBLIG_ESTIMAT)
  };

  D212 _D212 = null;
  Cap11[] _cap11 = null;
  Cap12[] _cap12 = null;
  Cap14[] _cap14 = null;
  Cap15[] _cap15 = null;
  Cap17[] _cap17 = null;
  Cap18[] _cap18 = null;
  Cap19[] _cap19 = null;
  Cap20[] _cap20 = null;
  Cap21[] _cap21 = null;
  Cap22[] _cap22 = null;
  Cap23[] _cap23 = null;
  Oblig_realizat _oblig_realizat = null;
  Oblig_estimat _oblig_estimat = null;
  Cap19_luna _cap19_luna = null;

  /**
   * Count of completed occurrences. Counters rise only at end tags, so while an element is open
   * its object is at index _cntX.
   */
  int _cntCap11;
  int _cntCap12;
  int _cntCap14;
  int _cntCap15;
  int _cntCap17;
  int _cntCap18;
  int _cntCap19;
  int _cntCap20;
  int _cntCap21;
  int _cntCap22;
  int _cntCap23;
  /**
   * True once the element has opened in the current document.
   */
  boolean _existsOblig_realizat;
  boolean _existsOblig_estimat;

  public ValidatorImpl()
    {
    init(_taguri, _tabelPrecedenta, DEC_NAMESPACE);
    }

  /**
   * The first call allocates every element object; later calls only call setParams on the same
   * objects, so one instance can validate document after document without reallocating.
   */
  public void initializareDocument()
    {
    if (_D212 == null)
      {
      _D212 = new D212(this, null); // root
      _cap11 = new Cap11[MAX_OCC_Cap11];
      for (int i = 0; i < MAX_OCC_Cap11; i++)
        {
        _cap11[i] = new Cap11(this, _D212);
        }
      _cap12 = new Cap12[MAX_OCC_Cap12];
      for (int i = 0; i < MAX_OCC_Cap12; i++)
        {
        _cap12[i] = new Cap12(this, _D212);
        }
      _cap14 = new Cap14[MAX_OCC_Cap14];
      for (int i = 0; i < MAX_OCC_Cap14; i++)
        {
        _cap14[i] = new Cap14(this, _D212);
        }
      _cap15 = new Cap15[MAX_OCC_Cap15];
      for (int i = 0; i < MAX_OCC_Cap15; i++)
        {
        _cap15[i] = new Cap15(this, _D212);
        }
      _cap17 = new Cap17[MAX_OCC_Cap17];
      for (int i = 0; i < MAX_OCC_Cap17; i++)
        {
        _cap17[i] = new Cap17(this, _D212);
        }
      _cap18 = new Cap18[MAX_OCC_Cap18];
      for (int i = 0; i < MAX_OCC_Cap18; i++)
        {
        _cap18[i] = new Cap18(this, _D212);
        }
      _cap19 = new Cap19[MAX_OCC_Cap19];
      for (int i = 0; i < MAX_OCC_Cap19; i++)
        {
        _cap19[i] = new Cap19(this, _D212);
        }
      // A single Cap19_luna object serves every cap19 occurrence. It is created with the first cap19
      // as its parent and reinitialized at each cap19_luna start tag.
      _cap19_luna = new Cap19_luna(this, _cap19[0]);
      _cap20 = new Cap20[MAX_OCC_Cap20];
      for (int i = 0; i < MAX_OCC_Cap20; i++)
        {
        _cap20[i] = new Cap20(this, _D212);
        }
      _cap21 = new Cap21[MAX_OCC_Cap21];
      for (int i = 0; i < MAX_OCC_Cap21; i++)
        {
        _cap21[i] = new Cap21(this, _D212);
        }
      _cap22 = new Cap22[MAX_OCC_Cap22];
      for (int i = 0; i < MAX_OCC_Cap22; i++)
        {
        _cap22[i] = new Cap22(this, _D212);
        }
      _cap23 = new Cap23[MAX_OCC_Cap23];
      for (int i = 0; i < MAX_OCC_Cap23; i++)
        {
        _cap23[i] = new Cap23(this, _D212);
        }
      _oblig_realizat = new Oblig_realizat(this, _D212);
      _oblig_estimat = new Oblig_estimat(this, _D212);
      }
    else
      {
      _D212.setParams();
      for (int i = 0; i < MAX_OCC_Cap11; i++)
        {
        _cap11[i].setParams();
        }
      for (int i = 0; i < MAX_OCC_Cap12; i++)
        {
        _cap12[i].setParams();
        }
      for (int i = 0; i < MAX_OCC_Cap14; i++)
        {
        _cap14[i].setParams();
        }
      for (int i = 0; i < MAX_OCC_Cap15; i++)
        {
        _cap15[i].setParams();
        }
      for (int i = 0; i < MAX_OCC_Cap17; i++)
        {
        _cap17[i].setParams();
        }
      for (int i = 0; i < MAX_OCC_Cap18; i++)
        {
        _cap18[i].setParams();
        }
      for (int i = 0; i < MAX_OCC_Cap19; i++)
        {
        _cap19[i].setParams();
        }
      _cap19_luna.setParams();
      for (int i = 0; i < MAX_OCC_Cap20; i++)
        {
        _cap20[i].setParams();
        }
      for (int i = 0; i < MAX_OCC_Cap21; i++)
        {
        _cap21[i].setParams();
        }
      for (int i = 0; i < MAX_OCC_Cap22; i++)
        {
        _cap22[i].setParams();
        }
      for (int i = 0; i < MAX_OCC_Cap23; i++)
        {
        _cap23[i].setParams();
        }
      _oblig_realizat.setParams();
      _oblig_estimat.setParams();
      }
    }

  /**
   * Copies the root's values into info for display. When _extractValuesFlag is non-zero it stops
   * after the period fields and cif.
   */
  public void finalizareDocument(Info info)
    {
    info._tipPerioada = "L";
    info._luna = adjustString(_D212._luna_r);
    info._perioada = adjustString(_D212._luna_r);
    info._an = adjustString(_D212._an_r);
    info._cif = adjustString(_D212._cif);

    if (_extractValuesFlag != 0) return;

    // info specifice pentru client
    info._denumire = adjustString(_D212._nume_c);
    info._adresa = adjustString(_D212._adresa_c);
    info._telefon = adjustString(_D212._telefon_c);
    info._mail = adjustString(_D212._email_c);

    info.setValue("adresa_i", adjustString(_D212._adresa_i));
    info.setValue("cif_i", adjustString(_D212._cif_i));
    info.setValue("cif_str", adjustString(_D212._cif_str));
    info.setValue("cont_bancar", adjustString(_D212._cont_bancar));
    info.setValue("den_i", adjustString(_D212._den_i));
    info.setValue("email_i", adjustString(_D212._email_i));
    info.setValue("fax_i", adjustString(_D212._fax_i));
    info.setValue("nerezident", adjustString(_D212._nerezident));
    info.setValue("rectif1", adjustString(_D212._rectif1));
    info.setValue("rectif2", adjustString(_D212._rectif2));
    info.setValue("stat_rezidenta", adjustString(_D212._stat_rezidenta));
    info.setValue("telefon_i", adjustString(_D212._telefon_i));

    info._sumaControl = adjustString(_D212._totalPlata_A);
    }

  /**
   * verifica daca tagul este permis pe baza tagului deja validat si validarile specifice
   * @param index int
   * @return int
   */
  public int validareStartTag(int index)
    {
    switch (index)
      {
      case ID_D212: // D212
        //initializeaza variabile pentru validarea existentelor in grupe
        _existsOblig_realizat = false;
        _existsOblig_estimat = false;

        _cntCap11 = 0;
        _cntCap12 = 0;
        _cntCap14 = 0;
        _cntCap15 = 0;
        _cntCap17 = 0;
        _cntCap18 = 0;
        _cntCap19 = 0;
        _cntCap20 = 0;
        _cntCap21 = 0;
        _cntCap22 = 0;
        _cntCap23 = 0;
        // rootul initializat
        _D212.initialization();
        // se valideaza rootul
        _D212.checkTag(0);
        // After the root is checked, extraction mode 1 moves to 2.
        if (_extractValuesFlag == 1) _extractValuesFlag = 2;
        break;

      case ID_CAP11: // cap11
        _cap11[_cntCap11].initialization();
        _cap11[_cntCap11].checkTag(0);
        break;

      case ID_CAP12: // cap12
        _cap12[_cntCap12].initialization();
        _cap12[_cntCap12].checkTag(0);
        break;

      case ID_CAP14: // cap14
        _cap14[_cntCap14].initialization();
        _cap14[_cntCap14].checkTag(0);
        break;

      case ID_CAP15: // cap15
        _cap15[_cntCap15].initialization();
        _cap15[_cntCap15].checkTag(0);
        break;

      case ID_CAP17: // cap17
        _cap17[_cntCap17].initialization();
        _cap17[_cntCap17].checkTag(0);
        break;

      case ID_CAP18: // cap18
        _cap18[_cntCap18].initialization();
        _cap18[_cntCap18].checkTag(0);
        break;

      case ID_CAP19: // cap19
        _cap19[_cntCap19].initialization();
        _cap19[_cntCap19].checkTag(0);
        break;

      case ID_CAP20: // cap20
        _cap20[_cntCap20].initialization();
        _cap20[_cntCap20].checkTag(0);
        break;

      case ID_CAP21: // cap21
        _cap21[_cntCap21].initialization();
        _cap21[_cntCap21].checkTag(0);
        break;

      case ID_CAP22: // cap22
        _cap22[_cntCap22].initialization();
        _cap22[_cntCap22].checkTag(0);
        break;

      case ID_CAP23: // cap23
        _cap23[_cntCap23].initialization();
        _cap23[_cntCap23].checkTag(0);
        break;

      case ID_OBLIG_REALIZAT: // oblig_realizat
        _existsOblig_realizat = true;
        _oblig_realizat.initialization();
        _oblig_realizat.checkTag(0);
        break;

      case ID_OBLIG_ESTIMAT: // oblig_estimat
        _existsOblig_estimat = true;
        _oblig_estimat.initialization();
        _oblig_estimat.checkTag(0);
        break;

      case ID_CAP19_LUNA: // cap19_luna
        _cap19_luna.initialization();
        _cap19_luna.checkTag(0);
        break;

      default:
        break;
      }

    return 0;
    }

  /**
   * verifica existenta taguri obligatorii si daca exista un minim de grupe obligatoriu
   * @param index int
   * @return int
   */
  public int validareEndTag(int index)
    {
    switch (index)
      {
      case ID_D212: // D212
        _D212.aggregation(0);
        break;

      case ID_CAP11: // cap11
        _cap11[_cntCap11].aggregation(0);
        _cntCap11++;
        break;

      case ID_CAP12: // cap12
        _cap12[_cntCap12].aggregation(0);
        _cntCap12++;
        break;

      case ID_CAP14: // cap14
        _cap14[_cntCap14].aggregation(0);
        _cntCap14++;
        break;

      case ID_CAP15: // cap15
        _cap15[_cntCap15].aggregation(0);
        _cntCap15++;
        break;

      case ID_CAP17: // cap17
        _cap17[_cntCap17].aggregation(0);
        _cntCap17++;
        break;

      case ID_CAP18: // cap18
        _cap18[_cntCap18].aggregation(0);
        _cntCap18++;
        break;

      case ID_CAP19: // cap19
        _cap19[_cntCap19].aggregation(0);
        _cntCap19++;
        break;

      case ID_CAP20: // cap20
        _cap20[_cntCap20].aggregation(0);
        _cntCap20++;
        break;

      case ID_CAP21: // cap21
        _cap21[_cntCap21].aggregation(0);
        _cntCap21++;
        break;

      case ID_CAP22: // cap22
        _cap22[_cntCap22].aggregation(0);
        _cntCap22++;
        break;

      case ID_CAP23: // cap23
        _cap23[_cntCap23].aggregation(0);
        _cntCap23++;
        break;

      case ID_OBLIG_REALIZAT: // oblig_realizat
        _oblig_realizat.aggregation(0);
        break;

      case ID_OBLIG_ESTIMAT: // oblig_estimat
        _oblig_estimat.aggregation(0);
        break;

      case ID_CAP19_LUNA: // cap19_luna
        _cap19_luna.aggregation(0);
        break;

      default:
        break;
      }

    return 0;
    }
  }
