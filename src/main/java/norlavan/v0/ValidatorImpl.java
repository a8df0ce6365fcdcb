/*
 * Validates a streamed XML declaration one element at a time and optionally records it through a
 * DbAccessImpl. The constructor hands the tag table, the precedence table and the namespace to the
 * base validator, which then calls validareStartTag and validareEndTag as elements open and close.
 * Each element kind is backed by a preallocated object (one root, fixed pools for the repeatable
 * sections) that is initialised and checked on open, aggregated on close, and written to the
 * database when _writeDB is set. Per-section counters, reset at the root start, pick the pool slot
 * for the element now open and later bound what finalizareDocument copies into Info.
 * initializareDocument must run before the first start tag so the pools exist.
 */
package norlavan.v0;

import dec.DECDbAccessRoot;
import dec.DECTag;
import dec.DECValidatorRoot;
import dec.Info;
import dec.Params;

import java.io.File;
import java.lang.reflect.Method;

public class ValidatorImpl extends DECValidatorRoot
  {

  /**
   * Namespace handed to the base validator in the constructor together with the two tables below.
   */
  static final String DEC_NAMESPACE = "mfp:anaf:dgti:d212:declaratie:v2";

  /**
   * Tag identifiers used in _taguri, in _tabelPrecedenta and as the switch cases of both tag
   * handlers; each one equals its tag's position in _taguri, from d212 at 0 to produse at 8.
   */
  static final int ID_D212 = 0;
  static final int ID_CAP11 = 1;
  static final int ID_CAP12 = 2;
  static final int ID_CAP13 = 3;
  static final int ID_CAP21 = 4;
  static final int ID_CAP22 = 5;
  static final int ID_D212_OBLIG = 6;
  static final int ID_CAP23 = 7;
  static final int ID_PRODUSE = 8;

  /**
   * Occurrence limits; apart from MAX_OCC_PRODUSE, each one is also the size of the matching
   * object pool allocated in initializareDocument, so raising a limit also raises the memory used
   * by each validator.
   */
  static final int MAX_OCC_PRODUSE = 20;
  static final int MAX_OCC_Cap11 = 1000;
  static final int MAX_OCC_Cap12 = 1000;
  static final int MAX_OCC_Cap13 = 1000;
  static final int MAX_OCC_Cap21 = 1000;
  static final int MAX_OCC_Cap22 = 1000;
  static final int MAX_OCC_Cap23 = 100;

  /**
   * Pairs each element name with its ID, a 0 or 1 and its MAX_OCC limit; only the root gets 1, 1
   * and true. The produse limit is passed as a negative number, unlike every other entry.
   */
  private static DECTag[] _taguri = {
      new DECTag("d212", ID_D212, 1, 1, true)
      , new DECTag("cap11", ID_CAP11, 0, MAX_OCC_Cap11, false)
      , new DECTag("cap12", ID_CAP12, 0, MAX_OCC_Cap12, false)
      , new DECTag("cap13", ID_CAP13, 0, MAX_OCC_Cap13, false)
      , new DECTag("cap21", ID_CAP21, 0, MAX_OCC_Cap21, false)
      , new DECTag("cap22", ID_CAP22, 0, MAX_OCC_Cap22, false)
      , new DECTag("d212_oblig", ID_D212_OBLIG, 0, 1, false)
      , new DECTag("cap23", ID_CAP23, 0, MAX_OCC_Cap23, false)
      , new DECTag("produse", ID_PRODUSE, 0, -MAX_OCC_PRODUSE, false)
  };

  /**
   * Allowed transitions, built with the base-class helpers named after which events of the two
   * tags they pair. Read that way, the sections may follow the root start and one another in the
   * order cap11, cap12, cap13, cap21, cap22, cap23, then d212_oblig. Each section may repeat and
   * may close right after it opens. Produse may only follow a cap23 start or another produse end,
   * and cap23 may close after produse. The root may close after its own start or after any section
   * closes.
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
      , startStart(ID_CAP13, ID_D212)
      , startEnd(ID_CAP13, ID_D212)
      , startEnd(ID_CAP13, ID_CAP11)
      , startEnd(ID_CAP13, ID_CAP12)
      , startEnd(ID_CAP13, ID_CAP13)
      , startStart(ID_CAP21, ID_D212)
      , startEnd(ID_CAP21, ID_D212)
      , startEnd(ID_CAP21, ID_CAP11)
      , startEnd(ID_CAP21, ID_CAP12)
      , startEnd(ID_CAP21, ID_CAP13)
      , startEnd(ID_CAP21, ID_CAP21)
      , startStart(ID_CAP22, ID_D212)
      , startEnd(ID_CAP22, ID_D212)
      , startEnd(ID_CAP22, ID_CAP11)
      , startEnd(ID_CAP22, ID_CAP12)
      , startEnd(ID_CAP22, ID_CAP13)
      , startEnd(ID_CAP22, ID_CAP21)
      , startEnd(ID_CAP22, ID_CAP22)
      , startStart(ID_D212_OBLIG, ID_D212)
      , startEnd(ID_D212_OBLIG, ID_D212)
      , startEnd(ID_D212_OBLIG, ID_CAP11)
      , startEnd(ID_D212_OBLIG, ID_CAP12)
      , startEnd(ID_D212_OBLIG, ID_CAP13)
      , startEnd(ID_D212_OBLIG, ID_CAP21)
      , startEnd(ID_D212_OBLIG, ID_CAP22)
      , startEnd(ID_D212_OBLIG, ID_CAP23)
      , startStart(ID_CAP23, ID_D212)
      , startEnd(ID_CAP23, ID_D212)
      , startEnd(ID_CAP23, ID_CAP11)
      , startEnd(ID_CAP23, ID_CAP12)
      , startEnd(ID_CAP23, ID_CAP13)
      , startEnd(ID_CAP23, ID_CAP21)
      , startEnd(ID_CAP23, ID_CAP22)
      , startEnd(ID_CAP23, ID_CAP23)
      , startStart(ID_PRODUSE, ID_CAP23)
      , startEnd(ID_PRODUSE, ID_PRODUSE)

      , endStart(ID_CAP11, ID_CAP11)
      , endStart(ID_CAP12, ID_CAP12)
      , endStart(ID_CAP13, ID_CAP13)
      , endStart(ID_CAP21, ID_CAP21)
      , endStart(ID_CAP22, ID_CAP22)
      , endStart(ID_CAP23, ID_CAP23)
      , endStart(ID_D212_OBLIG, ID_D212_OBLIG)
      , endStart(ID_PRODUSE, ID_PRODUSE)

      , endEnd(ID_CAP23, ID_PRODUSE)
      , endStart(ID_D212, ID_D212)
      , endEnd(ID_D212, ID_CAP11)
      , endEnd(ID_D212, ID_CAP12)
      , endEnd(ID_D212, ID_CAP13)
      , endEnd(ID_D212, ID_CAP21)
      , endEnd(ID_D212, ID_CAP22)
      , endEnd(ID_D212, ID_CAP23)
      , endEnd(ID_D212, ID_D212_OBLIG)
  };

  /**
   * Set only by getDbAccess; all database writes and endDeclaratie go through it, and
   * finalizareDocument does nothing once it is set.
   */
  private DbAccessImpl _dbObj = null;

  /**
   * Element objects created once by initializareDocument and reused for every later document; each
   * element's values stay in its object after it closes.
   */
  D212 _D212 = null;
  /**
   * Pool arrays sized to their MAX_OCC limit; the slot at index _cntCapXX is the instance
   * currently open, and slots below it hold the instances already closed.
   */
  Cap11[] _cap11 = null;
  Cap12[] _cap12 = null;
  Cap13[] _cap13 = null;
  Cap21[] _cap21 = null;
  Cap22[] _cap22 = null;
  D212_oblig _d212_oblig = null;
  Cap23[] _cap23 = null;
  /**
   * A single Produse object serves every produse element; each new element re-initialises it, so
   * it only ever holds the latest one.
   */
  Produse _produse = null;

  /**
   * Number of closed instances of each section. The start handler uses the counter as the slot
   * index without changing it, and the end handler increments it after aggregation. For example,
   * after two cap11 elements have closed, _cntCap11 is 2 and the third cap11 fills _cap11[2].
   */
  int _cntCap11;
  int _cntCap12;
  int _cntCap13;
  int _cntCap21;
  int _cntCap22;
  int _cntCap23;
  int _cntProduse;
  /**
   * Set when a section opens and cleared at each root start. _existsD212_oblig decides whether the
   * obligation values reach Info and whether the extra validariOblig checks run at the root end.
   */
  boolean _existsCap11;
  boolean _existsCap12;
  boolean _existsCap13;
  boolean _existsCap21;
  boolean _existsCap22;
  boolean _existsD212_oblig;
  boolean _existsCap23;

  /**
   * Registers the tag and precedence tables and the namespace with the base validator before any
   * document is read.
   */
  public ValidatorImpl()
    {
    init(_taguri, _tabelPrecedenta, DEC_NAMESPACE);
    }

  public void initializareDocument()
    {

    // On the first call this builds 1 root, 5 × 1000 cap pools, 1 d212_oblig, 100 cap23 and 1
    // produse, 5103 objects in all. Later calls only refresh the parameters of the existing
    // objects, so a validator reused for many documents allocates its pools once.
    if (_D212 == null)
      {
      // Every child gets this validator and its parent element; the root is the only object built
      // with a null parent.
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
      _cap13 = new Cap13[MAX_OCC_Cap13];
      for (int i = 0; i < MAX_OCC_Cap13; i++)
        {
        _cap13[i] = new Cap13(this, _D212);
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
      _d212_oblig = new D212_oblig(this, _D212);
      _cap23 = new Cap23[MAX_OCC_Cap23];
      for (int i = 0; i < MAX_OCC_Cap23; i++)
        {
        _cap23[i] = new Cap23(this, _D212);
        }
      // Produse is parented to the first cap23 slot, whichever cap23 instance is open when a
      // produse element is read.
      _produse = new Produse(this, _cap23[0]);
      }
    else
      {
      // Runs setParams on every pooled object, including slots the previous document never used,
      // so no slot carries old parameters into the next document.
      _D212.setParams();
      for (int i = 0; i < MAX_OCC_Cap11; i++)
        {
        _cap11[i].setParams();
        }
      for (int i = 0; i < MAX_OCC_Cap12; i++)
        {
        _cap12[i].setParams();
        }
      for (int i = 0; i < MAX_OCC_Cap13; i++)
        {
        _cap13[i].setParams();
        }
      for (int i = 0; i < MAX_OCC_Cap21; i++)
        {
        _cap21[i].setParams();
        }
      for (int i = 0; i < MAX_OCC_Cap22; i++)
        {
        _cap22[i].setParams();
        }
      _d212_oblig.setParams();
      for (int i = 0; i < MAX_OCC_Cap23; i++)
        {
        _cap23[i].setParams();
        }
      _produse.setParams();
      }
    }

  public void finalizareDocument(Info info)
    {
    //  preia datele pentru afisare in obiectul de tip info

    if (_dbObj != null) return;

    // The period type is fixed to "L", and both _luna and _perioada come from the same _luna_r
    // value.
    info._tipPerioada = "L";
    info._luna = adjustString(_D212._luna_r);
    info._perioada = adjustString(_D212._luna_r);
    info._an = adjustString(_D212._an_r);
    info._cif = adjustString(_D212._cif);

    // Any nonzero _extractValuesFlag, including the 2 that validareStartTag sets from 1, stops
    // here with only period, year and CIF filled in.
    if (_extractValuesFlag != 0) return;

    // info specifice pentru client
    info._cif = adjustString(_D212._cif);
    // The displayed name joins the three name parts, each passed through adjustString, with a
    // single space between them.
    info._denumire = adjustString(_D212._nume_c) + " " + adjustString(_D212._initiala_c) + " " + adjustString(_D212._prenume_c);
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
    
    // The obligation keys are set only if a d212_oblig element appeared; otherwise Info never
    // receives them, rather than receiving empty values.
    if (_existsD212_oblig)
      {
      info.setValue("cas_bifa_plafon", adjustString(_d212_oblig._cas_bifa_plafon));
      info.setValue("cas_total_ven_estim", adjustString(_d212_oblig._cas_total_ven_estim));
      info.setValue("cas_ven_ales", adjustString(_d212_oblig._cas_ven_ales));
      info.setValue("cass_bifa_plafon", adjustString(_d212_oblig._cass_bifa_plafon));
      info.setValue("estan_tot_impozit_anual", adjustString(_d212_oblig._estan_tot_impozit_anual));
      info.setValue("estan_tot_ven_impoz", adjustString(_d212_oblig._estan_tot_ven_impoz));
      info.setValue("oblcas_bonif", adjustString(_d212_oblig._oblcas_bonif));
      info.setValue("oblcas_datorat", adjustString(_d212_oblig._oblcas_datorat));
      info.setValue("oblcas_deplata", adjustString(_d212_oblig._oblcas_deplata));
      info.setValue("oblcass_bonif", adjustString(_d212_oblig._oblcass_bonif));
      info.setValue("oblcass_datorat", adjustString(_d212_oblig._oblcass_datorat));
      info.setValue("oblcass_deplata", adjustString(_d212_oblig._oblcass_deplata));
      info.setValue("oblimpoz_bonif", adjustString(_d212_oblig._oblimpoz_bonif));
      info.setValue("oblimpoz_total_datorat", adjustString(_d212_oblig._oblimpoz_total_datorat));
      info.setValue("oblimpoz_deplata", adjustString(_d212_oblig._oblimpoz_deplata));
      info.setValue("cass_total_ven_estim", adjustString(_d212_oblig._cass_total_ven_estim));
    
      }

    // coloana cap11
    String[] scutire = new String[_cntCap11];
    String[] reg = new String[_cntCap11];
    String[] categ_venit = new String[_cntCap11];
    String[] det_ven_net = new String[_cntCap11];
    String[] forma_org = new String[_cntCap11];
    String[] caen = new String[_cntCap11];
    String[] descriere_sediu_bun = new String[_cntCap11];
    String[] nr_doc_autoriz = new String[_cntCap11];
    String[] data_doc_autoriz = new String[_cntCap11];
    String[] data_incep = new String[_cntCap11];
    String[] data_sf = new String[_cntCap11];
    String[] nr_zile_scutite = new String[_cntCap11];
    String[] cif_orgJN = new String[_cntCap11];
    String[] den_orgJN = new String[_cntCap11];
    String[] venit_brut = new String[_cntCap11];
    String[] chelt_deduc = new String[_cntCap11];
    String[] venit_net_anual = new String[_cntCap11];
    String[] venit_net_Rsursa = new String[_cntCap11];
    String[] castig = new String[_cntCap11];
    String[] pierdere = new String[_cntCap11];
    // The column arrays are sized by _cntCap11, so only closed cap11 instances are copied and
    // values left in higher slots by an earlier document are never read. With no cap11 elements,
    // every key still receives an empty array.
    for (int i = 0; i < _cntCap11; i++)
      {
      scutire[i] = adjustString(_cap11[i]._scutire);
      reg[i] = adjustString(_cap11[i]._reg);
      categ_venit[i] = adjustString(_cap11[i]._categ_venit);
      det_ven_net[i] = adjustString(_cap11[i]._det_ven_net);
      forma_org[i] = adjustString(_cap11[i]._forma_org);
      caen[i] = adjustString(_cap11[i]._caen);
      descriere_sediu_bun[i] = adjustString(_cap11[i]._descriere_sediu_bun);
      nr_doc_autoriz[i] = adjustString(_cap11[i]._nr_doc_autoriz);
      data_doc_autoriz[i] = adjustString(_cap11[i]._data_doc_autoriz);
      data_incep[i] = adjustString(_cap11[i]._data_incep);
      data_sf[i] = adjustString(_cap11[i]._data_sf);
      nr_zile_scutite[i] = adjustString(_cap11[i]._nr_zile_scutite);
      cif_orgJN[i] = adjustString(_cap11[i]._cif_orgJN);
      den_orgJN[i] = adjustString(_cap11[i]._den_orgJN);
      venit_brut[i] = adjustString(_cap11[i]._venit_brut);
      chelt_deduc[i] = adjustString(_cap11[i]._chelt_deduc);
      venit_net_anual[i] = adjustString(_cap11[i]._venit_net_anual);
      venit_net_Rsursa[i] = adjustString(_cap11[i]._venit_net_Rsursa);
      castig[i] = adjustString(_cap11[i]._castig);
      pierdere[i] = adjustString(_cap11[i]._pierdere);
      }
    // Each field goes under its own key as a column, and index i of every column belongs to the
    // same cap11 instance.
    info.setValue("scutire", scutire);
    info.setValue("reg", reg);
    info.setValue("categ_venit", categ_venit);
    info.setValue("det_ven_net", det_ven_net);
    info.setValue("forma_org", forma_org);
    info.setValue("caen", caen);
    info.setValue("descriere_sediu_bun", descriere_sediu_bun);
    info.setValue("nr_doc_autoriz", nr_doc_autoriz);
    info.setValue("data_doc_autoriz", data_doc_autoriz);
    info.setValue("data_incep", data_incep);
    info.setValue("data_sf", data_sf);
    info.setValue("nr_zile_scutite", nr_zile_scutite);
    info.setValue("cif_orgJN", cif_orgJN);
    info.setValue("den_orgJN", den_orgJN);
    info.setValue("venit_brut", venit_brut);
    info.setValue("chelt_deduc", chelt_deduc);
    info.setValue("venit_net_anual", venit_net_anual);
    info.setValue("venit_net_Rsursa", venit_net_Rsursa);
    info.setValue("castig", castig);
    info.setValue("pierdere", pierdere);

    // Cap12 columns follow the same rule: _cntCap12 rows, one array per field, set under the
    // field's name.
    String[] bifa_bursa = new String[_cntCap12];
    String[] suma_bursa = new String[_cntCap12];
    String[] contract_bursa = new String[_cntCap12];
    String[] doc_plata_bursa = new String[_cntCap12];
    String[] bifa_entitate = new String[_cntCap12];
    String[] suma_entitate = new String[_cntCap12];
    String[] den_entitate = new String[_cntCap12];
    String[] cif_entitate = new String[_cntCap12];
    String[] cont_entitate = new String[_cntCap12];
    for (int i = 0; i < _cntCap12; i++)
      {
      bifa_bursa[i] = adjustString(_cap12[i]._bifa_bursa);
      suma_bursa[i] = adjustString(_cap12[i]._suma_bursa);
      contract_bursa[i] = adjustString(_cap12[i]._contract_bursa);
      doc_plata_bursa[i] = adjustString(_cap12[i]._doc_plata_bursa);
      bifa_entitate[i] = adjustString(_cap12[i]._bifa_entitate);
      suma_entitate[i] = adjustString(_cap12[i]._suma_entitate);
      den_entitate[i] = adjustString(_cap12[i]._den_entitate);
      cif_entitate[i] = adjustString(_cap12[i]._cif_entitate);
      cont_entitate[i] = adjustString(_cap12[i]._cont_entitate);
      }
    info.setValue("bifa_bursa", bifa_bursa);
    info.setValue("suma_bursa", suma_bursa);
    info.setValue("contract_bursa", contract_bursa);
    info.setValue("doc_plata_bursa", doc_plata_bursa);
    info.setValue("bifa_entitate", bifa_entitate);
    info.setValue("suma_entitate", suma_entitate);
    info.setValue("den_entitate", den_entitate);
    info.setValue("cif_entitate", cif_entitate);
    info.setValue("cont_entitate", cont_entitate);
    
    // Cap13 fields are copied the same way, bounded by _cntCap13.
    String[] str_stat_realiz_v = new String[_cntCap13];
    String[] str_categ_venit = new String[_cntCap13];
    String[] str_data_incep = new String[_cntCap13];
    String[] str_data_sf = new String[_cntCap13];
    String[] str_venit_brut = new String[_cntCap13];
    String[] str_chelt_deduc = new String[_cntCap13];
    String[] str_venit_net_anual = new String[_cntCap13];
    String[] str_pierdere_anuala = new String[_cntCap13];
    String[] str_impozit_platit = new String[_cntCap13];
    String[] str_impozit_retinut = new String[_cntCap13];
    for (int i = 0; i < _cntCap13; i++)
      {
      str_stat_realiz_v[i] = adjustString(_cap13[i]._str_stat_realiz_v);
      str_categ_venit[i] = adjustString(_cap13[i]._str_categ_venit);
      str_data_incep[i] = adjustString(_cap13[i]._str_data_incep);
      str_data_sf[i] = adjustString(_cap13[i]._str_data_sf);
      str_venit_brut[i] = adjustString(_cap13[i]._str_venit_brut);
      str_chelt_deduc[i] = adjustString(_cap13[i]._str_chelt_deduc);
      str_venit_net_anual[i] = adjustString(_cap13[i]._str_venit_net_anual);
      str_pierdere_anuala[i] = adjustString(_cap13[i]._str_pierdere_anuala);
      str_impozit_platit[i] = adjustString(_cap13[i]._str_impozit_platit);
      str_impozit_retinut[i] = adjustString(_cap13[i]._str_impozit_retinut);
      }
    info.setValue("str_stat_realiz_v", str_stat_realiz_v);
    info.setValue("str_categ_venit", str_categ_venit);
    info.setValue("str_data_incep", str_data_incep);
    info.setValue("str_data_sf", str_data_sf);
    info.setValue("str_venit_brut", str_venit_brut);
    info.setValue("str_chelt_deduc", str_chelt_deduc);
    info.setValue("str_venit_net_anual", str_venit_net_anual);
    info.setValue("str_pierdere_anuala", str_pierdere_anuala);
    info.setValue("str_impozit_platit", str_impozit_platit);
    info.setValue("str_impozit_retinut", str_impozit_retinut);
    
    // Cap21 columns, bounded by _cntCap21. The fill and setValue orders differ slightly, but each
    // array is filled from the field that has its name.
    String[] estr_categ_venit = new String[_cntCap21];
    String[] estr_det_ven_net = new String[_cntCap21];
    String[] estr_forma_org = new String[_cntCap21];
    String[] estr_caen = new String[_cntCap21];
    String[] estr_descriere_sediu_bun = new String[_cntCap21];
    String[] estr_nr_doc_autoriz = new String[_cntCap21];
    String[] estr_data_doc_autoriz = new String[_cntCap21];
    String[] estr_data_incep = new String[_cntCap21];
    String[] estr_data_sf = new String[_cntCap21];
    String[] estr_nr_zile_scutite = new String[_cntCap21];
    String[] estr_venit_brut = new String[_cntCap21];
    String[] estr_chelt_deduc = new String[_cntCap21];
    String[] estr_venit_net = new String[_cntCap21];
    String[] estr_impozit_venit = new String[_cntCap21];
    String[] estr_venit_impozit = new String[_cntCap21];
    for (int i = 0; i < _cntCap21; i++)
      {
      estr_categ_venit[i] = adjustString(_cap21[i]._estr_categ_venit);
      estr_det_ven_net[i] = adjustString(_cap21[i]._estr_det_ven_net);
      estr_forma_org[i] = adjustString(_cap21[i]._estr_forma_org);
      estr_caen[i] = adjustString(_cap21[i]._estr_caen);
      estr_descriere_sediu_bun[i] = adjustString(_cap21[i]._estr_descriere_sediu_bun);
      estr_nr_doc_autoriz[i] = adjustString(_cap21[i]._estr_nr_doc_autoriz);
      estr_data_doc_autoriz[i] = adjustString(_cap21[i]._estr_data_doc_autoriz);
      estr_data_incep[i] = adjustString(_cap21[i]._estr_data_incep);
      estr_data_sf[i] = adjustString(_cap21[i]._estr_data_sf);
      estr_nr_zile_scutite[i] = adjustString(_cap21[i]._estr_nr_zile_scutite);
      estr_venit_brut[i] = adjustString(_cap21[i]._estr_venit_brut);
      estr_chelt_deduc[i] = adjustString(_cap21[i]._estr_chelt_deduc);
      estr_venit_net[i] = adjustString(_cap21[i]._estr_venit_net);
      estr_venit_impozit[i] = adjustString(_cap21[i]._estr_venit_impozit);
      estr_impozit_venit[i] = adjustString(_cap21[i]._estr_impozit_venit);
      }
    info.setValue("estr_categ_venit", estr_categ_venit);
    info.setValue("estr_det_ven_net", estr_det_ven_net);
    info.setValue("estr_forma_org", estr_forma_org);
    info.setValue("estr_caen", estr_caen);
    info.setValue("estr_descriere_sediu_bun", estr_descriere_sediu_bun);
    info.setValue("estr_nr_doc_autoriz", estr_nr_doc_autoriz);
    info.setValue("estr_data_doc_autoriz", estr_data_doc_autoriz);
    info.setValue("estr_data_incep", estr_data_incep);
    info.setValue("estr_data_sf", estr_data_sf);
    info.setValue("estr_nr_zile_scutite", estr_nr_zile_scutite);
    info.setValue("estr_venit_brut", estr_venit_brut);
    info.setValue("estr_chelt_deduc", estr_chelt_deduc);
    info.setValue("estr_venit_net", estr_venit_net);
    info.setValue("estr_venit_impozit", estr_venit_impozit);
    info.setValue("estr_impozit_venit", estr_impozit_venit);
    
    // Cap22 columns, bounded by _cntCap22.
    String[] estn_categ_venit = new String[_cntCap22];
    String[] estn_nr_camere = new String[_cntCap22];
    String[] estn_forma_org = new String[_cntCap22];
    String[] estn_caen = new String[_cntCap22];
    String[] estn_descriere_sediu_bun = new String[_cntCap22];
    String[] estn_nr_doc_autoriz = new String[_cntCap22];
    String[] estn_data_doc_autoriz = new String[_cntCap22];
    String[] estn_data_incep = new String[_cntCap22];
    String[] estn_data_sf = new String[_cntCap22];
    String[] estn_nr_zile_scutite = new String[_cntCap22];
    String[] estn_norma_venit = new String[_cntCap22];
    String[] estn_ajustare = new String[_cntCap22];
    String[] estn_venit_net_anual = new String[_cntCap22];
    String[] estn_venit_impozit = new String[_cntCap22];
    String[] estn_impozit = new String[_cntCap22];
    for (int i = 0; i < _cntCap22; i++)
      {
      estn_categ_venit[i] = adjustString(_cap22[i]._estn_categ_venit);
      estn_nr_camere[i] = adjustString(_cap22[i]._estn_nr_camere);
      estn_forma_org[i] = adjustString(_cap22[i]._estn_forma_org);
      estn_caen[i] = adjustString(_cap22[i]._estn_caen);
      estn_descriere_sediu_bun[i] = adjustString(_cap22[i]._estn_descriere_sediu_bun);
      estn_nr_doc_autoriz[i] = adjustString(_cap22[i]._estn_nr_doc_autoriz);
      estn_data_doc_autoriz[i] = adjustString(_cap22[i]._estn_data_doc_autoriz);
      estn_data_incep[i] = adjustString(_cap22[i]._estn_data_incep);
      estn_data_sf[i] = adjustString(_cap22[i]._estn_data_sf);
      estn_nr_zile_scutite[i] = adjustString(_cap22[i]._estn_nr_zile_scutite);
      estn_norma_venit[i] = adjustString(_cap22[i]._estn_norma_venit);
      estn_ajustare[i] = adjustString(_cap22[i]._estn_ajustare);
      estn_venit_net_anual[i] = adjustString(_cap22[i]._estn_venit_net_anual);
      estn_venit_impozit[i] = adjustString(_cap22[i]._estn_venit_impozit);
      estn_impozit[i] = adjustString(_cap22[i]._estn_impozit);
      }
    info.setValue("estn_categ_venit", estn_categ_venit);
    info.setValue("estn_nr_camere", estn_nr_camere);
    info.setValue("estn_forma_org", estn_forma_org);
    info.setValue("estn_caen", estn_caen);
    info.setValue("estn_descriere_sediu_bun", estn_descriere_sediu_bun);
    info.setValue("estn_nr_doc_autoriz", estn_nr_doc_autoriz);
    info.setValue("estn_data_doc_autoriz", estn_data_doc_autoriz);
    info.setValue("estn_data_incep", estn_data_incep);
    info.setValue("estn_data_sf", estn_data_sf);
    info.setValue("estn_nr_zile_scutite", estn_nr_zile_scutite);
    info.setValue("estn_norma_venit", estn_norma_venit);
    info.setValue("estn_ajustare", estn_ajustare);
    info.setValue("estn_venit_net_anual", estn_venit_net_anual);
    info.setValue("estn_venit_impozit", estn_venit_impozit);
    info.setValue("estn_impozit", estn_impozit);

    // Cap23 columns, bounded by _cntCap23, plus one extra column that carries objects rather than
    // strings.
    String[] estan_forma_org = new String[_cntCap23];
    String[] estan_nr_contr = new String[_cntCap23];
    String[] estan_data_contr = new String[_cntCap23];
    String[] estan_zile_scutire = new String[_cntCap23];
    String[] estan_judet_activ = new String[_cntCap23];
    String[] estan_loc_activ = new String[_cntCap23];
    String[] estan_incadrare_neimpoz = new String[_cntCap23];
    Object[] cap23_prod = new Object[_cntCap23];

    for (int i = 0; i < _cntCap23; i++)
      {
      estan_forma_org[i] = adjustString(_cap23[i]._estan_forma_org);
      estan_nr_contr[i] = adjustString(_cap23[i]._estan_nr_contr);
      estan_data_contr[i] = adjustString(_cap23[i]._estan_data_contr);
      estan_zile_scutire[i] = adjustString(_cap23[i]._estan_zile_scutire);
      estan_judet_activ[i] = adjustString(_cap23[i]._estan_judet_activ);
      estan_loc_activ[i] = adjustString(_cap23[i]._estan_loc_activ);
      estan_incadrare_neimpoz[i] = adjustString(_cap23[i]._estan_incadrare_neimpoz);

      // The _prod value is stored as it is, without adjustString, so Info receives the object held
      // by the cap23 instance.
      cap23_prod[i] = _cap23[i]._prod;

      }
    info.setValue("estan_forma_org", estan_forma_org);
    info.setValue("cap23_prod", cap23_prod);
    info.setValue("estan_nr_contr", estan_nr_contr);
    info.setValue("estan_data_contr", estan_data_contr);
    info.setValue("estan_zile_scutire", estan_zile_scutire);
    info.setValue("estan_judet_activ", estan_judet_activ);
    info.setValue("estan_loc_activ", estan_loc_activ);
    info.setValue("estan_incadrare_neimpoz", estan_incadrare_neimpoz);


    // The control sum shown to the user comes from the root's _totalPlata_A.
    info._sumaControl = adjustString(_D212._totalPlata_A);
    }

  /**
   * returneaza acces la db
   * @return obiectul DbAccessImpl creat
   */
  protected DECDbAccessRoot getDbAccess()
    {
    // A new DbAccessImpl replaces any earlier one on every call, and from then on
    // finalizareDocument returns without filling Info.
    _dbObj = new DbAccessImpl();
    return _dbObj;
    }

  /**
   * verifica daca tagul este permis pe baza tagului deja validat si validarile specifice
   * @param index int
   * @return int
   */
  public int validareStartTag(int index)
    {
    // Every branch returns 0. Start-tag checks run through each element's checkTag, and the
    // counters are not advanced here, so the matching end tag works on the same slot.
    switch (index)
      {
      case ID_D212: // D212
        // nominalizarea bazei pentru referirea in db
        if (_writeDB) _dbObj.connectDB2(_info._decId, _option);
        //initializeaza variabile pentru validarea existentelor in grupe
        _existsCap11 = false;
        _existsCap12 = false;
        _existsCap13 = false;
        _existsCap21 = false;
        _existsCap22 = false;
        _existsD212_oblig = false;
        _existsCap23 = false;

        // Resetting the counters at each root start makes every document fill its pools from slot
        // 0.
        _cntCap11 = 0;
        _cntCap12 = 0;
        _cntCap13 = 0;
        _cntCap21 = 0;
        _cntCap22 = 0;
        _cntCap23 = 0;
        _cntProduse = 0;
        // rootul initializat
        _D212.initialization();
        // se valideaza rootul
        _D212.checkTag(0);
        // Marks that the root has been reached when value extraction was requested;
        // finalizareDocument treats 1 and 2 alike as nonzero.
        if (_extractValuesFlag == 1) _extractValuesFlag = 2;
        // The root rows are written only after initialization and checkTag have filled the root
        // object.
        if (_writeDB) _dbObj.insertD212(_D212);
        if (_writeDB) _dbObj.insertD212Con2(_D212);
        break;

      case ID_CAP11: // capitol 1.1
        _existsCap11 = true;
        // The slot is reset by initialization before checkTag reads the new element into it, so
        // values from the previous occupant or document do not leak in.
        _cap11[_cntCap11].initialization();
        _cap11[_cntCap11].checkTag(0);
        break;

      case ID_CAP12: // capitol 1.2
        _existsCap12 = true;
        _cap12[_cntCap12].initialization();
        _cap12[_cntCap12].checkTag(0);
        break;

      case ID_CAP13: // capitol 1.3
        _existsCap13 = true;
        _cap13[_cntCap13].initialization();
        _cap13[_cntCap13].checkTag(0);
        break;

      case ID_CAP21: // capitol 2.1
        _existsCap21 = true;
        _cap21[_cntCap21].initialization();
        _cap21[_cntCap21].checkTag(0);
        break;

      case ID_CAP22: // capitol 2.2
        _existsCap22 = true;
        _cap22[_cntCap22].initialization();
        _cap22[_cntCap22].checkTag(0);
        break;

      case ID_D212_OBLIG: // D212_oblig
        _existsD212_oblig = true;
        _d212_oblig.initialization();
        _d212_oblig.checkTag(0);
        break;

      case ID_CAP23: // capitol 2.3

        _existsCap23 = true;
        // Produse counting restarts with every cap23 element.
        _cntProduse = 0;
        _cap23[_cntCap23].initialization();
        _cap23[_cntCap23].checkTag(0);
        // Cap23 is written when it opens, unlike cap11 to cap22, which are written when they
        // close, so its rows exist before the produse rows written as each child closes.
        if (_writeDB) _dbObj.insertCap23(_cap23[_cntCap23]);
        if (_writeDB) _dbObj.insertCap23Con2(_cap23[_cntCap23]);
        break;

      case ID_PRODUSE: // Produse
        // The shared Produse object is reset before each produse element is checked.
        _produse.initialization();
        _produse.checkTag(0);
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
    // Used only by the root end: the name returned by the final validations, the declaration id,
    // and the source archive path.
    String fileNameOut = null;
    long id = 0;
    String pathSou = null;

    switch (index)
      {
      case ID_D212: // D212
        // The root is aggregated before the database-level final validations run.
        _D212.aggregation(0);
        // The two extra obligation checks run only when _rectif2_f is 1 and no d212_oblig element
        // was present.
        if (_writeDB && _D212._rectif2_f == 1 && !_existsD212_oblig)
          {
          _dbObj.validariOblig();
          }
        if (_writeDB && _D212._rectif2_f == 1 && !_existsD212_oblig)
          {
          _dbObj.validariOblig2();
          }
        if (_writeDB) _dbObj.validariFinaleCon2();
        // validari finale
        if (_writeDB) fileNameOut = _dbObj.validariFinale();

        // transfer arhiva sursa prin SSH
        if (_writeDB && fileNameOut != null)
          {
          id = _info._decId;
          // The source archive folder is sursaZipPath plus a two-digit bucket from the id modulo
          // 100, left-padded with a zero. For id 12345 the bucket is "45"; for id 1203 it is "03".
          pathSou = padPath(padPath(Params.getProperty("sursaZipPath")) + (id % 100 < 10 ? "0" : "") + Long.toString(id % 100));
          pathSou = Params.establishPath(pathSou, id, ".zip");
          String erori = null;
          String cale = Params.getPath("caleSsh");
          // A missing caleSsh, or one that is blank after trimming, is reported as a configuration
          // error instead of attempting the transfer.
          if (cale != null && !(cale = cale.trim()).equals(""))
            {
            fileNameOut = padPath(cale) + fileNameOut;
            try
              {
              // The transfer class is loaded by name at run time and its static
              // putGivenSSH(String, String, String) is called with "ssh", the source archive and
              // the destination. Any Throwable, including a missing class or method, is turned
              // into error text.
              Class sshCon = Class.forName("validator.TransferSSH");
              Method mth = sshCon.getMethod("putGivenSSH", new Class[]{String.class, String.class, String.class});
              erori = (String)mth.invoke(null, new Object[]{"ssh", pathSou, fileNameOut});
              }
            catch (Throwable ex)
              {
              erori = "eroare apel metoda putGivenSSH: " + ex.toString();
              }
            // Any non-null result from putGivenSSH is treated as an error message and recorded
            // under "RTransfer".
            if (erori != null)
              addError(1, "RTransfer", "", erori, 3);
            }
          else
            {
            addError(1, "RTransfer", "", "Eroare lipsa parametru caleSsh in fisierul de configurare", 3);
            }
          }
        break; // D212

      case ID_CAP11: // capitol 1.1
        // The slot is aggregated and written before the counter moves on, so the next cap11 start
        // uses a fresh slot and finalizareDocument sees this instance.
        _cap11[_cntCap11].aggregation(0);
        if (_writeDB) _dbObj.insertCap11Con2(_cap11[_cntCap11]);
        _cntCap11++;
        break;

      case ID_CAP12: // capitol 1.2
        _cap12[_cntCap12].aggregation(0);
        if (_writeDB) _dbObj.insertCap12Con2(_cap12[_cntCap12]);
        _cntCap12++;
        break;
        
      case ID_CAP13: // capitol 1.3
        // Cap12 and cap13 ends follow the same order: aggregate, write the Con2 row, then advance
        // the counter.
        _cap13[_cntCap13].aggregation(0);
        if (_writeDB) _dbObj.insertCap13Con2(_cap13[_cntCap13]);
        _cntCap13++;
        break;

      case ID_CAP21: // capitol 2.1
        _cap21[_cntCap21].aggregation(0);
        // Cap21 and cap22 each write two rows, through insertCap21 or insertCap22 and their Con2
        // variants, before advancing.
        if (_writeDB) _dbObj.insertCap21(_cap21[_cntCap21]);
        if (_writeDB) _dbObj.insertCap21Con2(_cap21[_cntCap21]);
        _cntCap21++;
        break;
        
      case ID_CAP22: // capitol 2.2
        _cap22[_cntCap22].aggregation(0);
        if (_writeDB) _dbObj.insertCap22(_cap22[_cntCap22]);
        if (_writeDB) _dbObj.insertCap22Con2(_cap22[_cntCap22]);
        _cntCap22++;
        break;

      case ID_D212_OBLIG: // d212_oblig
        _d212_oblig.aggregation(0);
        // D212_oblig has a single instance, so there is no counter to advance.
        if (_writeDB) _dbObj.insertD212_oblig(_d212_oblig);
        if (_writeDB) _dbObj.insertD212_obligCon2(_d212_oblig);
        break;

      case ID_CAP23: // capitol 2.3
        // No write is needed here because this cap23 was already inserted when it opened.
        _cap23[_cntCap23].aggregation(0);
        _cntCap23++;
        break;

      case ID_PRODUSE: // produse
        _produse.aggregation(0);
        // Each produse element is written when it closes, while the shared object still holds its
        // values, since the next produse start re-initialises it.
        if (_writeDB) _dbObj.insertProduse(_produse);
        if (_writeDB) _dbObj.insertProduseCon2(_produse);
        _cntProduse++;
        break;

      default:
        break;
      }

    return 0;
    }

  protected void endDeclaratie(int val)
    {
    // Needs getDbAccess to have run first, since _dbObj stays null until then.
    _dbObj.endDeclaratie(val);
    }
    
  private static String padPath(String path)
    {
    // Returns null unchanged and leaves a path already ending in / or \ as it is; otherwise
    // appends the platform separator, so "a/b" becomes "a/b/" where the separator is /.
    if (path == null || path.endsWith("/") || path.endsWith("\\")) return path;
    return path + File.separator;
    }
  }
