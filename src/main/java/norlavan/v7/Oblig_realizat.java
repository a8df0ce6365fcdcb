/*
 * Validates one section of a D212 declaration made of numeric attributes, each kept as a string, a
 * long value and an ok flag. The constructor hands the validator and parent to DataObjectRoot.
 * initialization clears every attribute. checkTag reads the attributes from the validator in a
 * fixed order. aggregation then runs the cross-field rules and reports each breach through
 * _validator.addError. aggregation only reads fields that checkTag wrote, so it must run after
 * checkTag; until then every field holds what initialization set.
 */
package norlavan.v7;

import dec.DECConst;

/**
 * Reaches the validator and the parent through the inherited _validator and _parent fields, which
 * the constructor passes up to DataObjectRoot.
 */
public class Oblig_realizat extends DataObjectRoot {
  
  /**
   * Passed as the third argument to the DataObjectRoot constructor.
   */
  public static final int TAG_COUNT = 1;
  public static final int ID_INT_OBLIG_REALIZAT = 0;
  
  //Variables
  String _real_camere_inchiriere; long _real_camere_inchiriere_f; boolean _real_camere_inchiriere_ok;
  /**
   * Each attribute uses the same three fields as the line above. The string is compared with null
   * by aggregation to tell filled from empty. The long _f is copied from _validator._integerValue
   * and is the field used in sums and percentages. The boolean _ok is copied from
   * _validator._attributeOK.
   */
  String _real_venit_inchiriere; long _real_venit_inchiriere_f; boolean _real_venit_inchiriere_ok;
  String _real_impozit_inchiriere; long _real_impozit_inchiriere_f; boolean _real_impozit_inchiriere_ok;
  /**
   * The str_cas pair must be both filled or both empty (R22.5, R22.5.1), and str_cas_datorat is
   * checked as 25% of str_cas_baza.
   */
  String _str_cas_baza; long _str_cas_baza_f; boolean _str_cas_baza_ok;
  String _str_cas_datorat; long _str_cas_datorat_f; boolean _str_cas_datorat_ok;
  /**
   * The str_cass pair follows the same both-or-neither rule (R22.7, R22.7.1), with
   * str_cass_datorat checked as 10% of str_cass_baza.
   */
  String _str_cass_baza; long _str_cass_baza_f; boolean _str_cass_baza_ok;
  String _str_cass_datorat; long _str_cass_datorat_f; boolean _str_cass_datorat_ok;
  /**
   * cas_total_ven, cas_baza and cas_datorat form a group in which any one filled requires the
   * other two (R23, R24.2, R25.1). cas_datorat_f must also equal 25% of cas_baza_f and match
   * oblcas_real_f.
   */
  String _cas_total_ven; long _cas_total_ven_f; boolean _cas_total_ven_ok;
  String _cas_baza; long _cas_baza_f; boolean _cas_baza_ok;
  String _cas_datorat; long _cas_datorat_f; boolean _cas_datorat_ok;
  /**
   * Only 1 or 2 are accepted when read, matching the two minimum-base branches R24 and R24.1 test
   * against cas_baza_f.
   */
  String _bifa_cas_real; long _bifa_cas_real_f; boolean _bifa_cas_real_ok;
  /**
   * The seven cass_ven_* values are summed by R34 and must add up to cass_total_ven_f. The ten
   * cass fields must be either all filled or all empty.
   */
  String _cass_ven_indp; long _cass_ven_indp_f; boolean _cass_ven_indp_ok;
  String _cass_ven_dpi; long _cass_ven_dpi_f; boolean _cass_ven_dpi_ok;
  String _cass_ven_asc; long _cass_ven_asc_f; boolean _cass_ven_asc_ok;
  String _cass_ven_cfb; long _cass_ven_cfb_f; boolean _cass_ven_cfb_ok;
  String _cass_ven_inv; long _cass_ven_inv_f; boolean _cass_ven_inv_ok;
  String _cass_ven_asp; long _cass_ven_asp_f; boolean _cass_ven_asp_ok;
  String _cass_ven_alt; long _cass_ven_alt_f; boolean _cass_ven_alt_ok;
  String _cass_total_ven; long _cass_total_ven_f; boolean _cass_total_ven_ok;
  String _cass_baza; long _cass_baza_f; boolean _cass_baza_ok;
  String _cass_datorat; long _cass_datorat_f; boolean _cass_datorat_ok;
  /**
   * Read with the interval 1 to 3, one value for each fixed cass_baza amount required by R35,
   * R35.1 and R35.2.
   */
  String _bifa_cass_real; long _bifa_cass_real_f; boolean _bifa_cass_real_ok;
  /**
   * real_venit_net, real_cas, real_venit_net_impozabil and real_impozit_datorat must be all filled
   * or all empty (R39-44), and R42.2 ties the first three together.
   */
  String _real_venit_net; long _real_venit_net_f; boolean _real_venit_net_ok;
  String _real_cas; long _real_cas_f; boolean _real_cas_ok;
  String _real_amef; long _real_amef_f; boolean _real_amef_ok;
  String _real_venit_net_impozabil; long _real_venit_net_impozabil_f; boolean _real_venit_net_impozabil_ok;
  String _real_venit_net_redus; long _real_venit_net_redus_f; boolean _real_venit_net_redus_ok;
  String _real_impozit_datorat; long _real_impozit_datorat_f; boolean _real_impozit_datorat_ok;
  String _oblimpoz_real_total; long _oblimpoz_real_total_f; boolean _oblimpoz_real_total_ok;
  String _oblimpoz_real_indemnizatie17; long _oblimpoz_real_indemnizatie17_f; boolean _oblimpoz_real_indemnizatie17_ok;
  String _oblimpoz_real_indemnizatie18; long _oblimpoz_real_indemnizatie18_f; boolean _oblimpoz_real_indemnizatie18_ok;
  String _oblimpoz_real_indemnizatie20; long _oblimpoz_real_indemnizatie20_f; boolean _oblimpoz_real_indemnizatie20_ok;
  String _oblimpoz_real_deplata; long _oblimpoz_real_deplata_f; boolean _oblimpoz_real_deplata_ok;
  /**
   * oblimpoz_real_anticipat and oblimpoz_real_deplata determine which of the two difference fields
   * below must be filled and what value dif_restituit must hold.
   */
  String _oblimpoz_real_anticipat; long _oblimpoz_real_anticipat_f; boolean _oblimpoz_real_anticipat_ok;
  String _oblimpoz_real_dif_deplata; long _oblimpoz_real_dif_deplata_f; boolean _oblimpoz_real_dif_deplata_ok;
  String _oblimpoz_real_dif_restituit; long _oblimpoz_real_dif_restituit_f; boolean _oblimpoz_real_dif_restituit_ok;
  String _oblcas_real; long _oblcas_real_f; boolean _oblcas_real_ok;
  String _oblcas_real_indemnizatie17; long _oblcas_real_indemnizatie17_f; boolean _oblcas_real_indemnizatie17_ok;
  /**
   * These oblcas fields, like their oblcass counterparts and both deplata fields, are read with
   * DECConst.M_LONG_15 as the lower bound instead of DECConst.LONG_0.
   */
  String _oblcas_real_art151; long _oblcas_real_art151_f; boolean _oblcas_real_art151_ok;
  String _oblcas_real_oug115; long _oblcas_real_oug115_f; boolean _oblcas_real_oug115_ok;
  String _oblcas_real_difPlus; long _oblcas_real_difPlus_f; boolean _oblcas_real_difPlus_ok;
  String _oblcas_real_difMinus; long _oblcas_real_difMinus_f; boolean _oblcas_real_difMinus_ok;
  String _oblcas_real_str; long _oblcas_real_str_f; boolean _oblcas_real_str_ok;
  String _oblcas_real_deplata; long _oblcas_real_deplata_f; boolean _oblcas_real_deplata_ok;
  String _oblcass_real; long _oblcass_real_f; boolean _oblcass_real_ok;
  String _oblcass_real_indemnizatie16; long _oblcass_real_indemnizatie16_f; boolean _oblcass_real_indemnizatie16_ok;
  String _oblcass_real_indemnizatie17; long _oblcass_real_indemnizatie17_f; boolean _oblcass_real_indemnizatie17_ok;
  String _oblcass_real_art151; long _oblcass_real_art151_f; boolean _oblcass_real_art151_ok;
  String _oblcass_real_oug115; long _oblcass_real_oug115_f; boolean _oblcass_real_oug115_ok;
  String _oblcass_real_difPlus; long _oblcass_real_difPlus_f; boolean _oblcass_real_difPlus_ok;
  String _oblcass_real_difMinus; long _oblcass_real_difMinus_f; boolean _oblcass_real_difMinus_ok;
  String _oblcass_real_str; long _oblcass_real_str_f; boolean _oblcass_real_str_ok;
  String _oblcass_real_deplata; long _oblcass_real_deplata_f; boolean _oblcass_real_deplata_ok;
  /**
   * When the parent's _bifa110_f is 1, at least one of these three bonif attributes must be filled
   * (R6.1.2).
   */
  String _oblimpozit_real_bonif; long _oblimpozit_real_bonif_f; boolean _oblimpozit_real_bonif_ok;
  String _oblcas_real_bonif; long _oblcas_real_bonif_f; boolean _oblcas_real_bonif_ok;
  String _oblcass_real_bonif; long _oblcass_real_bonif_f; boolean _oblcass_real_bonif_ok;

  
  //Methods
  public void checkTag(int codTag) {
    // Every attribute read below runs between this call and endValidation with the same codTag.
    startValidation(codTag);
    // Each read follows one pattern. nextAttributeInInterval gets the lower and upper bound as its
    // first two arguments and the attribute name as its third, and returns the string.
    // _integerValue and _attributeOK are then copied out of the validator at once, before the next
    // read runs.
    _real_camere_inchiriere = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_3, "real_camere_inchiriere", 0, 1, 0); _real_camere_inchiriere_f = _validator._integerValue; _real_camere_inchiriere_ok = _validator._attributeOK;
    _real_venit_inchiriere = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "real_venit_inchiriere", 0, 1, 0); _real_venit_inchiriere_f = _validator._integerValue; _real_venit_inchiriere_ok = _validator._attributeOK;
    _real_impozit_inchiriere = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "real_impozit_inchiriere", 0, 1, 0); _real_impozit_inchiriere_f = _validator._integerValue; _real_impozit_inchiriere_ok = _validator._attributeOK;
    _str_cas_baza = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "str_cas_baza", 0, 1, 0); _str_cas_baza_f = _validator._integerValue; _str_cas_baza_ok = _validator._attributeOK;
    _str_cas_datorat = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "str_cas_datorat", 0, 1, 0); _str_cas_datorat_f = _validator._integerValue; _str_cas_datorat_ok = _validator._attributeOK;
    // bifa_cas_real is read here, between str_cas_datorat and str_cass_baza, not where it sits
    // among the field declarations. Its bounds are the literals 1 and 2, not DECConst constants.
    _bifa_cas_real = _validator.nextAttributeInInterval(1, 2, "bifa_cas_real", 0, 1, 0); _bifa_cas_real_f = _validator._integerValue; _bifa_cas_real_ok = _validator._attributeOK;
    _str_cass_baza = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "str_cass_baza", 0, 1, 0); _str_cass_baza_f = _validator._integerValue; _str_cass_baza_ok = _validator._attributeOK;
    _str_cass_datorat = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "str_cass_datorat", 0, 1, 0); _str_cass_datorat_f = _validator._integerValue; _str_cass_datorat_ok = _validator._attributeOK;
    _cas_total_ven = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cas_total_ven", 0, 1, 0); _cas_total_ven_f = _validator._integerValue; _cas_total_ven_ok = _validator._attributeOK;
    _cas_baza = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cas_baza", 0, 1, 0); _cas_baza_f = _validator._integerValue; _cas_baza_ok = _validator._attributeOK;
    _cas_datorat = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cas_datorat", 0, 1, 0); _cas_datorat_f = _validator._integerValue; _cas_datorat_ok = _validator._attributeOK;
    _cass_ven_indp = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_ven_indp", 0, 1, 0); _cass_ven_indp_f = _validator._integerValue; _cass_ven_indp_ok = _validator._attributeOK;
    _cass_ven_dpi = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_ven_dpi", 0, 1, 0); _cass_ven_dpi_f = _validator._integerValue; _cass_ven_dpi_ok = _validator._attributeOK;
    _cass_ven_asc = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_ven_asc", 0, 1, 0); _cass_ven_asc_f = _validator._integerValue; _cass_ven_asc_ok = _validator._attributeOK;
    _cass_ven_cfb = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_ven_cfb", 0, 1, 0); _cass_ven_cfb_f = _validator._integerValue; _cass_ven_cfb_ok = _validator._attributeOK;
    _cass_ven_inv = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_ven_inv", 0, 1, 0); _cass_ven_inv_f = _validator._integerValue; _cass_ven_inv_ok = _validator._attributeOK;
    _cass_ven_asp = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_ven_asp", 0, 1, 0); _cass_ven_asp_f = _validator._integerValue; _cass_ven_asp_ok = _validator._attributeOK;
    _cass_ven_alt = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_ven_alt", 0, 1, 0); _cass_ven_alt_f = _validator._integerValue; _cass_ven_alt_ok = _validator._attributeOK;
    _cass_total_ven = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_total_ven", 0, 1, 0); _cass_total_ven_f = _validator._integerValue; _cass_total_ven_ok = _validator._attributeOK;
    _cass_baza = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_baza", 0, 1, 0); _cass_baza_f = _validator._integerValue; _cass_baza_ok = _validator._attributeOK;
    _cass_datorat = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_datorat", 0, 1, 0); _cass_datorat_f = _validator._integerValue; _cass_datorat_ok = _validator._attributeOK;
    // The literal bounds 1 and 3 cover the three bifa_cass_real values that aggregation turns into
    // a required cass_baza.
    _bifa_cass_real = _validator.nextAttributeInInterval(1, 3, "bifa_cass_real", 0, 1, 0); _bifa_cass_real_f = _validator._integerValue; _bifa_cass_real_ok = _validator._attributeOK;
    _real_venit_net = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "real_venit_net", 0, 1, 0); _real_venit_net_f = _validator._integerValue; _real_venit_net_ok = _validator._attributeOK;
    _real_cas = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "real_cas", 0, 1, 0); _real_cas_f = _validator._integerValue; _real_cas_ok = _validator._attributeOK;
    _real_amef = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "real_amef", 0, 1, 0); _real_amef_f = _validator._integerValue; _real_amef_ok = _validator._attributeOK;
    _real_venit_net_impozabil = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "real_venit_net_impozabil", 0, 1, 0); _real_venit_net_impozabil_f = _validator._integerValue; _real_venit_net_impozabil_ok = _validator._attributeOK;
    _real_venit_net_redus = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "real_venit_net_redus", 0, 1, 0); _real_venit_net_redus_f = _validator._integerValue; _real_venit_net_redus_ok = _validator._attributeOK;
    _real_impozit_datorat = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "real_impozit_datorat", 0, 1, 0); _real_impozit_datorat_f = _validator._integerValue; _real_impozit_datorat_ok = _validator._attributeOK;
    _oblimpoz_real_total = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblimpoz_real_total", 0, 1, 0); _oblimpoz_real_total_f = _validator._integerValue; _oblimpoz_real_total_ok = _validator._attributeOK;
    _oblimpoz_real_indemnizatie17 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblimpoz_real_indemnizatie17", 0, 1, 0); _oblimpoz_real_indemnizatie17_f = _validator._integerValue; _oblimpoz_real_indemnizatie17_ok = _validator._attributeOK;
    _oblimpoz_real_indemnizatie18 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblimpoz_real_indemnizatie18", 0, 1, 0); _oblimpoz_real_indemnizatie18_f = _validator._integerValue; _oblimpoz_real_indemnizatie18_ok = _validator._attributeOK;
    _oblimpoz_real_indemnizatie20 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblimpoz_real_indemnizatie20", 0, 1, 0); _oblimpoz_real_indemnizatie20_f = _validator._integerValue; _oblimpoz_real_indemnizatie20_ok = _validator._attributeOK;
    _oblimpoz_real_deplata = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblimpoz_real_deplata", 0, 1, 0); _oblimpoz_real_deplata_f = _validator._integerValue; _oblimpoz_real_deplata_ok = _validator._attributeOK;
    _oblimpoz_real_anticipat = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblimpoz_real_anticipat", 0, 1, 0); _oblimpoz_real_anticipat_f = _validator._integerValue; _oblimpoz_real_anticipat_ok = _validator._attributeOK;
    _oblimpoz_real_dif_deplata = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblimpoz_real_dif_deplata", 0, 1, 0); _oblimpoz_real_dif_deplata_f = _validator._integerValue; _oblimpoz_real_dif_deplata_ok = _validator._attributeOK;
    _oblimpoz_real_dif_restituit = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblimpoz_real_dif_restituit", 0, 1, 0); _oblimpoz_real_dif_restituit_f = _validator._integerValue; _oblimpoz_real_dif_restituit_ok = _validator._attributeOK;
    _oblcas_real = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcas_real", 0, 1, 0); _oblcas_real_f = _validator._integerValue; _oblcas_real_ok = _validator._attributeOK;
    _oblcas_real_indemnizatie17 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcas_real_indemnizatie17", 0, 1, 0); _oblcas_real_indemnizatie17_f = _validator._integerValue; _oblcas_real_indemnizatie17_ok = _validator._attributeOK;
    // From here, the art151, oug115, difPlus, difMinus and deplata reads for oblcas take
    // DECConst.M_LONG_15 as the lower bound, while oblcas_real_str keeps DECConst.LONG_0.
    _oblcas_real_art151 = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "oblcas_real_art151", 0, 1, 0); _oblcas_real_art151_f = _validator._integerValue; _oblcas_real_art151_ok = _validator._attributeOK;
    _oblcas_real_oug115 = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "oblcas_real_oug115", 0, 1, 0); _oblcas_real_oug115_f = _validator._integerValue; _oblcas_real_oug115_ok = _validator._attributeOK;
    _oblcas_real_difPlus = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "oblcas_real_difPlus", 0, 1, 0); _oblcas_real_difPlus_f = _validator._integerValue; _oblcas_real_difPlus_ok = _validator._attributeOK;
    _oblcas_real_difMinus = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "oblcas_real_difMinus", 0, 1, 0); _oblcas_real_difMinus_f = _validator._integerValue; _oblcas_real_difMinus_ok = _validator._attributeOK;
    _oblcas_real_str = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcas_real_str", 0, 1, 0); _oblcas_real_str_f = _validator._integerValue; _oblcas_real_str_ok = _validator._attributeOK;
    _oblcas_real_deplata = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "oblcas_real_deplata", 0, 1, 0); _oblcas_real_deplata_f = _validator._integerValue; _oblcas_real_deplata_ok = _validator._attributeOK;
    _oblcass_real = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcass_real", 0, 1, 0); _oblcass_real_f = _validator._integerValue; _oblcass_real_ok = _validator._attributeOK;
    _oblcass_real_indemnizatie17 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcass_real_indemnizatie17", 0, 1, 0); _oblcass_real_indemnizatie17_f = _validator._integerValue; _oblcass_real_indemnizatie17_ok = _validator._attributeOK;
    // The oblcass group repeats the oblcas bounds: M_LONG_15 as the lower bound for art151,
    // oug115, difPlus, difMinus and deplata, and LONG_0 for str.
    _oblcass_real_art151 = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "oblcass_real_art151", 0, 1, 0); _oblcass_real_art151_f = _validator._integerValue; _oblcass_real_art151_ok = _validator._attributeOK;
    _oblcass_real_oug115 = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "oblcass_real_oug115", 0, 1, 0); _oblcass_real_oug115_f = _validator._integerValue; _oblcass_real_oug115_ok = _validator._attributeOK;
    _oblcass_real_difPlus = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "oblcass_real_difPlus", 0, 1, 0); _oblcass_real_difPlus_f = _validator._integerValue; _oblcass_real_difPlus_ok = _validator._attributeOK;
    _oblcass_real_difMinus = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "oblcass_real_difMinus", 0, 1, 0); _oblcass_real_difMinus_f = _validator._integerValue; _oblcass_real_difMinus_ok = _validator._attributeOK;
    _oblcass_real_str = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcass_real_str", 0, 1, 0); _oblcass_real_str_f = _validator._integerValue; _oblcass_real_str_ok = _validator._attributeOK;
    _oblcass_real_deplata = _validator.nextAttributeInInterval(DECConst.M_LONG_15, DECConst.LONG_15, "oblcass_real_deplata", 0, 1, 0); _oblcass_real_deplata_f = _validator._integerValue; _oblcass_real_deplata_ok = _validator._attributeOK;
    // The three bonif attributes are read last, and aggregation checks them only against the
    // parent's _bifa110_f.
    _oblimpozit_real_bonif = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblimpozit_real_bonif", 0, 1, 0); _oblimpozit_real_bonif_f = _validator._integerValue; _oblimpozit_real_bonif_ok = _validator._attributeOK;
    _oblcas_real_bonif = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcas_real_bonif", 0, 1, 0); _oblcas_real_bonif_f = _validator._integerValue; _oblcas_real_bonif_ok = _validator._attributeOK;
    _oblcass_real_bonif = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcass_real_bonif", 0, 1, 0); _oblcass_real_bonif_f = _validator._integerValue; _oblcass_real_bonif_ok = _validator._attributeOK;
    // Closes the validation opened by startValidation with the same codTag.
    endValidation(codTag);
  }
  
  public void aggregation(int codTag) {
    // Casts the parent to D212. A parent of any other type throws ClassCastException here, before
    // any rule runs. The R6 checks at the end read this object's _bifa…_f flags as they stand at
    // that moment.
    D212 d212 = (D212)_parent;
    // Marks the parent with 1 on every call, whatever the rules below report.
    d212.nr_d212_oblig_real = 1;
    // val is scratch space. Each computed check sets it just before comparing, and R42.2.1 reuses
    // the value set for R42.2. The R22.1 to R22.3.1 checks below only test strings against null.
    // For example, real_camere_inchiriere filled while real_venit_inchiriere is empty raises
    // R22.1.
    long val = 0l;
    //R22.1	Daca real_camere_inchiriere > 0 atunci real_venit_inchiriere trebuie sa fie > 0
    if(_real_camere_inchiriere != null && _real_venit_inchiriere == null) 
    _validator.addError(1, "R22.1", "", _validator.fillParams("Daca real_camere_inchiriere (@0@) > 0 atunci real_venit_inchiriere (@1@) trebuie sa fie > 0", new Object[]{_real_camere_inchiriere, _real_venit_inchiriere}));
    //R22.2	Daca real_venit_inchiriere > 0 atunci real_camere_inchiriere trebuie sa fie > 0
    if(_real_venit_inchiriere != null && _real_camere_inchiriere == null) 
    _validator.addError(1, "R22.2", "", _validator.fillParams("Daca real_venit_inchiriere (@0@) > 0 atunci real_camere_inchiriere (@1@) trebuie sa fie > 0", new Object[]{_real_venit_inchiriere, _real_camere_inchiriere}));
    //R22.3	Daca real_impozit_inchiriere > 0 atunci real_venit_inchiriere trebuie sa fie > 0
    if(_real_impozit_inchiriere != null && _real_venit_inchiriere == null) 
    _validator.addError(1, "R22.3", "", _validator.fillParams("Daca real_impozit_inchiriere (@0@) > 0 atunci real_venit_inchiriere (@1@) trebuie sa fie > 0", new Object[]{_real_impozit_inchiriere, _real_venit_inchiriere}));
    //R22.3.1	Daca real_venit_inchiriere > 0 atunci real_impozit_inchiriere trebuie sa fie > 0
    if(_real_venit_inchiriere != null && _real_impozit_inchiriere == null) 
    _validator.addError(1, "R22.3.1", "", _validator.fillParams("Daca real_venit_inchiriere (@0@) > 0 atunci real_impozit_inchiriere (@1@) trebuie sa fie > 0", new Object[]{_real_venit_inchiriere, _real_impozit_inchiriere}));
    //R22.3.2	Impozitul pe venitul din inchiriere se calculeaza ca 10% din real_venit_inchiriere
    val = Math.round(0.10 * _real_venit_inchiriere_f);
    // Math.round on the double product rounds half up to a long. For example,
    // real_venit_inchiriere_f = 12345 gives 1234.5, which rounds to 1235, so a declared tax of
    // 1234 raises R22.3.2. The check runs only when the tax string is non-null.
    if(_real_impozit_inchiriere != null && _real_impozit_inchiriere_f != val) 
    _validator.addError(1, "R22.3.2", "", _validator.fillParams("real_impozit_inchiriere (@0@) diferit de suma calculata (@1@)", new Object[]{_real_impozit_inchiriere, Long.toString(val)}));
    //R22.5	Daca str_cas_datorat > 0 atunci str_cas_baza trebuie sa fie > 0
    if(_str_cas_datorat != null && _str_cas_baza == null)
    _validator.addError(1, "R22.5", "", _validator.fillParams("Daca str_cas_datorat (@0@) > 0 atunci str_cas_baza (@1@) trebuie sa fie > 0", new Object[]{_str_cas_datorat, _str_cas_baza}));
    //R22.5.1	Daca str_cas_baza > 0 atunci str_cas_datorat trebuie sa fie > 0
    if(_str_cas_baza != null && _str_cas_datorat == null)
    _validator.addError(1, "R22.5.1", "", _validator.fillParams("Daca str_cas_baza (@0@) > 0 atunci str_cas_datorat (@1@) trebuie sa fie > 0", new Object[]{_str_cas_baza, _str_cas_datorat}));
    //R22.5.2	CAS pentru castigurile din cedarea folosintei bunurilor datorat aferent perioadei de referinta se calculeaza ca 25% din "baza anuala de calcul a CAS"
    val = Math.round(0.25 * _str_cas_baza_f);
    // The same rounding applies at 25%. For example, str_cas_baza_f = 1002 gives 250.5, which
    // rounds to 251, the only str_cas_datorat_f value that passes.
    if(_str_cas_datorat != null && _str_cas_datorat_f != val) 
    _validator.addError(1, "R22.5.2", "", _validator.fillParams("str_cas_datorat (@0@) diferit de suma calculata (@1@)", new Object[]{_str_cas_datorat, Long.toString(val)}));
    //R22.7	Daca str_cass_datorat > 0 atunci str_cass_baza trebuie sa fie > 0
    if(_str_cass_datorat != null && _str_cass_baza == null)
    _validator.addError(1, "R22.7", "", _validator.fillParams("Daca str_cass_datorat (@0@) > 0 atunci str_cass_baza (@1@) trebuie sa fie > 0", new Object[]{_str_cass_datorat, _str_cass_baza}));
    //R22.7.1	Daca str_cass_baza > 0 atunci str_cass_datorat trebuie sa fie > 0
    if(_str_cass_baza != null && _str_cass_datorat == null)
    _validator.addError(1, "R22.7.1", "", _validator.fillParams("Daca str_cass_baza (@0@) > 0 atunci str_cass_datorat (@1@) trebuie sa fie > 0", new Object[]{_str_cass_baza, _str_cass_datorat}));
    //R22.7.2	CASS (la nivel de str) aferenta perioadei de referinta se calculeaza ca 10% din "baza anuala de calcul a CASS"
    val = Math.round(0.10 * _str_cass_baza_f);
    // 10% of str_cass_baza_f, rounded half up. For example, 18005 gives 1800.5, which rounds to
    // 1801, the only value str_cass_datorat_f may hold.
    if(_str_cass_datorat != null && _str_cass_datorat_f != val) 
    _validator.addError(1, "R22.7.2", "", _validator.fillParams("str_cass_datorat (@0@) diferit de suma calculata (@1@)", new Object[]{_str_cass_datorat, Long.toString(val)}));
    //R23	Daca cas_total_ven > 0 atunci cas_baza trebuie sa fie > 0 si cas_datorat trebuie sa fie > 0
    if(_cas_total_ven != null && (_cas_baza == null || _cas_datorat == null))
    _validator.addError(1, "R23", "", _validator.fillParams("Daca cas_total_ven (@0@) > 0 atunci cas_baza (@1@) trebuie sa fie > 0 si cas_datorat(@2@) trebuie sa fie > 0", new Object[]{_cas_total_ven, _cas_baza, _cas_datorat}));
    //R24	Daca _bifa_cas_real l =1, atunci cas_baza trebuie sa fie >= 12*3000
    if(_bifa_cas_real_f == 1 && _cas_baza_f < 12*3000) 
    _validator.addError(1, "R24", "", _validator.fillParams("Daca _bifa_cas_real (@0@) =1, atunci cas_baza (@1@) trebuie sa fie >= 12*3000", new Object[]{_bifa_cas_real, _cas_baza}));
    //R24.1	Daca _bifa_cas_real =2, atunci cas_baza trebuie sa fie >= 24*3000
    if(_bifa_cas_real_f == 2 && _cas_baza_f < 24*3000)
    _validator.addError(1, "R24.1", "", _validator.fillParams("Daca _bifa_cas_real (@0@) =2, atunci cas_baza (@1@) trebuie sa fie >= 24*3000", new Object[]{_bifa_cas_real, _cas_baza}));
    //R24.2	Daca baza anuala de calcul a CAS > 0 atunci cas_total_ven trebuie sa fie >0 si cas_datorat trebuie sa fie >0
    if(_cas_baza != null && (_cas_total_ven == null || _cas_datorat == null)) 
    _validator.addError(1, "R24.2", "", _validator.fillParams("Daca baza anuala de calcul a CAS (@0@)>0 atunci cas_total_ven(@1@) trebuie sa fie >0 si cas_datorat(@2@) trebuie sa fie >0", new Object[]{_cas_baza, _cas_total_ven, _cas_datorat}));
    //R25	CAS datorat aferent perioadei de referinta se calculeaza ca 25% din "baza anuala de calcul a CAS"
    val = Math.round(0.25 * _cas_baza_f);
    // R25 expects 25% of cas_baza_f. For example, 36000 gives 9000. The R24 checks just above
    // compare cas_baza_f with 12*3000 = 36000 when bifa_cas_real_f is 1 and with 24*3000 = 72000
    // when it is 2, so bifa 1 with cas_baza 30000 fails R24. R25.1 below completes the
    // any-one-needs-all-three rule begun by R23 and R24.2.
    if(_cas_datorat != null && _cas_datorat_f != val) 
    _validator.addError(1, "R25", "", _validator.fillParams("cas_datorat (@0@) diferit de suma calculata (@1@)", new Object[]{_cas_datorat, Long.toString(val)}));
    //R25.1	Daca cas_datorat > 0 atunci cas_baza trebuie sa fie > 0 si cas_total_ven trebuie sa fie > 0
    if(_cas_datorat != null && (_cas_baza == null || _cas_total_ven == null)) 
    _validator.addError(1, "R25.1", "", _validator.fillParams("Daca cas_datorat (@0@)> 0 atunci cas_baza (@1@) trebuie sa fie > 0 si cas_total_ven (@2@) trebuie sa fie > 0", new Object[]{_cas_datorat, _cas_baza, _cas_total_ven}));
    //R27-36	daca cass_ven_indp <> NULL atunci cass_ven_dpi <>NULL si cass_ven_asc <>NULL si cass_ven_cfb <>NULL si cass_ven_inv <>NULL si cass_ven_asp <>NULL  si cass_ven_alt <>NULL si cass_total_ven <>NULL si cass_baza <>NULL si cass_datorat <>NULL
    val =  
      (_cass_ven_indp==null?0:1)+(_cass_ven_dpi==null?0:1)+(_cass_ven_asc==null?0:1)+
      (_cass_ven_cfb==null?0:1)+(_cass_ven_inv==null?0:1)+(_cass_ven_asp==null?0:1)+
      (_cass_ven_alt==null?0:1)+(_cass_total_ven==null?0:1)+(_cass_baza==null?0:1)+
      (_cass_datorat==null?0:1);
    // val counts how many of the ten cass fields are non-null. Only 0 or 10 passes. For example,
    // seven filled fields give val = 7 and raise R27-36, whose message has no parameters.
    if(val != 0l && val != 10l)
    _validator.addError(1, "R27-36", "", _validator.fillParams("daca cass_ven_indp <> null atunci cass_ven_dpi <> null si cass_ven_asc <> null si cass_ven_cfb <> null si cass_ven_inv <> null si cass_ven_asp <> null  si cass_ven_alt <> null si cass_total_ven <> null si cass_baza <> null si cass_datorat <> null", new Object[]{}));
    //R34	cass_total_ven = cass_ven_indp + cass_ven_dpi+ cass_ven_asc+ cass_ven_cfb + cass_ven_inv + cass_ven_asp+ cass_ven_alt
    val = _cass_ven_indp_f + _cass_ven_dpi_f + _cass_ven_asc_f + _cass_ven_cfb_f + _cass_ven_inv_f + _cass_ven_asp_f + _cass_ven_alt_f;
    // For example, cass_ven_indp 100, cass_ven_dpi 200 and cass_ven_alt 50, with the other four at
    // 0, give val = 350, which cass_total_ven_f must equal whenever cass_total_ven is filled.
    if(_cass_total_ven != null  && _cass_total_ven_f != val )
    _validator.addError(1, "R34", "", _validator.fillParams("cass_total_ven (@0@) diferit de suma calculata (@1@)", new Object[]{_cass_total_ven, Long.toString(val)}));
    //R35	Daca bifa_cass_real =1, atunci cass_baza trebuie sa fie 6*3000
    val = 6 * 3000;
    // Sets val to 6*3000 = 18000. When bifa_cass_real_f is 1 and cass_baza is filled, any other
    // cass_baza_f raises R35. An empty cass_baza skips this check.
    if(_bifa_cass_real_f == 1 && _cass_baza != null && _cass_baza_f != val) 
    _validator.addError(1, "R35", "", _validator.fillParams("Daca bifa_cass_real (@0@) este 1, atunci cass_baza (@1@) trebuie sa fie 6*3000", new Object[]{_bifa_cass_real, _cass_baza}));
    //R35.1	Daca bifa_cass_real =2, atunci cass_baza trebuie sa fie 12*3000
    val = 12 * 3000;
    // Sets val to 12*3000 = 36000, which cass_baza_f must equal exactly when bifa_cass_real_f is 2
    // and cass_baza is filled.
    if(_bifa_cass_real_f == 2 && _cass_baza != null && _cass_baza_f != val)
    _validator.addError(1, "R35.1", "", _validator.fillParams("Daca bifa_cass_real (@0@) este 2, atunci cass_baza (@1@) trebuie sa fie 12*3000", new Object[]{_bifa_cass_real, _cass_baza}));
    //R35.2	Daca bifa_cass_real =3, atunci cass_baza trebuie sa fie 24*3000
    val = 24 * 3000;
    // Sets val to 24*3000 = 72000, which cass_baza_f must equal exactly when bifa_cass_real_f is 3
    // and cass_baza is filled.
    if(_bifa_cass_real_f == 3 && _cass_baza != null && _cass_baza_f != val) 
    _validator.addError(1, "R35.2", "", _validator.fillParams("Daca bifa_cass_real (@0@) este 3, atunci cass_baza (@1@) trebuie sa fie 24*3000", new Object[]{_bifa_cass_real, _cass_baza}));
    //R36	"CASS datorat aferenta perioadei de referinta se calculeaza ca 10% din ""baza anuala de calcul a CASS"""
    val = Math.round(0.10 * _cass_baza_f);
    // Expects 10% of cass_baza_f, rounded half up. For example, 18000 gives 1800. A cass_datorat_f
    // of 0 passes whatever the base, because the last condition skips the error.
    if(_cass_datorat != null && _cass_datorat_f != val && _cass_datorat_f != 0) 
    _validator.addError(1, "R36", "", _validator.fillParams("cass_datorat (@0@) diferit de suma calculata (@1@)", new Object[]{_cass_datorat, Long.toString(val)}));
    //R39-44	 daca real_venit_net <> NULL atunci  real_cas <>NULL si real_venit_net_impozabil <>NULL si real_impozit_datorat <>NULL
    val =  
      (_real_venit_net==null?0:1)+(_real_cas==null?0:1)+(_real_venit_net_impozabil==null?0:1)+
      (_real_impozit_datorat==null?0:1);
    // The same counting idea over four fields: only 0 or 4 non-null strings among real_venit_net,
    // real_cas, real_venit_net_impozabil and real_impozit_datorat pass.
    if(val != 0l && val != 4l)
    _validator.addError(1, "R39-44", "", _validator.fillParams(" daca real_venit_net <> null atunci  real_cas <> null si real_venit_net_impozabil <> null si real_impozit_datorat <> null", new Object[]{}));
    //R42.2	Daca real_venit_net_impozabil, real_venit_net si real_cas sunt completati,
    //atunci real_venit_net_impozabil trebuie sa fie egal cu real_venit_net – real_cas
    val = _real_venit_net_f - _real_cas_f;
    // With real_venit_net_f 5000 and real_cas_f 1200, val is 3800, which
    // real_venit_net_impozabil_f must equal when all three are filled. R42.2.1 below repeats the
    // comparison without null checks, triggered only by a positive difference, so one mismatch can
    // raise both R42.2 and R42.2.1.
    if(_real_venit_net_impozabil != null && _real_venit_net != null && _real_cas != null && _real_venit_net_impozabil_f != val) 
    _validator.addError(1, "R42.2", "", _validator.fillParams("Daca real_venit_net_impozabil(@0@), real_venit_net(@1@) si real_cas(@2@) sunt completati, atunci real_venit_net_impozabil(@0@) trebuie sa fie egal cu real_venit_net(@1@) – real_cas(@2@)", new Object[]{_real_venit_net_impozabil, _real_venit_net, _real_cas}));
    //R42.2.1	Daca real_venit_net – real_cas > 0, atunci real_venit_net_impozabil trebuie sa fie egal cu real_venit_net – real_cas
    if(_real_venit_net_f - _real_cas_f > 0 && _real_venit_net_impozabil_f != val ) 
    _validator.addError(1, "R42.2.1", "", _validator.fillParams("Daca real_venit_net(@0@) – real_cas(@1@) > 0, atunci real_venit_net_impozabil(@2@) trebuie sa fie egal cu real_venit_net – real_cas(@3@) ", new Object[]{_real_venit_net, _real_cas, _real_venit_net_impozabil, Long.toString(val)}));
    //R43.2	real_venit_net_redus trebuie sa fie <= decat real_venit_net_impozabil
    val = _real_venit_net_redus_f - _real_venit_net_impozabil_f;
    // val is the excess of the reduced net income over the taxable net income. For example,
    // real_venit_net_redus_f 4000 against real_venit_net_impozabil_f 3800 gives 200 > 0 and raises
    // R43.2, while equal or lower values pass.
    if(val > 0) 
    _validator.addError(1, "R43.2", "", _validator.fillParams("real_venit_net_redus(@0@) trebuie sa fie <= decat real_venit_net_impozabil(@1@)", new Object[]{_real_venit_net_redus, _real_venit_net_impozabil}));
    //R45.2.2, R45.2.3	oblimpoz_real_dif_deplata si oblimpoz_real_dif_restituit nu pot fi completate amandoua
    val = _oblimpoz_real_deplata_f - _oblimpoz_real_anticipat_f;
    // Having both difference fields filled is an error whether or not oblimpoz_real_anticipat is
    // filled.
    if(_oblimpoz_real_dif_deplata != null && _oblimpoz_real_dif_restituit != null) 
    _validator.addError(1, "R45.2.2", "", _validator.fillParams("Daca oblimpoz_real_dif_deplata(@0@) este completat, atunci oblimpoz_real_dif_restituit(@1@) trebuie sa fie necompletat", new Object[]{_oblimpoz_real_dif_deplata, _oblimpoz_real_dif_restituit}));
    // Applies only when oblimpoz_real_anticipat is filled: exactly one difference field must then
    // be filled. A case where both are filled therefore raises R45.2.2 and R45.2.3 together.
    if(_oblimpoz_real_anticipat != null && ((_oblimpoz_real_dif_restituit == null && _oblimpoz_real_dif_deplata == null) || ( _oblimpoz_real_dif_restituit != null && _oblimpoz_real_dif_deplata != null)))
    _validator.addError(1, "R45.2.3", "", _validator.fillParams("Daca oblimpoz_real_anticipat (@0@) este completat, atunci unul si numai unul dintre _oblimpoz_real_dif_restituit(@1@) si oblimpoz_real_dif_deplata(@2@) trebuie sa fie completat", new Object[]{_oblimpoz_real_anticipat, _oblimpoz_real_dif_restituit, _oblimpoz_real_dif_deplata}));
    //R45.3	Daca oblimpoz_real_anticipat - oblimpoz_real_deplata > 0, atunci oblimpoz_real_dif_restituit trebuie sa fie egal cu diferenta
    val = _oblimpoz_real_anticipat_f - _oblimpoz_real_deplata_f;
    // For example, oblimpoz_real_anticipat_f 1500 minus oblimpoz_real_deplata_f 1000 gives 500,
    // which oblimpoz_real_dif_restituit_f must equal. A difference of zero or less skips this
    // check. R45.4 after it compares oblcas_real_f with cas_datorat_f without any null test.
    if(val > 0 && _oblimpoz_real_dif_restituit_f != val) 
    _validator.addError(1, "R45.3", "", _validator.fillParams("oblimpoz_real_dif_restituit(@0@) diferit de suma calculata(@1@)", new Object[]{_oblimpoz_real_dif_restituit, Long.toString(val)}));
    //R45.4     oblcas_real = cas_datorat
    if(_oblcas_real_f != _cas_datorat_f )
    _validator.addError(1, "R45.4", "", _validator.fillParams("oblcas_real (@0@) trebuie sa fie egal cu cas_datorat (@1@)", new Object[]{_oblcas_real, _cas_datorat}));
    //R49	oblcass_real_deplata = oblcass_real_difPlus+oblcass_real_indemnizatie17+oblcass_real_str-oblcass_real_difMinus
    val = _oblcass_real_difPlus_f + _oblcass_real_indemnizatie17_f + _oblcass_real_str_f - _oblcass_real_difMinus_f;
    // For example, difPlus 300 + indemnizatie17 100 + str 50 - difMinus 80 gives 370, which
    // oblcass_real_deplata_f must equal. The message passes both longs through Long.toString. The
    // R6 checks that follow fire only when the parent's matching _bifa…_f is 1. Each requires its
    // listed fields to be non-null, except R6.1.2, which needs at least one of the three bonif
    // fields.
    if(_oblcass_real_deplata_f != val)
    _validator.addError(1, "R49", "", _validator.fillParams("oblcass_real_deplata (@0@) diferit de suma calculata (@1@)", new Object[]{Long.toString(_oblcass_real_deplata_f), Long.toString(val)}));
    //R6.3	Daca bifa113 =1 atunci real_camere_inchiriere, real_venit_inchiriere si real_impozit_inchiriere trebuie completate
    if(d212._bifa113_f == 1l && (_real_camere_inchiriere == null || _real_venit_inchiriere == null || _real_impozit_inchiriere == null))
    _validator.addError(1, "R6.3", "", _validator.fillParams("Daca bifa113 (@0@) =1 atunci real_camere_inchiriere (@1@), real_venit_inchiriere (@2@) si real_impozit_inchiriere (@3@) trebuie completate", new Object[]{d212._bifa113, _real_camere_inchiriere, _real_venit_inchiriere, _real_impozit_inchiriere}));
    //R6.5	Daca bifa122 =1 atunci str_cas_baza, str_cas_datorat, str_cass_baza si str_cass_datorat trebuie completate
    if(d212._bifa122_f == 1l && (_str_cas_baza == null || _str_cas_datorat == null || _str_cass_baza == null || _str_cass_datorat == null))
    _validator.addError(1, "R6.5", "", _validator.fillParams("Daca bifa122 (@0@) =1 atunci str_cas_baza (@1@), str_cas_datorat (@2@), str_cass_baza (@3@) si str_cass_datorat (@4@) trebuie completate", new Object[]{d212._bifa122, _str_cas_baza, _str_cas_datorat, _str_cass_baza, _str_cass_datorat}));
    //R6.7	Daca bifa131 =1 atunci cas_total_ven, cas_baza si cas_datorat trebuie completate
    if(d212._bifa131_f == 1l && (_cas_total_ven == null || _cas_baza == null || _cas_datorat == null))
    _validator.addError(1, "R6.7", "", _validator.fillParams("Daca bifa131 (@0@) =1 atunci cas_total_ven (@1@), cas_baza (@2@) si cas_datorat (@3@) trebuie completate", new Object[]{d212._bifa131, _cas_total_ven, _cas_baza, _cas_datorat}));
    //R6.8	Daca bifa132 =1 atunci cass_ven_indp, cass_ven_dpi, cass_ven_asc, cass_ven_cfb, cass_ven_inv, cass_ven_asp, cass_ven_alt, cass_total_ven, cass_baza si cass_datorat trebuie completate
    if(d212._bifa132_f == 1l && (_cass_ven_indp == null || _cass_ven_dpi == null || _cass_ven_asc == null || _cass_ven_cfb == null || _cass_ven_inv == null || _cass_ven_asp == null || _cass_ven_alt == null || _cass_total_ven == null || _cass_baza == null || _cass_datorat == null))
    _validator.addError(1, "R6.8", "", _validator.fillParams("Daca bifa132 (@0@) =1 atunci cas_total_ven (@1@), cas_baza (@2@) si cas_datorat (@3@) trebuie completate", new Object[]{d212._bifa132, _cass_ven_indp, _cass_ven_dpi, _cass_ven_asc, _cass_ven_cfb, _cass_ven_inv, _cass_ven_asp, _cass_ven_alt, _cass_total_ven, _cass_baza, _cass_datorat}));
    //R6.1.2	Daca bifa110 =1 atunci oblimpozit_real_bonif sau oblcas_real_bonif sau oblcass_real_bonif trebuie completate
    if(d212._bifa110_f == 1l && (_oblimpozit_real_bonif == null && _oblcas_real_bonif == null && _oblcass_real_bonif == null))
    _validator.addError(1, "R6.1.2", "", _validator.fillParams("Daca bifa110 (@0@) =1 atunci oblimpozit_real_bonif (@1@) sau oblcas_real_bonif (@2@) sau oblcass_real_bonif (@3@) trebuie completate", new Object[]{d212._bifa110, _oblimpozit_real_bonif, _oblcas_real_bonif, _oblcass_real_bonif}));
    //R6.1.4	Daca bifa14 =1 atunci real_venit_net, real_cas, real_venit_net_impozabil si real_impozit_datorat trebuie completate
    if(d212._bifa14_f == 1l && (_real_venit_net == null || _real_cas == null || _real_venit_net_impozabil == null || _real_impozit_datorat == null))
    _validator.addError(1, "R6.1.4", "", _validator.fillParams("Daca bifa14 (@0@) =1 atunci real_venit_net (@1@), real_cas (@2@), real_venit_net_impozabil (@3@) si real_impozit_datorat (@4@) trebuie completate", new Object[]{d212._bifa14, _real_venit_net, _real_cas, _real_venit_net_impozabil, _real_impozit_datorat}));
  }

  /**
   * Sets every string to null, every long to 0 and every flag to false, so that an attribute
   * checkTag does not assign holds no value from earlier use when aggregation tests it.
   */
  public void initialization() {
    _real_camere_inchiriere = null; _real_camere_inchiriere_f = 0; _real_camere_inchiriere_ok = false;
    _real_venit_inchiriere = null; _real_venit_inchiriere_f = 0; _real_venit_inchiriere_ok = false;
    _real_impozit_inchiriere = null; _real_impozit_inchiriere_f = 0; _real_impozit_inchiriere_ok = false;
    _str_cas_baza = null; _str_cas_baza_f = 0; _str_cas_baza_ok = false;
    _str_cas_datorat = null; _str_cas_datorat_f = 0; _str_cas_datorat_ok = false;
    _bifa_cas_real = null; _bifa_cas_real_f = 0; _bifa_cas_real_ok = false;
    _str_cass_baza = null; _str_cass_baza_f = 0; _str_cass_baza_ok = false;
    _str_cass_datorat = null; _str_cass_datorat_f = 0; _str_cass_datorat_ok = false;
    _cas_total_ven = null; _cas_total_ven_f = 0; _cas_total_ven_ok = false;
    _cas_baza = null; _cas_baza_f = 0; _cas_baza_ok = false;
    _cas_datorat = null; _cas_datorat_f = 0; _cas_datorat_ok = false;
    _cass_ven_indp = null; _cass_ven_indp_f = 0; _cass_ven_indp_ok = false;
    _cass_ven_dpi = null; _cass_ven_dpi_f = 0; _cass_ven_dpi_ok = false;
    _cass_ven_asc = null; _cass_ven_asc_f = 0; _cass_ven_asc_ok = false;
    _cass_ven_cfb = null; _cass_ven_cfb_f = 0; _cass_ven_cfb_ok = false;
    _cass_ven_inv = null; _cass_ven_inv_f = 0; _cass_ven_inv_ok = false;
    _cass_ven_asp = null; _cass_ven_asp_f = 0; _cass_ven_asp_ok = false;
    _cass_ven_alt = null; _cass_ven_alt_f = 0; _cass_ven_alt_ok = false;
    _cass_total_ven = null; _cass_total_ven_f = 0; _cass_total_ven_ok = false;
    _cass_baza = null; _cass_baza_f = 0; _cass_baza_ok = false;
    _cass_datorat = null; _cass_datorat_f = 0; _cass_datorat_ok = false;
    _bifa_cass_real = null; _bifa_cass_real_f = 0; _bifa_cass_real_ok = false;
    _real_venit_net = null; _real_venit_net_f = 0; _real_venit_net_ok = false;
    _real_cas = null; _real_cas_f = 0; _real_cas_ok = false;
    _real_amef = null; _real_amef_f = 0; _real_amef_ok = false;
    _real_venit_net_impozabil = null; _real_venit_net_impozabil_f = 0; _real_venit_net_impozabil_ok = false;
    _real_venit_net_redus = null; _real_venit_net_redus_f = 0; _real_venit_net_redus_ok = false;
    _real_impozit_datorat = null; _real_impozit_datorat_f = 0; _real_impozit_datorat_ok = false;
    _oblimpoz_real_total = null; _oblimpoz_real_total_f = 0; _oblimpoz_real_total_ok = false;
    _oblimpoz_real_indemnizatie17 = null; _oblimpoz_real_indemnizatie17_f = 0; _oblimpoz_real_indemnizatie17_ok = false;
    _oblimpoz_real_indemnizatie18 = null; _oblimpoz_real_indemnizatie18_f = 0; _oblimpoz_real_indemnizatie18_ok = false;
    _oblimpoz_real_indemnizatie20 = null; _oblimpoz_real_indemnizatie20_f = 0; _oblimpoz_real_indemnizatie20_ok = false;
    _oblimpoz_real_deplata = null; _oblimpoz_real_deplata_f = 0; _oblimpoz_real_deplata_ok = false;
    _oblimpoz_real_anticipat = null; _oblimpoz_real_anticipat_f = 0; _oblimpoz_real_anticipat_ok = false;
    _oblimpoz_real_dif_deplata = null; _oblimpoz_real_dif_deplata_f = 0; _oblimpoz_real_dif_deplata_ok = false;
    _oblimpoz_real_dif_restituit = null; _oblimpoz_real_dif_restituit_f = 0; _oblimpoz_real_dif_restituit_ok = false;
    _oblcas_real = null; _oblcas_real_f = 0; _oblcas_real_ok = false;
    _oblcas_real_indemnizatie17 = null; _oblcas_real_indemnizatie17_f = 0; _oblcas_real_indemnizatie17_ok = false;
    _oblcas_real_art151 = null; _oblcas_real_art151_f = 0; _oblcas_real_art151_ok = false;
    _oblcas_real_oug115 = null; _oblcas_real_oug115_f = 0; _oblcas_real_oug115_ok = false;
    _oblcas_real_difPlus = null; _oblcas_real_difPlus_f = 0; _oblcas_real_difPlus_ok = false;
    _oblcas_real_difMinus = null; _oblcas_real_difMinus_f = 0; _oblcas_real_difMinus_ok = false;
    _oblcas_real_str = null; _oblcas_real_str_f = 0; _oblcas_real_str_ok = false;
    _oblcas_real_deplata = null; _oblcas_real_deplata_f = 0; _oblcas_real_deplata_ok = false;
    _oblcass_real = null; _oblcass_real_f = 0; _oblcass_real_ok = false;
    _oblcass_real_indemnizatie16 = null; _oblcass_real_indemnizatie16_f = 0; _oblcass_real_indemnizatie16_ok = false;
    _oblcass_real_indemnizatie17 = null; _oblcass_real_indemnizatie17_f = 0; _oblcass_real_indemnizatie17_ok = false;
    _oblcass_real_art151 = null; _oblcass_real_art151_f = 0; _oblcass_real_art151_ok = false;
    _oblcass_real_oug115 = null; _oblcass_real_oug115_f = 0; _oblcass_real_oug115_ok = false;
    _oblcass_real_difPlus = null; _oblcass_real_difPlus_f = 0; _oblcass_real_difPlus_ok = false;
    _oblcass_real_difMinus = null; _oblcass_real_difMinus_f = 0; _oblcass_real_difMinus_ok = false;
    _oblcass_real_str = null; _oblcass_real_str_f = 0; _oblcass_real_str_ok = false;
    _oblcass_real_deplata = null; _oblcass_real_deplata_f = 0; _oblcass_real_deplata_ok = false;
    _oblimpozit_real_bonif = null; _oblimpozit_real_bonif_f = 0; _oblimpozit_real_bonif_ok = false;
    _oblcas_real_bonif = null; _oblcas_real_bonif_f = 0; _oblcas_real_bonif_ok = false;
    _oblcass_real_bonif = null; _oblcass_real_bonif_f = 0; _oblcass_real_bonif_ok = false;
  }

  /**
   * The parent given here must be a D212, because aggregation casts _parent to that type before
   * running its rules.
   */
  public Oblig_realizat(ValidatorImpl validator, DataObjectRoot parent) {
    super(validator, parent, TAG_COUNT);
  }

}
