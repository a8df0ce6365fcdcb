/*
 * Validates one section of a D212 declaration, holding rental, CAS, CASS, net income and payment
 * obligation amounts. checkTag reads each attribute through the shared validator into a triple of
 * fields: the raw String, its integer value and an accepted flag. aggregation then cross-checks
 * those stored values and reports each broken rule to the validator, so it can only run after
 * checkTag has filled the fields. initialization resets every triple to null, 0 and false, which
 * is why an attribute that is missing takes part in the sums as 0. Besides its own fields, the
 * section writes the parent's nr_d212_oblig_real and reads two of the parent's flags.
 */
package norlavan.v6;

import dec.DECConst;

/*
    D.212, 22-51
 */
public class Oblig_realizat extends DataObjectRoot {
    // constants
    public static final int TAG_COUNT = 1;
    public static final int ID_INT_OBLIG_REALIZAT = 0;

    // integer attributes

    String  _real_camere_inchiriere;
    /**
     * With the String just above and the boolean below, this forms the triple that every attribute
     * uses: the String keeps the raw attribute text, the long keeps the validator's integer value
     * for it, and the boolean keeps whether the validator accepted it. aggregation treats a null
     * String as a missing attribute and does its arithmetic on the long.
     */
    long    _real_camere_inchiriere_f;
    boolean _real_camere_inchiriere_ok;

    /**
     * Rental block: aggregation requires rooms and income to appear together (R22.1, R22.2) and
     * tax to appear only with income. The tax must also equal 10% of the income, rounded: an
     * income of 1234 gives 123.4, which becomes 123.
     */
    String  _real_venit_inchiriere;
    long    _real_venit_inchiriere_f;
    boolean _real_venit_inchiriere_ok;

    String  _real_impozit_inchiriere;
    long    _real_impozit_inchiriere_f;
    boolean _real_impozit_inchiriere_ok;

    /**
     * str_ pairs: each datorat value needs its baza to be present, and it must equal a fixed share
     * of that baza, rounded with Math.round. The share is 25% for CAS (R22.5) and 10% for CASS
     * (R22.7).
     */
    String  _str_cas_baza;
    long    _str_cas_baza_f;
    boolean _str_cas_baza_ok;

    String  _str_cas_datorat;
    long    _str_cas_datorat_f;
    boolean _str_cas_datorat_ok;

    String  _str_cass_baza;
    long    _str_cass_baza_f;
    boolean _str_cass_baza_ok;

    String  _str_cass_datorat;
    long    _str_cass_datorat_f;
    boolean _str_cass_datorat_ok;

    /**
     * CAS trio: if any member is present, the other two must be present as well (R23, R24.b). The
     * base has a lower bound of 30600 (R24), and cas_datorat must equal 25% of cas_baza, so a base
     * of 30600 gives 7650.
     */
    String  _cas_total_ven;
    long    _cas_total_ven_f;
    boolean _cas_total_ven_ok;

    String  _cas_baza;
    long    _cas_baza_f;
    boolean _cas_baza_ok;

    String  _cas_datorat;
    long    _cas_datorat_f;
    boolean _cas_datorat_ok;

    /**
     * CASS income lines: aggregation counts these seven, together with cass_total_ven, cass_baza
     * and cass_datorat, as one all-or-nothing group. It also sums the seven long values to check
     * cass_total_ven (R33).
     */
    String  _cass_ven_indp;
    long    _cass_ven_indp_f;
    boolean _cass_ven_indp_ok;

    String  _cass_ven_dpi;
    long    _cass_ven_dpi_f;
    boolean _cass_ven_dpi_ok;

    String  _cass_ven_asc;
    long    _cass_ven_asc_f;
    boolean _cass_ven_asc_ok;

    String  _cass_ven_cfb;
    long    _cass_ven_cfb_f;
    boolean _cass_ven_cfb_ok;

    String  _cass_ven_inv;
    long    _cass_ven_inv_f;
    boolean _cass_ven_inv_ok;

    String  _cass_ven_asp;
    long    _cass_ven_asp_f;
    boolean _cass_ven_asp_ok;

    String  _cass_ven_alt;
    long    _cass_ven_alt_f;
    boolean _cass_ven_alt_ok;

    String  _cass_total_ven;
    long    _cass_total_ven_f;
    boolean _cass_total_ven_ok;

    /**
     * cass_baza must lie between 1275 and 30600 and must be a multiple of 1275 (R34, R34.b).
     * cass_datorat is compared with 10% of it only when cass_datorat is nonzero (R35).
     */
    String  _cass_baza;
    long    _cass_baza_f;
    boolean _cass_baza_ok;

    String  _cass_datorat;
    long    _cass_datorat_f;
    boolean _cass_datorat_ok;

    /**
     * Net income block: real_venit_net, real_cas, real_venit_net_impozabil and
     * real_impozit_datorat must be all present or all absent (R36-40). R39 ties the taxable value
     * to net income minus real_cas.
     */
    String  _real_venit_net;
    long    _real_venit_net_f;
    boolean _real_venit_net_ok;

    String  _real_cas;
    long    _real_cas_f;
    boolean _real_cas_ok;

    String  _real_amef;
    long    _real_amef_f;
    boolean _real_amef_ok;

    String  _real_venit_net_impozabil;
    long    _real_venit_net_impozabil_f;
    boolean _real_venit_net_impozabil_ok;

    String  _real_venit_net_redus;
    long    _real_venit_net_redus_f;
    boolean _real_venit_net_redus_ok;

    String  _real_impozit_datorat;
    long    _real_impozit_datorat_f;
    boolean _real_impozit_datorat_ok;

    /**
     * Tax obligation block: deplata must equal total plus the indemnizatie 17, 18 and 20 values
     * (R45). Whichever one of dif_deplata and dif_restituit is present is compared with the gap
     * between deplata and anticipat (R45.2, R45.3).
     */
    String  _oblimpoz_real_total;
    long    _oblimpoz_real_total_f;
    boolean _oblimpoz_real_total_ok;

    String  _oblimpoz_real_indemnizatie17;
    long    _oblimpoz_real_indemnizatie17_f;
    boolean _oblimpoz_real_indemnizatie17_ok;

    String  _oblimpoz_real_indemnizatie18;
    long    _oblimpoz_real_indemnizatie18_f;
    boolean _oblimpoz_real_indemnizatie18_ok;

    String  _oblimpoz_real_indemnizatie20;
    long    _oblimpoz_real_indemnizatie20_f;
    boolean _oblimpoz_real_indemnizatie20_ok;

    String  _oblimpoz_real_deplata;
    long    _oblimpoz_real_deplata_f;
    boolean _oblimpoz_real_deplata_ok;

    String  _oblimpoz_real_anticipat;
    long    _oblimpoz_real_anticipat_f;
    boolean _oblimpoz_real_anticipat_ok;

    String  _oblimpoz_real_dif_deplata;
    long    _oblimpoz_real_dif_deplata_f;
    boolean _oblimpoz_real_dif_deplata_ok;

    String  _oblimpoz_real_dif_restituit;
    long    _oblimpoz_real_dif_restituit_f;
    boolean _oblimpoz_real_dif_restituit_ok;

    /**
     * oblcas_real must equal cas_datorat plus str_cas_datorat (R45.4). oblcas_real_deplata must
     * equal oblcas_real plus its indemnizatie 17, 18 and 20 values (R48).
     */
    String  _oblcas_real;
    long    _oblcas_real_f;
    boolean _oblcas_real_ok;

    String  _oblcas_real_indemnizatie17;
    long    _oblcas_real_indemnizatie17_f;
    boolean _oblcas_real_indemnizatie17_ok;

    String  _oblcas_real_indemnizatie18;
    long    _oblcas_real_indemnizatie18_f;
    boolean _oblcas_real_indemnizatie18_ok;

    String  _oblcas_real_indemnizatie20;
    long    _oblcas_real_indemnizatie20_f;
    boolean _oblcas_real_indemnizatie20_ok;

    String  _oblcas_real_deplata;
    long    _oblcas_real_deplata_f;
    boolean _oblcas_real_deplata_ok;

    /**
     * oblcass_real_deplata must equal oblcass_real plus its indemnizatie 16, 17, 18 and 20 values
     * (R51).
     */
    String  _oblcass_real;
    long    _oblcass_real_f;
    boolean _oblcass_real_ok;

    String  _oblcass_real_indemnizatie16;
    long    _oblcass_real_indemnizatie16_f;
    boolean _oblcass_real_indemnizatie16_ok;

    String  _oblcass_real_indemnizatie17;
    long    _oblcass_real_indemnizatie17_f;
    boolean _oblcass_real_indemnizatie17_ok;

    String  _oblcass_real_indemnizatie18;
    long    _oblcass_real_indemnizatie18_f;
    boolean _oblcass_real_indemnizatie18_ok;

    String  _oblcass_real_indemnizatie20;
    long    _oblcass_real_indemnizatie20_f;
    boolean _oblcass_real_indemnizatie20_ok;

    String  _oblcass_real_deplata;
    long    _oblcass_real_deplata_f;
    boolean _oblcass_real_deplata_ok;

    String  _oblimpozit_real_bonif;
    long    _oblimpozit_real_bonif_f;
    boolean _oblimpozit_real_bonif_ok;

    String  _oblcas_real_bonif;
    long    _oblcas_real_bonif_f;
    boolean _oblcas_real_bonif_ok;

    String  _oblcass_real_bonif;
    long    _oblcass_real_bonif_f;
    boolean _oblcass_real_bonif_ok;

    /**
     * Passes TAG_COUNT, which is 1, to DataObjectRoot along with the validator and the parent.
     * aggregation later casts that parent to D212, so this section has to be created with a D212
     * as its parent.
     */
    public Oblig_realizat(ValidatorImpl validator, DataObjectRoot parent) {
        super(validator, parent, TAG_COUNT);
    }

    /**
     * Reads the tag's attributes in a fixed order between startValidation and endValidation. For
     * each one it stores the returned String, then copies the validator's _integerValue and
     * _attributeOK. The value and flag come from shared validator fields rather than from the
     * return value, so each copy sits directly after its own call; a later call may replace them
     * before they are read.
     */
    @Override
    public void checkTag(int codTag) {
        startValidation(codTag);

        // real_camere_inchiriere is the only attribute given DECConst.LONG_3 as its upper bound
        // argument; every other attribute uses DECConst.LONG_15. The trailing 0, 1, 0 arguments
        // are the same in every call.
        _real_camere_inchiriere = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_3,
                "real_camere_inchiriere", 0, 1, 0);
        _real_camere_inchiriere_f = _validator._integerValue;
        _real_camere_inchiriere_ok = _validator._attributeOK;

        _real_venit_inchiriere = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,
                "real_venit_inchiriere", 0, 1, 0);
        _real_venit_inchiriere_f = _validator._integerValue;
        _real_venit_inchiriere_ok = _validator._attributeOK;

        _real_impozit_inchiriere = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,
                "real_impozit_inchiriere", 0, 1, 0);
        _real_impozit_inchiriere_f = _validator._integerValue;
        _real_impozit_inchiriere_ok = _validator._attributeOK;

        _str_cas_baza = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "str_cas_baza", 0, 1, 0);
        _str_cas_baza_f = _validator._integerValue;
        _str_cas_baza_ok = _validator._attributeOK;

        _str_cas_datorat = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "str_cas_datorat", 0,
                1, 0);
        _str_cas_datorat_f = _validator._integerValue;
        _str_cas_datorat_ok = _validator._attributeOK;

        _str_cass_baza = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "str_cass_baza", 0, 1,
                0);
        _str_cass_baza_f = _validator._integerValue;
        _str_cass_baza_ok = _validator._attributeOK;

        _str_cass_datorat = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "str_cass_datorat",
                0, 1, 0);
        _str_cass_datorat_f = _validator._integerValue;
        _str_cass_datorat_ok = _validator._attributeOK;

        _cas_total_ven = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cas_total_ven", 0, 1,
                0);
        _cas_total_ven_f = _validator._integerValue;
        _cas_total_ven_ok = _validator._attributeOK;

        _cas_baza = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cas_baza", 0, 1, 0);
        _cas_baza_f = _validator._integerValue;
        _cas_baza_ok = _validator._attributeOK;

        _cas_datorat = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cas_datorat", 0, 1, 0);
        _cas_datorat_f = _validator._integerValue;
        _cas_datorat_ok = _validator._attributeOK;

        _cass_ven_indp = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_ven_indp", 0, 1,
                0);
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

        _cass_total_ven = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_total_ven", 0, 1,
                0);
        _cass_total_ven_f = _validator._integerValue;
        _cass_total_ven_ok = _validator._attributeOK;

        _cass_baza = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_baza", 0, 1, 0);
        _cass_baza_f = _validator._integerValue;
        _cass_baza_ok = _validator._attributeOK;

        _cass_datorat = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_datorat", 0, 1, 0);
        _cass_datorat_f = _validator._integerValue;
        _cass_datorat_ok = _validator._attributeOK;

        _real_venit_net = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "real_venit_net", 0, 1,
                0);
        _real_venit_net_f = _validator._integerValue;
        _real_venit_net_ok = _validator._attributeOK;

        _real_cas = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "real_cas", 0, 1, 0);
        _real_cas_f = _validator._integerValue;
        _real_cas_ok = _validator._attributeOK;

        _real_amef = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "real_amef", 0, 1, 0);
        _real_amef_f = _validator._integerValue;
        _real_amef_ok = _validator._attributeOK;

        _real_venit_net_impozabil = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,
                "real_venit_net_impozabil", 0, 1, 0);
        _real_venit_net_impozabil_f = _validator._integerValue;
        _real_venit_net_impozabil_ok = _validator._attributeOK;

        _real_venit_net_redus = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,
                "real_venit_net_redus", 0, 1, 0);
        _real_venit_net_redus_f = _validator._integerValue;
        _real_venit_net_redus_ok = _validator._attributeOK;

        _real_impozit_datorat = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,
                "real_impozit_datorat", 0, 1, 0);
        _real_impozit_datorat_f = _validator._integerValue;
        _real_impozit_datorat_ok = _validator._attributeOK;

        _oblimpoz_real_total = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,
                "oblimpoz_real_total", 0, 1, 0);
        _oblimpoz_real_total_f = _validator._integerValue;
        _oblimpoz_real_total_ok = _validator._attributeOK;

        _oblimpoz_real_indemnizatie17 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,
                "oblimpoz_real_indemnizatie17", 0, 1, 0);
        _oblimpoz_real_indemnizatie17_f = _validator._integerValue;
        _oblimpoz_real_indemnizatie17_ok = _validator._attributeOK;

        _oblimpoz_real_indemnizatie18 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,
                "oblimpoz_real_indemnizatie18", 0, 1, 0);
        _oblimpoz_real_indemnizatie18_f = _validator._integerValue;
        _oblimpoz_real_indemnizatie18_ok = _validator._attributeOK;

        _oblimpoz_real_indemnizatie20 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,
                "oblimpoz_real_indemnizatie20", 0, 1, 0);
        _oblimpoz_real_indemnizatie20_f = _validator._integerValue;
        _oblimpoz_real_indemnizatie20_ok = _validator._attributeOK;

        _oblimpoz_real_deplata = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,
                "oblimpoz_real_deplata", 0, 1, 0);
        _oblimpoz_real_deplata_f = _validator._integerValue;
        _oblimpoz_real_deplata_ok = _validator._attributeOK;

        _oblimpoz_real_anticipat = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,
                "oblimpoz_real_anticipat", 0, 1, 0);
        _oblimpoz_real_anticipat_f = _validator._integerValue;
        _oblimpoz_real_anticipat_ok = _validator._attributeOK;

        _oblimpoz_real_dif_deplata = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,
                "oblimpoz_real_dif_deplata", 0, 1, 0);
        _oblimpoz_real_dif_deplata_f = _validator._integerValue;
        _oblimpoz_real_dif_deplata_ok = _validator._attributeOK;

        _oblimpoz_real_dif_restituit = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,
                "oblimpoz_real_dif_restituit", 0, 1, 0);
        _oblimpoz_real_dif_restituit_f = _validator._integerValue;
        _oblimpoz_real_dif_restituit_ok = _validator._attributeOK;

        _oblcas_real = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcas_real", 0, 1, 0);
        _oblcas_real_f = _validator._integerValue;
        _oblcas_real_ok = _validator._attributeOK;

        _oblcas_real_indemnizatie17 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,
                "oblcas_real_indemnizatie17", 0, 1, 0);
        _oblcas_real_indemnizatie17_f = _validator._integerValue;
        _oblcas_real_indemnizatie17_ok = _validator._attributeOK;

        _oblcas_real_indemnizatie18 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,
                "oblcas_real_indemnizatie18", 0, 1, 0);
        _oblcas_real_indemnizatie18_f = _validator._integerValue;
        _oblcas_real_indemnizatie18_ok = _validator._attributeOK;

        _oblcas_real_indemnizatie20 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,
                "oblcas_real_indemnizatie20", 0, 1, 0);
        _oblcas_real_indemnizatie20_f = _validator._integerValue;
        _oblcas_real_indemnizatie20_ok = _validator._attributeOK;

        _oblcas_real_deplata = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,
                "oblcas_real_deplata", 0, 1, 0);
        _oblcas_real_deplata_f = _validator._integerValue;
        _oblcas_real_deplata_ok = _validator._attributeOK;

        _oblcass_real = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcass_real", 0, 1, 0);
        _oblcass_real_f = _validator._integerValue;
        _oblcass_real_ok = _validator._attributeOK;

        _oblcass_real_indemnizatie16 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,
                "oblcass_real_indemnizatie16", 0, 1, 0);
        _oblcass_real_indemnizatie16_f = _validator._integerValue;
        _oblcass_real_indemnizatie16_ok = _validator._attributeOK;

        _oblcass_real_indemnizatie17 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,
                "oblcass_real_indemnizatie17", 0, 1, 0);
        _oblcass_real_indemnizatie17_f = _validator._integerValue;
        _oblcass_real_indemnizatie17_ok = _validator._attributeOK;

        _oblcass_real_indemnizatie18 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,
                "oblcass_real_indemnizatie18", 0, 1, 0);
        _oblcass_real_indemnizatie18_f = _validator._integerValue;
        _oblcass_real_indemnizatie18_ok = _validator._attributeOK;

        _oblcass_real_indemnizatie20 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,
                "oblcass_real_indemnizatie20", 0, 1, 0);
        _oblcass_real_indemnizatie20_f = _validator._integerValue;
        _oblcass_real_indemnizatie20_ok = _validator._attributeOK;

        _oblcass_real_deplata = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,
                "oblcass_real_deplata", 0, 1, 0);
        _oblcass_real_deplata_f = _validator._integerValue;
        _oblcass_real_deplata_ok = _validator._attributeOK;

        _oblimpozit_real_bonif = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,
                "oblimpozit_real_bonif", 0, 1, 0);
        _oblimpozit_real_bonif_f = _validator._integerValue;
        _oblimpozit_real_bonif_ok = _validator._attributeOK;

        _oblcas_real_bonif = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,
                "oblcas_real_bonif", 0, 1, 0);
        _oblcas_real_bonif_f = _validator._integerValue;
        _oblcas_real_bonif_ok = _validator._attributeOK;

        _oblcass_real_bonif = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,
                "oblcass_real_bonif", 0, 1, 0);
        _oblcass_real_bonif_f = _validator._integerValue;
        _oblcass_real_bonif_ok = _validator._attributeOK;

        // Closes the validation that startValidation opened, using the same codTag.
        endValidation(codTag);
    }

    /**
     * Runs the cross-field rules on the values checkTag stored and reports each broken rule
     * through _validator.addError under its rule label. It never returns early, so one section can
     * produce many errors. Missing attributes keep the 0 that initialization gave their long
     * field, which lets the sums and rounded shares below run without null checks.
     */
    @Override
    public void aggregation(int codTag) {
        // The cast throws ClassCastException if the parent is not a D212.
        D212 d212 = (D212) _parent;
        // Sets the parent's counter to 1, not incremented, each time aggregation runs.
        d212.nr_d212_oblig_real = 1;

        // Reads two flags on the parent: when _d_rec_f is 1 and _rectif1_f is 0, this section
        // raises the Rectif error.
        if (d212._d_rec_f == 1 && d212._rectif1_f == 0) {
            _validator.addError(1, "Rectif", "",
                    _validator.fillParams("Pentru declaratie rectificativa trebuie selectata bifa de "
                    + "rectificativa a capitolului 1 ( rectif1)"));
        }

        // R22.1
        if (_real_camere_inchiriere != null && _real_venit_inchiriere == null) {
            // The presence rules compare only whether the raw Strings are null, not the numbers,
            // so an attribute given as 0 still counts as present.
            _validator.addError(1, "R22.1", "", _validator.fillParams(
                    "Daca real_camere_inchiriere <> 0 \uf0f3 real_venit_inchiriere <> 0"));
        }
        // R22.2
        if (_real_venit_inchiriere != null && _real_camere_inchiriere == null) {
            _validator.addError(1, "R22.2", "", _validator.fillParams(
                    "Daca real_venit_inchiriere <> 0 \uf0f3 real_camere_inchiriere <> 0"));
        }
        // R22.3
        if (_real_impozit_inchiriere != null && _real_venit_inchiriere == null) {
            _validator.addError(1, "R22.3", "", _validator.fillParams(
                    "Daca real_impozit_inchiriere <> 0 \uf0f3 real_ venit _inchiriere <> 0"));
        }

        long val = 0;
        // Math.round on a double returns a long, rounding halves up. An income of 1234 gives
        // 123.4, which becomes 123, and 1235 gives 123.5, which becomes 124.
        val = Math.round(0.10 * _real_venit_inchiriere_f);
        // This runs even when real_impozit_inchiriere is missing, because its long is then 0: an
        // income of 1234 with no tax attribute fails, since 0 differs from 123. When the income is
        // missing, the whole check is skipped.
        if (_real_venit_inchiriere != null && _real_impozit_inchiriere_f != val) {
            _validator.addError(1, "R22.3", "", _validator.fillParams(
                    "real_venit_inchiriere (@0@) diferit de suma calculata (@1@)",
                    Long.toString(_real_venit_inchiriere_f), Long.toString(val)));
        }

        // R22.5
        if (_str_cas_datorat != null && _str_cas_baza == null) {
            _validator.addError(1, "R22.5", "", _validator.fillParams(
                    "Daca str_cas_datorat <> 0 \uf0f3 str_cas_baza  <> 0"));
        }
        // The share is computed from the long even when str_cas_baza is missing, and it is then 0.
        // A present str_cas_datorat with no base therefore also fails this check unless it is 0.
        // With a base of 2000 the expected value is 500.
        val = Math.round(0.25 * _str_cas_baza_f);
        if (_str_cas_datorat != null && _str_cas_datorat_f != val) {
            _validator.addError(1, "R22.5", "", _validator.fillParams(
                    "str_cas_datorat (@0@) diferit de suma calculata (@1@)",
                    Long.toString(_str_cas_datorat_f), Long.toString(val)));
        }

        // R22.7
        if (_str_cass_datorat != null && _str_cass_baza == null) {
            _validator.addError(1, "R22.7", "", _validator.fillParams(
                    "Daca str_cass_datorat <> 0 \uf0f3 str_cass_baza  <> 0"));
        }
        // Same pattern at 10%: a base of 2000 expects 200, and a base of 2005 gives 200.5, rounded
        // to 201.
        val = Math.round(0.10 * _str_cass_baza_f);
        if (_str_cass_datorat != null && _str_cass_datorat_f != val) {
            _validator.addError(1, "R22.7", "", _validator.fillParams(
                    "str_cass_datorat (@0@) diferit de suma calculata (@1@)",
                    Long.toString(_str_cass_datorat_f), Long.toString(val)));
        }

        // R23
        if (_cas_total_ven != null
                && (_cas_baza == null
                || _cas_datorat == null)) {

            // This checks from cas_total_ven's side. R24.b and the second R23 check apply the same
            // all-or-nothing rule starting from cas_baza and from cas_datorat, so a trio with
            // exactly two members present raises two messages.
            _validator.addError(1, "R23", "", _validator.fillParams(
                    "Daca cas_total_ven  <> 0 atunci cas_baza <> 0 si cas_datorat <> 0"));
        }
        // R24
        val = 30600;
        // The lower bound applies when the base is present or its long is nonzero; when cas_baza
        // is missing its long is 0 and the test is skipped. A base of 20000 is below 30600 and
        // raises R24. This is the only addError call here that passes 32 as its first argument and
        // adds a trailing argument.
        if ((_cas_baza_f != 0 || _cas_baza != null)
                && _cas_baza_f < val) {

            _validator.addError(32, "R24", "", _validator.fillParams(
                    "Baza anuala de calcul a CAS (@0@) trebuie sa fie >= (@1@) ", Long.toString(_cas_baza_f),
                    Long.toString(val)), 0);
        }
        // R24.b
        if (_cas_baza != null
                && (_cas_total_ven == null
                || _cas_datorat == null)) {

            _validator.addError(1, "R24.b", "", _validator.fillParams(
                    "Daca cas_baza  <> 0 atunci cas_total_ven <> 0 si cas_datorat <> 0"));
        }
        // R25
        val = Math.round(0.25 * _cas_baza_f);
        // R25 expects 25% of cas_baza, rounded: a base of 30600 gives 7650, and 30601 gives
        // 7650.25, rounded to 7650.
        if (_cas_datorat != null && _cas_datorat_f != val) {
            _validator.addError(1, "R25", "", _validator.fillParams(
                    "cas_datorat (@0@) diferit de suma calculata (@1@)", Long.toString(_cas_datorat_f),
                    Long.toString(val)));
        }
        // R23
        if (_cas_datorat != null && (_cas_baza == null || _cas_total_ven == null)) {
            _validator.addError(1, "R23", "", _validator.fillParams(
                    "Daca cas_datorat  <> 0 atunci cas_baza <> 0 si cas_total_ven <> 0"));
        }
        // R26-35: the ten CASS fields are either all present or all absent
        val = (_cass_ven_indp == null ? 0 : 1) 
                + (_cass_ven_dpi == null ? 0 : 1)
                + (_cass_ven_asc == null ? 0 : 1) 
                + (_cass_ven_cfb == null ? 0 : 1)
                + (_cass_ven_inv == null ? 0 : 1) 
                + (_cass_ven_asp == null ? 0 : 1)
                + (_cass_ven_alt == null ? 0 : 1) 
                + (_cass_total_ven == null ? 0 : 1)
                + (_cass_baza == null ? 0 : 1) 
                + (_cass_datorat == null ? 0 : 1);

        // val counts the present attributes, and only 0 or 10 passes. If seven are present, val is
        // 7 and one error fires, without naming which fields are missing.
        if (val != 0 && val != 10) {
            _validator.addError(1, "R26-35", "", _validator.fillParams("daca cass_ven_indp <> null atunci "
                    + "cass_ven_dpi <> null si cass_ven_asc <> null si cass_ven_cfb <> null si "
                    + "cass_ven_inv <> null si cass_ven_asp <> null  si cass_ven_alt <> null si cass_total_ven "
                    + "<> null si cass_baza <> null si cass_datorat <> null"));
        }
        // R33
        val = _cass_ven_indp_f + _cass_ven_dpi_f + _cass_ven_asc_f + _cass_ven_cfb_f
                + _cass_ven_inv_f + _cass_ven_asp_f + _cass_ven_alt_f;

        // The seven income longs are summed with missing ones counted as 0, and only the presence
        // of cass_total_ven decides whether the check runs. For example, 1000 + 500 + 0 + 0 + 0 +
        // 0 + 200 expects a total of 1700.
        if (_cass_total_ven != null && _cass_total_ven_f != val) {
            _validator.addError(1, "R33", "", _validator.fillParams(
                    "cass_total_ven (@0@) diferit de suma calculata (@1@)",
                    Long.toString(_cass_total_ven_f), Long.toString(val)));
        }
        // R34
        if (_cass_baza != null && (_cass_baza_f < 1275 || _cass_baza_f > 30600)) {
            // This range check uses the parsed value. A present cass_baza of 0 fails here but
            // passes R34.b, because 0 % 1275 is 0, while 2000 passes here but fails R34.b.
            _validator.addError(1, "R34", "", _validator.fillParams(
                    "cass_baza (@0@) trebuie sa fie in tervalul 1275 <=cass_baza <=30600 ",
                    Long.toString(_cass_baza_f)));
        }
        // R34.b
        if (_cass_baza != null && (_cass_baza_f % 1275) != 0) {
            // Together with R34, the accepted bases are 1275, 2550, 3825 and so on up to 30600,
            // which is 24 times 1275.
            _validator.addError(1, "R34.b", "", _validator.fillParams("cass_baza (@0@) trebuie sa fie multiplu de 1275. ",
                    Long.toString(_cass_baza_f)));
        }
        // R35
        val = Math.round(0.10 * _cass_baza_f);
        // R35 accepts a cass_datorat of 0 whatever the base; otherwise it must equal 10% of
        // cass_baza, rounded, so a base of 2550 expects 255.
        if (_cass_datorat != null && _cass_datorat_f != val && _cass_datorat_f != 0) {
            _validator.addError(1, "R35", "", _validator.fillParams(
                    "cass_datorat (@0@) diferit de suma calculata (@1@)", Long.toString(_cass_datorat_f),
                    Long.toString(val)));
        }
        // R36-40
        val = (_real_venit_net == null ? 0 : 1) 
                + (_real_cas == null ? 0 : 1)
                + (_real_venit_net_impozabil == null ? 0 : 1) 
                + (_real_impozit_datorat == null ? 0 : 1);

        // Only these four attributes are counted, so val must be 0 or 4. real_amef and
        // real_venit_net_redus are not part of this count.
        if (val != 0 && val != 4) {
            _validator.addError(1, "R36-40", "", _validator.fillParams(
                    " daca real_venit_net <> null atunci  real_cas <> null si real_venit_net_impozabil <> null "
                            + "si real_impozit_datorat <> null"));
        }
        // R39
        val = _real_venit_net_f - _real_cas_f;
        // Because && binds tighter than ||, the condition reads as (impozabil equals the
        // difference and the difference is negative) or (the difference is positive and impozabil
        // differs from it). Net 1000 and cas 300 give 700, so impozabil must be 700. Net 300 and
        // cas 300 give 0, and neither branch fires. Net 200 and cas 300 give -100, and the error
        // fires only if impozabil is -100.
        if (_real_venit_net_impozabil_f == _real_venit_net_f - _real_cas_f && _real_venit_net_f - _real_cas_f < 0
                || (_real_venit_net_f - _real_cas_f > 0
                && _real_venit_net_impozabil_f != _real_venit_net_f - _real_cas_f)) {

            _validator.addError(1, "R39", "", _validator.fillParams(
                    " real_venit_net_ impozabil(@0@) = real_venit_net(@1@) \u2013 real_cas(@2@) daca si numai "
                    + "daca  real_venit_net \u2013 real_cas > 0", Long.toString(_real_venit_net_impozabil_f),
                    Long.toString(_real_venit_net_f), Long.toString(_real_cas_f)));
        }
        // R45
        val = _oblimpoz_real_total_f + _oblimpoz_real_indemnizatie17_f
                + _oblimpoz_real_indemnizatie18_f + _oblimpoz_real_indemnizatie20_f;
        // R45 is unconditional: if all five attributes are missing, every long is 0 and the check
        // passes. A total of 1000 plus indemnizatie values 0, 50 and 0 expects deplata 1050.
        if (_oblimpoz_real_deplata_f != val) {
            _validator.addError(1, "R45", "", _validator.fillParams(
                    "oblimpoz_real_deplata  (@0@) diferit de suma calculata (@1@)",
                    Long.toString(_oblimpoz_real_deplata_f), Long.toString(val)));
        }

        // R45.2
        val = _oblimpoz_real_deplata_f - _oblimpoz_real_anticipat_f;
        // The != between the two null tests is true only when exactly one of dif_deplata and
        // dif_restituit is present. Deplata 500 and anticipat 300 give 200, which is >= 0, so
        // dif_deplata must be 200 even when only dif_restituit is present. If both or neither are
        // present, the check is skipped.
        if ((_oblimpoz_real_dif_deplata == null) != (_oblimpoz_real_dif_restituit == null)
                && val >= 0 && _oblimpoz_real_dif_deplata_f != val) {

            _validator.addError(1, "R45.2", "", _validator.fillParams(
                    "oblimpoz_real_dif_deplata  (@0@) diferit de suma calculata (@1@)",
                    Long.toString(_oblimpoz_real_dif_deplata_f), Long.toString(val)));
        }
        // R45.3
        val = _oblimpoz_real_anticipat_f - _oblimpoz_real_deplata_f;
        // This mirrors R45.2 with the sign reversed: anticipat 800 and deplata 500 give 300, so
        // dif_restituit must be 300. When deplata equals anticipat both checks run with 0, so
        // whichever of the two is present must be 0.
        if ((_oblimpoz_real_dif_deplata == null) != (_oblimpoz_real_dif_restituit == null)
                && val >= 0 && _oblimpoz_real_dif_restituit_f != val) {

            _validator.addError(1, "R45.3", "", _validator.fillParams(
                    "oblimpoz_real_dif_restituit (@0@) diferit de suma calculata (@1@)",
                    Long.toString(_oblimpoz_real_dif_restituit_f), Long.toString(val)));
        }
        // R45.4
        val = _cas_datorat_f + _str_cas_datorat_f;
        // Missing CAS values count as 0. cas_datorat 7650 plus str_cas_datorat 500 expects
        // oblcas_real 8150, and with both missing oblcas_real must be 0 or missing.
        if (_oblcas_real_f != val) {
            _validator.addError(1, "R45.4", "", _validator.fillParams(
                    "oblcas_real (@0@) diferit de suma calculata (@1@)",
                    Long.toString(_oblcas_real_f), Long.toString(val)));
        }
        // R48
        val = _oblcas_real_f + _oblcas_real_indemnizatie17_f
                + _oblcas_real_indemnizatie18_f + _oblcas_real_indemnizatie20_f;
        // R48 sums oblcas_real with its indemnizatie 17, 18 and 20 values whether or not they are
        // present. For example, 8150 + 100 + 0 + 0 expects 8250.
        if (_oblcas_real_deplata_f != val) {
            _validator.addError(1, "R48", "", _validator.fillParams(
                    "oblcas_real_deplata (@0@) diferit de suma calculata (@1@)",
                    Long.toString(_oblcas_real_deplata_f), Long.toString(val)));
        }
        // R51
        val = _oblcass_real_f + _oblcass_real_indemnizatie16_f + _oblcass_real_indemnizatie17_f
                + _oblcass_real_indemnizatie18_f + _oblcass_real_indemnizatie20_f;
        // This is the same unconditional sum for CASS, over oblcass_real and its indemnizatie 16,
        // 17, 18 and 20.
        if (_oblcass_real_deplata_f != val) {
            // For example, 3000 + 10 + 0 + 0 + 0 expects oblcass_real_deplata 3010.
            _validator.addError(1, "R51", "", _validator.fillParams(
                    "oblcass_real_deplata (@0@) diferit de suma calculata (@1@)",
                    Long.toString(_oblcass_real_deplata_f), Long.toString(val)));
        }

    }

    /**
     * Resets every attribute to the missing state: null text, value 0 and flag false. aggregation
     * relies on that 0 in its sums and rounded shares, so a triple left out of this reset would
     * carry its previous values into the next run of the checks.
     */
    @Override
    public void initialization() {
        _real_camere_inchiriere = null;
        _real_camere_inchiriere_f = 0;
        _real_camere_inchiriere_ok = false;

        _real_venit_inchiriere = null;
        _real_venit_inchiriere_f = 0;
        _real_venit_inchiriere_ok = false;

        _real_impozit_inchiriere = null;
        _real_impozit_inchiriere_f = 0;
        _real_impozit_inchiriere_ok = false;

        _str_cas_baza = null;
        _str_cas_baza_f = 0;
        _str_cas_baza_ok = false;

        _str_cas_datorat = null;
        _str_cas_datorat_f = 0;
        _str_cas_datorat_ok = false;

        _str_cass_baza = null;
        _str_cass_baza_f = 0;
        _str_cass_baza_ok = false;

        _str_cass_datorat = null;
        _str_cass_datorat_f = 0;
        _str_cass_datorat_ok = false;

        _cas_total_ven = null;
        _cas_total_ven_f = 0;
        _cas_total_ven_ok = false;

        _cas_baza = null;
        _cas_baza_f = 0;
        _cas_baza_ok = false;

        _cas_datorat = null;
        _cas_datorat_f = 0;
        _cas_datorat_ok = false;

        _cass_ven_indp = null;
        _cass_ven_indp_f = 0;
        _cass_ven_indp_ok = false;

        _cass_ven_dpi = null;
        _cass_ven_dpi_f = 0;
        _cass_ven_dpi_ok = false;

        _cass_ven_asc = null;
        _cass_ven_asc_f = 0;
        _cass_ven_asc_ok = false;

        _cass_ven_cfb = null;
        _cass_ven_cfb_f = 0;
        _cass_ven_cfb_ok = false;

        _cass_ven_inv = null;
        _cass_ven_inv_f = 0;
        _cass_ven_inv_ok = false;

        _cass_ven_asp = null;
        _cass_ven_asp_f = 0;
        _cass_ven_asp_ok = false;

        _cass_ven_alt = null;
        _cass_ven_alt_f = 0;
        _cass_ven_alt_ok = false;

        _cass_total_ven = null;
        _cass_total_ven_f = 0;
        _cass_total_ven_ok = false;

        _cass_baza = null;
        _cass_baza_f = 0;
        _cass_baza_ok = false;

        _cass_datorat = null;
        _cass_datorat_f = 0;
        _cass_datorat_ok = false;

        _real_venit_net = null;
        _real_venit_net_f = 0;
        _real_venit_net_ok = false;

        _real_cas = null;
        _real_cas_f = 0;
        _real_cas_ok = false;

        _real_amef = null;
        _real_amef_f = 0;
        _real_amef_ok = false;

        _real_venit_net_impozabil = null;
        _real_venit_net_impozabil_f = 0;
        _real_venit_net_impozabil_ok = false;

        _real_venit_net_redus = null;
        _real_venit_net_redus_f = 0;
        _real_venit_net_redus_ok = false;

        _real_impozit_datorat = null;
        _real_impozit_datorat_f = 0;
        _real_impozit_datorat_ok = false;

        _oblimpoz_real_total = null;
        _oblimpoz_real_total_f = 0;
        _oblimpoz_real_total_ok = false;

        _oblimpoz_real_indemnizatie17 = null;
        _oblimpoz_real_indemnizatie17_f = 0;
        _oblimpoz_real_indemnizatie17_ok = false;

        _oblimpoz_real_indemnizatie18 = null;
        _oblimpoz_real_indemnizatie18_f = 0;
        _oblimpoz_real_indemnizatie18_ok = false;

        _oblimpoz_real_indemnizatie20 = null;
        _oblimpoz_real_indemnizatie20_f = 0;
        _oblimpoz_real_indemnizatie20_ok = false;

        _oblimpoz_real_deplata = null;
        _oblimpoz_real_deplata_f = 0;
        _oblimpoz_real_deplata_ok = false;

        _oblimpoz_real_anticipat = null;
        _oblimpoz_real_anticipat_f = 0;
        _oblimpoz_real_anticipat_ok = false;

        _oblimpoz_real_dif_deplata = null;
        _oblimpoz_real_dif_deplata_f = 0;
        _oblimpoz_real_dif_deplata_ok = false;

        _oblimpoz_real_dif_restituit = null;
        _oblimpoz_real_dif_restituit_f = 0;
        _oblimpoz_real_dif_restituit_ok = false;

        _oblcas_real = null;
        _oblcas_real_f = 0;
        _oblcas_real_ok = false;

        _oblcas_real_indemnizatie17 = null;
        _oblcas_real_indemnizatie17_f = 0;
        _oblcas_real_indemnizatie17_ok = false;

        _oblcas_real_indemnizatie18 = null;
        _oblcas_real_indemnizatie18_f = 0;
        _oblcas_real_indemnizatie18_ok = false;

        _oblcas_real_indemnizatie20 = null;
        _oblcas_real_indemnizatie20_f = 0;
        _oblcas_real_indemnizatie20_ok = false;

        _oblcas_real_deplata = null;
        _oblcas_real_deplata_f = 0;
        _oblcas_real_deplata_ok = false;

        _oblcass_real = null;
        _oblcass_real_f = 0;
        _oblcass_real_ok = false;

        _oblcass_real_indemnizatie16 = null;
        _oblcass_real_indemnizatie16_f = 0;
        _oblcass_real_indemnizatie16_ok = false;

        _oblcass_real_indemnizatie17 = null;
        _oblcass_real_indemnizatie17_f = 0;
        _oblcass_real_indemnizatie17_ok = false;

        _oblcass_real_indemnizatie18 = null;
        _oblcass_real_indemnizatie18_f = 0;
        _oblcass_real_indemnizatie18_ok = false;

        _oblcass_real_indemnizatie20 = null;
        _oblcass_real_indemnizatie20_f = 0;
        _oblcass_real_indemnizatie20_ok = false;

        _oblcass_real_deplata = null;
        _oblcass_real_deplata_f = 0;
        _oblcass_real_deplata_ok = false;

        _oblimpozit_real_bonif = null;
        _oblimpozit_real_bonif_f = 0;
        _oblimpozit_real_bonif_ok = false;

        _oblcas_real_bonif = null;
        _oblcas_real_bonif_f = 0;
        _oblcas_real_bonif_ok = false;

        _oblcass_real_bonif = null;
        _oblcass_real_bonif_f = 0;
        _oblcass_real_bonif_ok = false;

    }

}
