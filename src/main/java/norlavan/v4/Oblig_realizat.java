/*
 * Validates one element whose parent is a D212 object, in two steps called from outside. checkTag
 * reads a fixed list of numeric attributes through the shared validator. For each attribute it
 * keeps the raw text, the integer value and an ok flag. aggregation then cross-checks the stored
 * values and reports each broken rule through the same validator. initialization puts every
 * attribute back to absent. aggregation casts the parent to D212 and marks on it that this element
 * was present.
 */
package norlavan.v4;

import dec.DECConst;

/**
 * Holds one tag's values between checkTag and aggregation. Every attribute is a triple of fields,
 * and the triples are declared, read and reset in the same order, so a new attribute must be added
 * in all three places.
 */
public class Oblig_realizat extends DataObjectRoot {
  /**
   * Tag count handed to the base constructor.
   */
  public final static int TAG_COUNT = 1;
  public final static int ID_INT_OBLIG_REALIZAT = 0;
  
  /**
   * Each attribute has three fields. The String is the text returned by the validator and is null
   * when the attribute is absent; aggregation tests presence this way. The _f long holds the
   * integer value and the _ok flag holds the validator's verdict. Because presence and value are
   * kept apart, a rule can tell an absent attribute from one given as 0.
   */
  String _cas_total_ven;
  long _cas_total_ven_f;
  boolean _cas_total_ven_ok;
  String _cas_baza;
  long _cas_baza_f;
  boolean _cas_baza_ok;
  String _cas_datorat;
  long _cas_datorat_f;
  boolean _cas_datorat_ok;
  String _cass_ven_indp;
  long _cass_ven_indp_f;
  boolean _cass_ven_indp_ok;
  String _cass_ven_dpi;
  long _cass_ven_dpi_f;
  boolean _cass_ven_dpi_ok;
  String _cass_ven_asc;
  long _cass_ven_asc_f;
  boolean _cass_ven_asc_ok;
  String _cass_ven_cfb;
  long _cass_ven_cfb_f;
  boolean _cass_ven_cfb_ok;
  String _cass_ven_inv;
  long _cass_ven_inv_f;
  boolean _cass_ven_inv_ok;
  String _cass_ven_asp;
  long _cass_ven_asp_f;
  boolean _cass_ven_asp_ok;
  String _cass_ven_alt;
  long _cass_ven_alt_f;
  boolean _cass_ven_alt_ok;
  String _cass_total_ven;
  long _cass_total_ven_f;
  boolean _cass_total_ven_ok;
  String _cass_baza;
  long _cass_baza_f;
  boolean _cass_baza_ok;
  String _cass_datorat;
  long _cass_datorat_f;
  boolean _cass_datorat_ok;
  String _real_venit_net;
  long _real_venit_net_f;
  boolean _real_venit_net_ok;
  String _real_cas;
  long _real_cas_f;
  boolean _real_cas_ok;
  String _real_amef;
  long _real_amef_f;
  boolean _real_amef_ok;
  String _real_venit_net_impozabil;
  long _real_venit_net_impozabil_f;
  boolean _real_venit_net_impozabil_ok;
  String _real_venit_net_redus;
  long _real_venit_net_redus_f;
  boolean _real_venit_net_redus_ok;
  String _real_impozit_datorat;
  long _real_impozit_datorat_f;
  boolean _real_impozit_datorat_ok;
  String _oblimpoz_real_total;
  long _oblimpoz_real_total_f;
  boolean _oblimpoz_real_total_ok;
  String _oblimpoz_real_indemnizatie16;
  long _oblimpoz_real_indemnizatie16_f;
  boolean _oblimpoz_real_indemnizatie16_ok;
  String _oblimpoz_real_indemnizatie17;
  long _oblimpoz_real_indemnizatie17_f;
  boolean _oblimpoz_real_indemnizatie17_ok;
  String _oblimpoz_real_deplata;
  long _oblimpoz_real_deplata_f;
  boolean _oblimpoz_real_deplata_ok;
  String _oblcas_real_indemnizatie16;
  long _oblcas_real_indemnizatie16_f;
  boolean _oblcas_real_indemnizatie16_ok;
  String _oblcas_real_indemnizatie17;
  long _oblcas_real_indemnizatie17_f;
  boolean _oblcas_real_indemnizatie17_ok;
  String _oblcas_real_deplata;
  long _oblcas_real_deplata_f;
  boolean _oblcas_real_deplata_ok;
  String _oblcass_real_indemnizatie16;
  long _oblcass_real_indemnizatie16_f;
  boolean _oblcass_real_indemnizatie16_ok;
  String _oblcass_real_indemnizatie17;
  long _oblcass_real_indemnizatie17_f;
  boolean _oblcass_real_indemnizatie17_ok;
  String _oblcass_real_deplata;
  long _oblcass_real_deplata_f;
  boolean _oblcass_real_deplata_ok;
  String _oblimpozit_real_bonif;
  long _oblimpozit_real_bonif_f;
  boolean _oblimpozit_real_bonif_ok;
  String _oblcas_real_bonif;
  long _oblcas_real_bonif_f;
  boolean _oblcas_real_bonif_ok;
  String _oblcass_real_bonif;
  long _oblcass_real_bonif_f;
  boolean _oblcass_real_bonif_ok;

  /**
   * The validator passed here is the source of every value this object reads and the sink of every
   * error it reports.
   */
  public Oblig_realizat(ValidatorImpl validator, DataObjectRoot parent) {
    super(validator, parent, TAG_COUNT);
  }

  /**
   * Reads 32 attributes in a fixed sequence, always in this order. For each one it overwrites all
   * three fields of the triple, so a second call for a new tag replaces everything the first call
   * stored.
   */
  public void checkTag(int codTag) {
    // Every read happens between startValidation and endValidation for the same codTag, so any new
    // attribute read belongs inside this pair.
    startValidation(codTag);
    // Every attribute uses the same interval bounds and trailing arguments. The integer value and
    // ok flag are fields on the validator, not return values, so they are copied right after the
    // call that produced them.
    _cas_total_ven = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cas_total_ven", 0, 1, 0);
    _cas_total_ven_f = _validator._integerValue;
    _cas_total_ven_ok = _validator._attributeOK;
    _cas_baza = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cas_baza", 0, 1, 0);
    _cas_baza_f = _validator._integerValue;
    _cas_baza_ok = _validator._attributeOK;
    _cas_datorat = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cas_datorat", 0, 1, 0);
    _cas_datorat_f = _validator._integerValue;
    _cas_datorat_ok = _validator._attributeOK;
    // Next come the seven CASS income parts, then their total, base and amount due: these are the
    // ten fields that aggregation counts for R26-35.
    _cass_ven_indp = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_ven_indp", 0, 1, 0);
    _cass_ven_indp_f = _validator._integerValue;
    _cass_ven_indp_ok = _validator._attributeOK;
    _cass_ven_dpi = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_ven_dpi", 0, 1, 0);
    _cass_ven_dpi_f = _validator._integerValue;
    _cass_ven_dpi_ok = _validator._attributeOK;
    _cass_ven_asc = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_ven_asc", 0, 1, 0);
    _cass_ven_asc_f = _validator._integerValue;
    _cass_ven_asc_ok = _validator._attributeOK;
    _cass_ven_cfb = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_ven_cfb", 0, 1, 0);
    _cass_ven_cfb_f = _validator._integerValue;
    _cass_ven_cfb_ok = _validator._attributeOK;
    _cass_ven_inv = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_ven_inv", 0, 1, 0);
    _cass_ven_inv_f = _validator._integerValue;
    _cass_ven_inv_ok = _validator._attributeOK;
    _cass_ven_asp = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_ven_asp", 0, 1, 0);
    _cass_ven_asp_f = _validator._integerValue;
    _cass_ven_asp_ok = _validator._attributeOK;
    _cass_ven_alt = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_ven_alt", 0, 1, 0);
    _cass_ven_alt_f = _validator._integerValue;
    _cass_ven_alt_ok = _validator._attributeOK;
    _cass_total_ven = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_total_ven", 0, 1, 0);
    _cass_total_ven_f = _validator._integerValue;
    _cass_total_ven_ok = _validator._attributeOK;
    _cass_baza = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_baza", 0, 1, 0);
    _cass_baza_f = _validator._integerValue;
    _cass_baza_ok = _validator._attributeOK;
    _cass_datorat = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_datorat", 0, 1, 0);
    _cass_datorat_f = _validator._integerValue;
    _cass_datorat_ok = _validator._attributeOK;
    // The real_ group. aggregation tests four of these six for presence and relates
    // real_venit_net, real_cas, real_amef and real_venit_net_impozabil in R39.
    _real_venit_net = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "real_venit_net", 0, 1, 0);
    _real_venit_net_f = _validator._integerValue;
    _real_venit_net_ok = _validator._attributeOK;
    _real_cas = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "real_cas", 0, 1, 0);
    _real_cas_f = _validator._integerValue;
    _real_cas_ok = _validator._attributeOK;
    _real_amef = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "real_amef", 0, 1, 0);
    _real_amef_f = _validator._integerValue;
    _real_amef_ok = _validator._attributeOK;
    _real_venit_net_impozabil = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "real_venit_net_impozabil", 0, 1, 0);
    _real_venit_net_impozabil_f = _validator._integerValue;
    _real_venit_net_impozabil_ok = _validator._attributeOK;
    _real_venit_net_redus = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "real_venit_net_redus", 0, 1, 0);
    _real_venit_net_redus_f = _validator._integerValue;
    _real_venit_net_redus_ok = _validator._attributeOK;
    _real_impozit_datorat = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "real_impozit_datorat", 0, 1, 0);
    _real_impozit_datorat_f = _validator._integerValue;
    _real_impozit_datorat_ok = _validator._attributeOK;
    // From here to the end, the attributes are read and stored, but aggregation does not
    // cross-check any of them.
    _oblimpoz_real_total = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblimpoz_real_total", 0, 1, 0);
    _oblimpoz_real_total_f = _validator._integerValue;
    _oblimpoz_real_total_ok = _validator._attributeOK;
    _oblimpoz_real_indemnizatie16 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblimpoz_real_indemnizatie16", 0, 1, 0);
    _oblimpoz_real_indemnizatie16_f = _validator._integerValue;
    _oblimpoz_real_indemnizatie16_ok = _validator._attributeOK;
    _oblimpoz_real_indemnizatie17 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblimpoz_real_indemnizatie17", 0, 1, 0);
    _oblimpoz_real_indemnizatie17_f = _validator._integerValue;
    _oblimpoz_real_indemnizatie17_ok = _validator._attributeOK;
    _oblimpoz_real_deplata = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblimpoz_real_deplata", 0, 1, 0);
    _oblimpoz_real_deplata_f = _validator._integerValue;
    _oblimpoz_real_deplata_ok = _validator._attributeOK;
    _oblcas_real_indemnizatie16 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcas_real_indemnizatie16", 0, 1, 0);
    _oblcas_real_indemnizatie16_f = _validator._integerValue;
    _oblcas_real_indemnizatie16_ok = _validator._attributeOK;
    _oblcas_real_indemnizatie17 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcas_real_indemnizatie17", 0, 1, 0);
    _oblcas_real_indemnizatie17_f = _validator._integerValue;
    _oblcas_real_indemnizatie17_ok = _validator._attributeOK;
    _oblcas_real_deplata = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcas_real_deplata", 0, 1, 0);
    _oblcas_real_deplata_f = _validator._integerValue;
    _oblcas_real_deplata_ok = _validator._attributeOK;
    _oblcass_real_indemnizatie16 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcass_real_indemnizatie16", 0, 1, 0);
    _oblcass_real_indemnizatie16_f = _validator._integerValue;
    _oblcass_real_indemnizatie16_ok = _validator._attributeOK;
    _oblcass_real_indemnizatie17 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcass_real_indemnizatie17", 0, 1, 0);
    _oblcass_real_indemnizatie17_f = _validator._integerValue;
    _oblcass_real_indemnizatie17_ok = _validator._attributeOK;
    _oblcass_real_deplata = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcass_real_deplata", 0, 1, 0);
    _oblcass_real_deplata_f = _validator._integerValue;
    _oblcass_real_deplata_ok = _validator._attributeOK;
    _oblimpozit_real_bonif = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblimpozit_real_bonif", 0, 1, 0);
    _oblimpozit_real_bonif_f = _validator._integerValue;
    _oblimpozit_real_bonif_ok = _validator._attributeOK;
    _oblcas_real_bonif = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcas_real_bonif", 0, 1, 0);
    _oblcas_real_bonif_f = _validator._integerValue;
    _oblcas_real_bonif_ok = _validator._attributeOK;
    _oblcass_real_bonif = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcass_real_bonif", 0, 1, 0);
    _oblcass_real_bonif_f = _validator._integerValue;
    _oblcass_real_bonif_ok = _validator._attributeOK;
    endValidation(codTag);
  }

  /**
   * Cross-checks the values that checkTag stored, so it must run after checkTag for the tag. A
   * failed rule never throws or stops the method. Each violation is added to the validator with
   * first argument 1 and a rule code, and the later rules still run.
   */
  public void aggregation(int codTag) {
    // The cast throws ClassCastException if the parent is not a D212.
    D212 d212 = (D212)_parent;
    // Records on the parent that this element was seen.
    d212.nr_d212_oblig_real = 1;
    // This check reads only parent fields: it fires when _d_rec_f is 1 while _rectif1_f is 0.
    if (d212._d_rec_f == 1 && d212._rectif1_f == 0) {
      _validator.addError(1, "Rectif", "", _validator.fillParams("Pentru declaratie rectificativa trebuie selectata bifa de rectificativa a capitolului 1 ( rectif1)"));
    }
    // R23: when cas_total_ven is present, cas_baza and cas_datorat must both be present. Presence
    // is tested on the strings, so a value given as 0 still counts as present.
    if (_cas_total_ven != null && (_cas_baza == null || _cas_datorat == null)) {
      _validator.addError(1, "R23", "", _validator.fillParams("Daca cas_total_ven  <> 0 atunci cas_baza <> 0 si cas_datorat <> 0"));
    }
    // Lower bound for cas_baza, used by R24 and shown in its message.
    int val1 = 26760;
    // R24 fires when cas_baza is present or its number is nonzero, and that number is below 26760.
    // For example, 20000 fails and 26760 passes.
    if ((_cas_baza_f != 0 || _cas_baza != null) && _cas_baza_f < val1) {
      _validator.addError(1, "R24", "", _validator.fillParams("Baza anuala de calcul a CAS (@0@) trebuie sa fie >= (@1@) ",
                                                              Long.toString(_cas_baza_f), Long.toString(val1)));
    }
    // R24.b is the same pairwise presence rule, seen from cas_baza.
    if (_cas_baza != null && (_cas_total_ven == null || (_cas_datorat == null))) {
      _validator.addError(1, "R24.b", "", _validator.fillParams("Daca cas_baza  <> 0 atunci cas_total_ven <> 0 si cas_datorat <> 0"));
    }
    long val =0L;
    // The expected CAS is a quarter of cas_baza, rounded by Math.round, which rounds halves up.
    // For example, 26760 gives 6690, and 26762 gives 6690.5, which becomes 6691.
    val = Math.round(0.25 * _cas_baza_f);
    // R25 compares only when cas_datorat is present, although the expected value is computed
    // either way.
    if (_cas_datorat != null && _cas_datorat_f != val) {
      _validator.addError(1, "R25", "", _validator.fillParams("cas_datorat (@0@) diferit de suma calculata (@1@)",
                                                              Long.toString(_cas_datorat_f), Long.toString(val)));
    }
    // The R23 code is reused for the check seen from cas_datorat. With the two earlier checks,
    // each of the three CAS fields, when present, requires the other two.
    if (_cas_datorat != null && (_cas_baza == null || _cas_total_ven == null)) {
      _validator.addError(1, "R23", "", _validator.fillParams("Daca cas_datorat  <> 0 atunci cas_baza <> 0 si cas_total_ven <> 0"));
    }
    // the CASS fields must be filled either all together or not at all
    val = (_cass_ven_indp == null ? 0 : 1) + (_cass_ven_dpi == null ? 0 : 1) + (_cass_ven_asc == null ? 0 : 1) +
      (_cass_ven_cfb == null ? 0 : 1) + (_cass_ven_inv == null ? 0 : 1) + (_cass_ven_asp == null ? 0 : 1) +
      (_cass_ven_alt == null ? 0 : 1) + (_cass_total_ven == null ? 0 : 1) + (_cass_baza == null ? 0 : 1) +
      (_cass_datorat == null ? 0 : 1);
    // val holds how many of the ten strings are present. For example, 0 and 10 pass, while 3
    // present raises a single R26-35 error, whichever seven are missing.
    if (val != 0 && val != 10) {
      _validator.addError(1, "R26-35", "", _validator.fillParams("daca cass_ven_indp <> null atunci cass_ven_dpi <> null si cass_ven_asc <> null si cass_ven_cfb <> null si cass_ven_inv <> null si cass_ven_asp <> null  si cass_ven_alt <> null si cass_total_ven <> null si cass_baza <> null si cass_datorat <> null"));
    }
    // val is reused, now as the sum of the seven income values. The sum uses the _f values whether
    // or not their strings are present.
    val = _cass_ven_indp_f + _cass_ven_dpi_f + _cass_ven_asc_f + _cass_ven_cfb_f + _cass_ven_inv_f +
      _cass_ven_asp_f + _cass_ven_alt_f;
    // R33: cass_total_ven must equal that sum. For example, 1000 + 500 + 250 with the other four
    // at 0 requires 1750.
    if (_cass_total_ven != null && _cass_total_ven_f != val) {
      _validator.addError(1, "R33", "", _validator.fillParams("cass_total_ven (@0@) diferit de suma calculata (@1@)",
                                                              Long.toString(_cass_total_ven_f), Long.toString(val)));
    }
    // R34: cass_baza must lie between 1115 and 27360 inclusive.
    if (_cass_baza != null && (_cass_baza_f < 1115 || _cass_baza_f > 27360)) {
      _validator.addError(1, "R34", "", _validator.fillParams("cass_baza (@0@) trebuie sa fie in tervalul 1115 <=cass_baza <=27360 ",
                                                              Long.toString(_cass_baza_f)));
    }
    // R34.b also requires a multiple of 1115. Since 27360 is not one, 26760 (24 × 1115) is the
    // largest value that passes both checks. A value of 2000 fails only R34.b, while 500 fails
    // both R34 and R34.b and gives two errors.
    if (_cass_baza != null && (_cass_baza_f % 1115 != 0)) {
      _validator.addError(1, "R34.b", "", _validator.fillParams("cass_baza (@0@) trebuie sa fie multiplu de 1115. ",
                                                              Long.toString(_cass_baza_f)));
    }
    // The expected CASS is a tenth of cass_baza, rounded. For example, 2230 gives 223.
    val = Math.round(0.10 * _cass_baza_f);
    // R35 accepts a cass_datorat of 0 as well as the computed value, and it checks nothing when
    // cass_datorat is absent.
    if (_cass_datorat != null && (_cass_datorat_f != val) && _cass_datorat_f != 0) {
      _validator.addError(1, "R35", "", _validator.fillParams("cass_datorat (@0@) diferit de suma calculata (@1@)",
                                                              Long.toString(_cass_datorat_f), Long.toString(val)));
    }
    // the main income fields must be filled either all together or not at all
    val = (_real_venit_net == null ? 0 : 1) + (_real_cas == null ? 0 : 1) +
      (_real_venit_net_impozabil == null ? 0 : 1) + (_real_impozit_datorat == null ? 0 : 1);
    // Only four real_ fields are counted, so real_amef and real_venit_net_redus may be given or
    // left out freely. For example, 2 of the 4 present gives one R36-40 error.
    if (val != 0 && val != 4) {
      _validator.addError(1, "R36-40", "", _validator.fillParams(" daca real_venit_net <> null atunci  real_cas <> null si real_venit_net_impozabil <> null si real_impozit_datorat <> null"));
    }
    val = _real_venit_net_f - _real_cas_f + _real_amef_f;
    // R39 works on the expression real_venit_net - real_cas + real_amef. It fails when
    // real_venit_net_impozabil equals that expression while the expression is negative, or when
    // the expression is positive and real_venit_net_impozabil differs from it; an expression of 0
    // never fails. For example, 1000 - 200 + 50 = 850 requires exactly 850, while an expression of
    // -100 rejects only -100.
    if ((_real_venit_net_impozabil_f == _real_venit_net_f - _real_cas_f + _real_amef_f &&
         _real_venit_net_f - _real_cas_f + _real_amef_f < 0) ||
        (_real_venit_net_f - _real_cas_f + _real_amef_f > 0 &&
         _real_venit_net_impozabil_f != _real_venit_net_f - _real_cas_f + _real_amef_f)) {
      _validator.addError(1, "R39", "", _validator.fillParams(" real_venit_net_ impozabil(@0@) = real_venit_net(@1@) – real_cas(@2@) - real_amef (@3@) daca si numai daca  real_venit_net – real_cas - real_amef > 0", Long.toString(_real_venit_net_impozabil_f),
                                                              Long.toString(_real_venit_net_f), Long.toString(_real_cas_f), Long.toString(_real_amef_f)));
    }
  }

  /**
   * Leaves the object as if no tag had been read. Every String becomes null, so aggregation would
   * see every attribute as absent; every number becomes 0 and every ok flag false. It does not
   * touch the parent or the validator.
   */
  public void initialization() {
    _cas_total_ven = null;
    _cas_total_ven_f = 0L;
    _cas_total_ven_ok = false;
    _cas_baza = null;
    _cas_baza_f = 0L;
    _cas_baza_ok = false;
    _cas_datorat = null;
    _cas_datorat_f = 0L;
    _cas_datorat_ok = false;
    _cass_ven_indp = null;
    _cass_ven_indp_f = 0L;
    _cass_ven_indp_ok = false;
    _cass_ven_dpi = null;
    _cass_ven_dpi_f = 0L;
    _cass_ven_dpi_ok = false;
    _cass_ven_asc = null;
    _cass_ven_asc_f = 0L;
    _cass_ven_asc_ok = false;
    _cass_ven_cfb = null;
    _cass_ven_cfb_f = 0L;
    _cass_ven_cfb_ok = false;
    _cass_ven_inv = null;
    _cass_ven_inv_f = 0L;
    _cass_ven_inv_ok = false;
    _cass_ven_asp = null;
    _cass_ven_asp_f = 0L;
    _cass_ven_asp_ok = false;
    _cass_ven_alt = null;
    _cass_ven_alt_f = 0L;
    _cass_ven_alt_ok = false;
    _cass_total_ven = null;
    _cass_total_ven_f = 0L;
    _cass_total_ven_ok = false;
    _cass_baza = null;
    _cass_baza_f = 0L;
    _cass_baza_ok = false;
    _cass_datorat = null;
    _cass_datorat_f = 0L;
    _cass_datorat_ok = false;
    _real_venit_net = null;
    _real_venit_net_f = 0L;
    _real_venit_net_ok = false;
    _real_cas = null;
    _real_cas_f = 0L;
    _real_cas_ok = false;
    _real_amef = null;
    _real_amef_f = 0L;
    _real_amef_ok = false;
    _real_venit_net_impozabil = null;
    _real_venit_net_impozabil_f = 0L;
    _real_venit_net_impozabil_ok = false;
    _real_venit_net_redus = null;
    _real_venit_net_redus_f = 0L;
    _real_venit_net_redus_ok = false;
    _real_impozit_datorat = null;
    _real_impozit_datorat_f = 0L;
    _real_impozit_datorat_ok = false;
    _oblimpoz_real_total = null;
    _oblimpoz_real_total_f = 0L;
    _oblimpoz_real_total_ok = false;
    _oblimpoz_real_indemnizatie16 = null;
    _oblimpoz_real_indemnizatie16_f = 0L;
    _oblimpoz_real_indemnizatie16_ok = false;
    _oblimpoz_real_indemnizatie17 = null;
    _oblimpoz_real_indemnizatie17_f = 0L;
    _oblimpoz_real_indemnizatie17_ok = false;
    _oblimpoz_real_deplata = null;
    _oblimpoz_real_deplata_f = 0L;
    _oblimpoz_real_deplata_ok = false;
    _oblcas_real_indemnizatie16 = null;
    _oblcas_real_indemnizatie16_f = 0L;
    _oblcas_real_indemnizatie16_ok = false;
    _oblcas_real_indemnizatie17 = null;
    _oblcas_real_indemnizatie17_f = 0L;
    _oblcas_real_indemnizatie17_ok = false;
    _oblcas_real_deplata = null;
    _oblcas_real_deplata_f = 0L;
    _oblcas_real_deplata_ok = false;
    _oblcass_real_indemnizatie16 = null;
    _oblcass_real_indemnizatie16_f = 0L;
    _oblcass_real_indemnizatie16_ok = false;
    _oblcass_real_indemnizatie17 = null;
    _oblcass_real_indemnizatie17_f = 0L;
    _oblcass_real_indemnizatie17_ok = false;
    _oblcass_real_deplata = null;
    _oblcass_real_deplata_f = 0L;
    _oblcass_real_deplata_ok = false;
    _oblimpozit_real_bonif = null;
    _oblimpozit_real_bonif_f = 0L;
    _oblimpozit_real_bonif_ok = false;
    _oblcas_real_bonif = null;
    _oblcas_real_bonif_f = 0L;
    _oblcas_real_bonif_ok = false;
    // Any new attribute needs its triple reset here, in addition to its read in checkTag.
    _oblcass_real_bonif = null;
    _oblcass_real_bonif_f = 0L;
    _oblcass_real_bonif_ok = false;
  }
}
