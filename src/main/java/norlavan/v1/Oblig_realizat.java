/*
 * Holds one group of monetary attributes read from a validator and checks the arithmetic that ties
 * them together. Each attribute is kept as a triple: the raw string, the integer the validator
 * parsed from it, and the validator's OK flag. checkTag fills every triple in a fixed sequence
 * between startValidation and endValidation, and initialization clears them all to null, 0 and
 * false. aggregation then compares the stored amounts with values recomputed from other fields and
 * reports each mismatch through _validator.addError. aggregation also casts the parent to D212,
 * writes a counter on it and reads its rectification fields.
 */
package norlavan.v1;

import dec.DECConst;

public class Oblig_realizat extends DataObjectRoot {
    /**
     * Passed to the DataObjectRoot constructor as its third argument.
     */
    public static final int TAG_COUNT = 1;
    public static final int ID_INT_OBLIG_REALIZAT = 0;

    /**
     * In each triple, the string is what nextAttributeInInterval returned and is null until read;
     * most rules in aggregation skip when it is null. The _f long is copied from
     * _validator._integerValue, and the _ok flag from _validator._attributeOK.
     */
    String _cas_total_ven;
    /**
     * aggregation does all its arithmetic on the _f values, and after initialization each is 0, so
     * an attribute that was not read adds 0 to any sum.
     */
    long _cas_total_ven_f;

    /**
     * Set from _validator._attributeOK in checkTag; aggregation does not consult any _ok flag.
     */
    boolean _cas_total_ven_ok;

    String _cas_baza;
    long _cas_baza_f;

    boolean _cas_baza_ok;

    /**
     * Must equal 25% of cas_baza (R25) and is the starting amount for the oblcas_* rules R47, R50
     * and R51.
     */
    String _cas_datorat;
    long _cas_datorat_f;

    boolean _cas_datorat_ok;

    /**
     * The seven cass_ven_* amounts from here through _cass_ven_alt are summed in aggregation and
     * must match cass_total_ven (R33).
     */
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

    /**
     * Must lie in 950..plafonCas inclusive (R34) and sets cass_datorat at 10% (R35).
     */
    String _cass_baza;
    long _cass_baza_f;

    boolean _cass_baza_ok;

    /**
     * Starting amount for the oblcass_* rules R52, R55 and R56.
     */
    String _cass_datorat;
    long _cass_datorat_f;

    boolean _cass_datorat_ok;

    String _real_venit_net;
    long _real_venit_net_f;

    boolean _real_venit_net_ok;

    String _real_cas;
    long _real_cas_f;

    boolean _real_cas_ok;

    String _real_venit_net_impozabil;
    long _real_venit_net_impozabil_f;

    boolean _real_venit_net_impozabil_ok;

    String _real_venit_net_redus;
    long _real_venit_net_redus_f;

    boolean _real_venit_net_redus_ok;

    String _real_impozit_datorat;
    long _real_impozit_datorat_f;

    boolean _real_impozit_datorat_ok;

    /**
     * Base for oblimpoz_real_bonif_martie at 5% (R42) and the starting amount of the R45 and R46
     * balances.
     */
    String _oblimpoz_real_total;
    long _oblimpoz_real_total_f;

    boolean _oblimpoz_real_total_ok;

    String _oblimpoz_real_bonif_martie;
    long _oblimpoz_real_bonif_martie_f;

    boolean _oblimpoz_real_bonif_martie_ok;

    String _platimpoz_real_dec15;
    long _platimpoz_real_dec15_f;

    boolean _platimpoz_real_dec15_ok;

    String _oblimpoz_real_bonif;
    long _oblimpoz_real_bonif_f;

    boolean _oblimpoz_real_bonif_ok;

    /**
     * This field and the derecuperat one after it are checked as mutually exclusive: when one is
     * positive the other must be exactly 0.
     */
    String _oblimpoz_real_deplata;
    long _oblimpoz_real_deplata_f;

    boolean _oblimpoz_real_deplata_ok;

    String _oblimpoz_real_derecuperat;
    long _oblimpoz_real_derecuperat_f;

    boolean _oblimpoz_real_derecuperat_ok;

    String _oblcas_real_bonif_martie;
    long _oblcas_real_bonif_martie_f;

    boolean _oblcas_real_bonif_martie_ok;

    String _platcas_real_dec15;
    long _platcas_real_dec15_f;

    boolean _platcas_real_dec15_ok;

    String _oblcas_real_bonif;
    long _oblcas_real_bonif_f;

    boolean _oblcas_real_bonif_ok;

    String _oblcas_real_deplata;
    long _oblcas_real_deplata_f;

    boolean _oblcas_real_deplata_ok;

    String _oblcas_real_derecuperat;
    long _oblcas_real_derecuperat_f;

    boolean _oblcas_real_derecuperat_ok;

    String _oblcass_real_bonif_martie;
    long _oblcass_real_bonif_martie_f;

    boolean _oblcass_real_bonif_martie_ok;

    String _platcass_real_dec15;
    long _platcass_real_dec15_f;

    boolean _platcass_real_dec15_ok;

    String _oblcass_real_bonif;
    long _oblcass_real_bonif_f;

    boolean _oblcass_real_bonif_ok;

    String _oblcass_real_deplata;
    long _oblcass_real_deplata_f;

    boolean _oblcass_real_deplata_ok;

    String _oblcass_real_derecuperat;
    long _oblcass_real_derecuperat_f;

    boolean _oblcass_real_derecuperat_ok;

    /**
     * The parent is later cast to D212 in aggregation, so any other parent type makes aggregation
     * throw ClassCastException.
     */
    public Oblig_realizat(ValidatorImpl validator, DataObjectRoot parent) {
        super(validator, parent, TAG_COUNT);
    }

    public void checkTag(int codTag) {
        // Every attribute read below sits between startValidation and endValidation for the same
        // codTag.
        startValidation(codTag);

        // The same three lines repeat for each attribute. The call returns the raw string, but the
        // parsed integer and the OK flag are fields on the shared validator, not return values, so
        // they are copied right after each call before the next call reuses those fields. Every
        // read passes the same DECConst.LONG_0 and DECConst.LONG_15 bounds and the same trailing
        // 0, 1, 0 arguments.
        _cas_total_ven = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cas_total_ven", 0, 1, 0);
        _cas_total_ven_f = _validator._integerValue;
        _cas_total_ven_ok = _validator._attributeOK;

        _cas_baza = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cas_baza", 0, 1, 0);
        _cas_baza_f = _validator._integerValue;
        _cas_baza_ok = _validator._attributeOK;

        _cas_datorat = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cas_datorat", 0, 1, 0);
        _cas_datorat_f = _validator._integerValue;
        _cas_datorat_ok = _validator._attributeOK;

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

        _real_venit_net = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "real_venit_net", 0, 1, 0);
        _real_venit_net_f = _validator._integerValue;
        _real_venit_net_ok = _validator._attributeOK;

        _real_cas = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "real_cas", 0, 1, 0);
        _real_cas_f = _validator._integerValue;
        _real_cas_ok = _validator._attributeOK;

        _real_venit_net_impozabil = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "real_venit_net_impozabil", 0, 1, 0);
        _real_venit_net_impozabil_f = _validator._integerValue;
        _real_venit_net_impozabil_ok = _validator._attributeOK;

        _real_venit_net_redus = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "real_venit_net_redus", 0, 1, 0);
        _real_venit_net_redus_f = _validator._integerValue;
        _real_venit_net_redus_ok = _validator._attributeOK;

        _real_impozit_datorat = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "real_impozit_datorat", 0, 1, 0);
        _real_impozit_datorat_f = _validator._integerValue;
        _real_impozit_datorat_ok = _validator._attributeOK;

        // The oblimpoz, oblcas and oblcass groups are read in the same shape: bonif_martie, a
        // plat*_dec15 amount, bonif, deplata and derecuperat. aggregation checks each group with
        // the same shape of balance.
        _oblimpoz_real_total = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblimpoz_real_total", 0, 1, 0);
        _oblimpoz_real_total_f = _validator._integerValue;
        _oblimpoz_real_total_ok = _validator._attributeOK;

        _oblimpoz_real_bonif_martie = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblimpoz_real_bonif_martie", 0, 1, 0);
        _oblimpoz_real_bonif_martie_f = _validator._integerValue;
        _oblimpoz_real_bonif_martie_ok = _validator._attributeOK;

        _platimpoz_real_dec15 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "platimpoz_real_dec15", 0, 1, 0);
        _platimpoz_real_dec15_f = _validator._integerValue;
        _platimpoz_real_dec15_ok = _validator._attributeOK;

        _oblimpoz_real_bonif = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblimpoz_real_bonif", 0, 1, 0);
        _oblimpoz_real_bonif_f = _validator._integerValue;
        _oblimpoz_real_bonif_ok = _validator._attributeOK;

        _oblimpoz_real_deplata = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblimpoz_real_deplata", 0, 1, 0);
        _oblimpoz_real_deplata_f = _validator._integerValue;
        _oblimpoz_real_deplata_ok = _validator._attributeOK;

        _oblimpoz_real_derecuperat = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblimpoz_real_derecuperat", 0, 1, 0);
        _oblimpoz_real_derecuperat_f = _validator._integerValue;
        _oblimpoz_real_derecuperat_ok = _validator._attributeOK;

        _oblcas_real_bonif_martie = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcas_real_bonif_martie", 0, 1, 0);
        _oblcas_real_bonif_martie_f = _validator._integerValue;
        _oblcas_real_bonif_martie_ok = _validator._attributeOK;

        _platcas_real_dec15 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "platcas_real_dec15", 0, 1, 0);
        _platcas_real_dec15_f = _validator._integerValue;
        _platcas_real_dec15_ok = _validator._attributeOK;

        _oblcas_real_bonif = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcas_real_bonif", 0, 1, 0);
        _oblcas_real_bonif_f = _validator._integerValue;
        _oblcas_real_bonif_ok = _validator._attributeOK;

        _oblcas_real_deplata = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcas_real_deplata", 0, 1, 0);
        _oblcas_real_deplata_f = _validator._integerValue;
        _oblcas_real_deplata_ok = _validator._attributeOK;

        _oblcas_real_derecuperat = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcas_real_derecuperat", 0, 1, 0);
        _oblcas_real_derecuperat_f = _validator._integerValue;
        _oblcas_real_derecuperat_ok = _validator._attributeOK;

        _oblcass_real_bonif_martie = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcass_real_bonif_martie", 0, 1, 0);
        _oblcass_real_bonif_martie_f = _validator._integerValue;
        _oblcass_real_bonif_martie_ok = _validator._attributeOK;

        _platcass_real_dec15 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "platcass_real_dec15", 0, 1, 0);
        _platcass_real_dec15_f = _validator._integerValue;
        _platcass_real_dec15_ok = _validator._attributeOK;

        _oblcass_real_bonif = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcass_real_bonif", 0, 1, 0);
        _oblcass_real_bonif_f = _validator._integerValue;
        _oblcass_real_bonif_ok = _validator._attributeOK;

        _oblcass_real_deplata = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcass_real_deplata", 0, 1, 0);
        _oblcass_real_deplata_f = _validator._integerValue;
        _oblcass_real_deplata_ok = _validator._attributeOK;

        _oblcass_real_derecuperat = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcass_real_derecuperat", 0, 1, 0);
        _oblcass_real_derecuperat_f = _validator._integerValue;
        _oblcass_real_derecuperat_ok = _validator._attributeOK;


        // Closes the bracket opened by startValidation, using the same codTag.
        endValidation(codTag);
    }

    /**
     * Applies cross-field rules to the values stored by checkTag without changing them. It reports
     * each failure through addError and carries on, so one call can add several errors. The value
     * rules skip when the checked attribute's raw string is null, while the deplata/derecuperat
     * exclusivity rules test only the _f values.
     */
    public void aggregation(int codTag) {
        // Writes 1 into the parent's nr_d212_oblig_real on every run; the cast requires the parent
        // passed to the constructor to be a D212.
        D212 d212 = (D212) _parent;
        d212.nr_d212_oblig_real = 1;

        // Adds a "Rectif" error only when the parent's _d_rec_f is 1 and its _rectif1_f is 0; any
        // other combination passes.
        if (d212._d_rec_f == 1 && d212._rectif1_f == 0) {
            _validator.addError(1, "Rectif", "", _validator.fillParams("Pentru declaratie rectificativa trebuie selectata bifa de rectificativa a capitolului 1 ( rectif1)"));
        }

        // Serves as the inclusive upper bound for cass_baza in R34 and is also concatenated into
        // that rule's error text, so changing it updates both.
        int plafonCas = 22800;

        long val = 0;

        // R25 expects a quarter of cas_baza, rounded half up by Math.round. For cas_baza 10001 the
        // product is 2500.25, so 2500; for 10002 it is 2500.5, so 2501.
        val = Math.round(0.25d * _cas_baza_f);
        if (_cas_datorat != null && _cas_datorat_f != val) {
            _validator.addError(1, "R25", "", _validator.fillParams("cas_datorat (@0@) diferit de suma calculata (@1@)", Long.toString(_cas_datorat_f), Long.toString(val)));
        }

        // R33 adds the _f value checkTag copied for each of the seven components. With indp 1000,
        // asc 500 and the other five at 0, cass_total_ven must be 1500.
        val = _cass_ven_indp_f + _cass_ven_dpi_f + _cass_ven_asc_f + _cass_ven_cfb_f + _cass_ven_inv_f + _cass_ven_asp_f + _cass_ven_alt_f;
        if (_cass_total_ven != null && _cass_total_ven_f != val) {
            _validator.addError(1, "R33", "", _validator.fillParams("cass_total_ven (@0@) diferit de suma calculata (@1@)", Long.toString(_cass_total_ven_f), Long.toString(val)));
        }

        val = Math.round((double) _cass_baza_f % 0.5d);
        // Both bounds are inclusive, so 950 and plafonCas themselves pass. The check runs only
        // when cass_baza is present.
        if (_cass_baza != null && (_cass_baza_f < 950 || _cass_baza_f > plafonCas)) {
            // Example: cass_baza values of 900 or 22801 fail this rule, while 950 and 22800 pass.
            _validator.addError(1, "R34", "", _validator.fillParams("cass_baza (@0@) trebuie sa fie in tervalul 950 <=cass_baza <="+plafonCas+" ", Long.toString(_cass_baza_f)));
        }

        // R35 expects 10% of cass_baza, rounded half up. For cass_baza 12345 the product is
        // 1234.5, so cass_datorat must be 1235.
        val = Math.round(0.1d * _cass_baza_f);
        if (_cass_datorat != null && _cass_datorat_f != val) {
            _validator.addError(1, "R35", "", _validator.fillParams("cass_datorat (@0@) diferit de suma calculata (@1@)", Long.toString(_cass_datorat_f), Long.toString(val)));
        }

        // R 4.2
        val = Math.round(0.05d * _oblimpoz_real_total_f);
        // Compares with 5% of oblimpoz_real_total, computed just above and rounded half up. A
        // total of 1010 gives 50.5, so 51 is expected.
        if (_oblimpoz_real_bonif_martie != null && _oblimpoz_real_bonif_martie_f != val) {
            _validator.addError(1, "R42", "", _validator.fillParams("oblimpoz_real_bonif_martie este oblimpoz_real_total *5/100 (@1@)", Long.toString(_oblimpoz_real_bonif_martie_f), Long.toString(val)));
        }

        // R45
        if (_oblimpoz_real_deplata_f > 0) {
            // The expected amount is the total minus bonif_martie, platimpoz_real_dec15 and bonif;
            // a total of 1000 with 50, 300 and 100 gives 550. The comparison runs only when
            // deplata and the computed value are both positive, so a positive deplata against a
            // result of 0 or less raises no R45 error.
            val = _oblimpoz_real_total_f - _oblimpoz_real_bonif_martie_f - _platimpoz_real_dec15_f - _oblimpoz_real_bonif_f;
            if (_oblimpoz_real_deplata != null && val > 0 && _oblimpoz_real_deplata_f != val) {
                _validator.addError(1, "R45", "", _validator.fillParams("oblimpoz_real_deplata (@0@) diferit de suma calculata (@1@)", Long.toString(_oblimpoz_real_deplata_f), Long.toString(val)));
            }
        }

        // A positive derecuperat must come with deplata exactly 0. This rule tests only the _f
        // values, whether or not either raw string was read.
        if (_oblimpoz_real_derecuperat_f > 0 && _oblimpoz_real_deplata_f != 0) {
            _validator.addError(1, "R45.1", "", _validator.fillParams("daca oblimpoz_real_derecuperat (@0@) >0 atunci oblimpoz_real_deplata trebuie sa fie 0", Long.toString(_oblimpoz_real_derecuperat_f)));
        }

        // R46
        if (_oblimpoz_real_derecuperat_f > 0) {
            // Mirrors R45 with the signs reversed, so the result is positive only when the
            // subtracted amounts exceed the total. A total of 1000 against 50, 1200 and 0 gives
            // 250, which derecuperat must equal; results of 0 or less skip the comparison.
            val = -_oblimpoz_real_total_f + _oblimpoz_real_bonif_martie_f + _platimpoz_real_dec15_f + _oblimpoz_real_bonif_f;
            if (_oblimpoz_real_derecuperat != null && val > 0 && _oblimpoz_real_derecuperat_f != val) {
                _validator.addError(1, "R46", "", _validator.fillParams("oblimpoz_real_derecuperat  (@0@) diferit de suma calculata (@1@)", Long.toString(_oblimpoz_real_derecuperat_f), Long.toString(val)));
            }
        }

        // The converse of R45.1, so a record with both amounts positive fails both rules and gets
        // two errors.
        if (_oblimpoz_real_deplata_f > 0 && _oblimpoz_real_derecuperat_f != 0) {
            _validator.addError(1, "R46.1", "", _validator.fillParams("daca oblimpoz_real_deplata (@0@) >0 atunci oblimpoz_real_derecuperat trebuie sa fie 0", Long.toString(_oblimpoz_real_deplata_f)));
        }

        // R47
        val = Math.round(0.05d * _cas_datorat_f);
        // Unlike R42, this rule takes 5% of cas_datorat rather than a separate total field,
        // rounded half up. A cas_datorat of 2501 gives 125.05, so 125 is expected.
        if (_oblcas_real_bonif_martie != null && _oblcas_real_bonif_martie_f != val) {
            _validator.addError(1, "R47", "", _validator.fillParams("oblcas_real_bonif_martie (@0@) >=0 atunci oblcas_real_bonif_martie este cas_datorat*5/100 (@1@)", Long.toString(_oblcas_real_bonif_martie_f), Long.toString(val)));
        }

        // R50
        if (_oblcas_real_deplata_f > 0) {
            // Starts from cas_datorat: 2500 minus 125, 1000 and 0 leaves 1375 for
            // oblcas_real_deplata. As in R45, the comparison runs only when the result is
            // positive.
            val = _cas_datorat_f - _oblcas_real_bonif_martie_f - _platcas_real_dec15_f - _oblcas_real_bonif_f;
            if (_oblcas_real_deplata != null && val > 0 && _oblcas_real_deplata_f != val) {
                _validator.addError(1, "R50", "", _validator.fillParams("oblcas_real_deplata  (@0@) diferit de suma calculata (@1@)", Long.toString(_oblcas_real_deplata_f), Long.toString(val)));
            }
        }

        // Applies the same deplata/derecuperat exclusivity as R45.1 to the oblcas group, using
        // only the _f values.
        if (_oblcas_real_derecuperat_f > 0 && _oblcas_real_deplata_f != 0) {
            _validator.addError(1, "R50.1", "", _validator.fillParams("daca oblcas_real_deplata (@0@) >0 atunci oblcas_real_derecuperat trebuie sa fie 0", Long.toString(_oblcas_real_deplata_f)));
        }

        // R51
        if (_oblcas_real_derecuperat_f > 0) {
            // The recoverable side of R50: a cas_datorat of 2500 against 125, 3000 and 0 gives
            // 625, which oblcas_real_derecuperat must equal.
            val = -_cas_datorat_f + _oblcas_real_bonif_martie_f + _platcas_real_dec15_f + _oblcas_real_bonif_f;
            if (_oblcas_real_derecuperat != null && val > 0 && _oblcas_real_derecuperat_f != val) {
                _validator.addError(1, "R51", "", _validator.fillParams("oblcas_real_derecuperat  (@0@) diferit de suma calculata (@1@)", Long.toString(_oblcas_real_derecuperat_f), Long.toString(val)));
            }
        }

        // The converse test for the oblcas group: a positive deplata needs derecuperat exactly 0.
        if (_oblcas_real_deplata_f > 0 && _oblcas_real_derecuperat_f != 0) {
            _validator.addError(1, "R51.1", "", _validator.fillParams("daca oblcas_real_deplata (@0@) >0 atunci oblcas_real_derecuperat trebuie sa fie 0", Long.toString(_oblcas_real_deplata_f)));
        }


        // R52
        val = Math.round(0.05d * _cass_datorat_f);
        // Applies the same 5% rule to cass_datorat, rounded half up. A cass_datorat of 1235 gives
        // 61.75, so 62 is expected.
        if (_oblcass_real_bonif_martie != null && _oblcass_real_bonif_martie_f != val) {
            _validator.addError(1, "R52", "", _validator.fillParams("oblcass_real_bonif_martie (@0@) >=0 atunci oblcass_real_bonif_martie este cass_datorat*5/100 (@1@)", Long.toString(_oblcass_real_bonif_martie_f), Long.toString(val)));
        }

        // R55
        if (_oblcass_real_deplata_f > 0) {
            // The same balance as R50, using cass_datorat and the oblcass/platcass fields: 1235
            // minus 62, 500 and 0 gives 673.
            val = _cass_datorat_f - _oblcass_real_bonif_martie_f - _platcass_real_dec15_f - _oblcass_real_bonif_f;
            if (_oblcass_real_deplata != null && val > 0 && _oblcass_real_deplata_f != val) {
                _validator.addError(1, "R55", "", _validator.fillParams("oblcass_real_deplata  (@0@) diferit de suma calculata (@1@)", Long.toString(_oblcass_real_deplata_f), Long.toString(val)));
            }
        }

        // Exclusivity for the oblcass group: a positive deplata needs derecuperat exactly 0, and a
        // negative derecuperat also counts as nonzero.
        if (_oblcass_real_deplata_f > 0 && _oblcass_real_derecuperat_f != 0) {
            _validator.addError(1, "R55.1", "", _validator.fillParams("daca oblcass_real_deplata (@0@) >0 atunci oblcass_real_derecuperat trebuie sa fie 0", Long.toString(_oblcass_real_deplata_f)));
        }

        // R56
        if (_oblcass_real_derecuperat_f > 0) {
            // The recoverable side for the oblcass group: a cass_datorat of 1235 against 62, 1500
            // and 0 gives 327.
            val = -_cass_datorat_f + _oblcass_real_bonif_martie_f + _platcass_real_dec15_f + _oblcass_real_bonif_f;
            if (_oblcass_real_derecuperat != null && val > 0 && _oblcass_real_derecuperat_f != val) {
                _validator.addError(1, "R56", "", _validator.fillParams("oblcass_real_derecuperat (@0@) diferit de suma calculata (@1@)", Long.toString(_oblcass_real_derecuperat_f), Long.toString(val)));
            }
        }

        if (_oblcass_real_deplata_f > 0 && _oblcass_real_derecuperat_f != 0) {
            _validator.addError(1, "R56.1", "", _validator.fillParams("daca oblcass_real_deplata (@0@) >0 atunci oblcass_real_derecuperat trebuie sa fie 0", Long.toString(_oblcass_real_deplata_f)));
        }


    }

    /**
     * Returns every triple to null, 0 and false, the same state Java gives a new instance. This
     * keeps values from an earlier read out of aggregation's sums and null tests.
     */
    public void initialization() {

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

        _oblimpoz_real_bonif_martie = null;
        _oblimpoz_real_bonif_martie_f = 0;
        _oblimpoz_real_bonif_martie_ok = false;

        _platimpoz_real_dec15 = null;
        _platimpoz_real_dec15_f = 0;
        _platimpoz_real_dec15_ok = false;

        _oblimpoz_real_bonif = null;
        _oblimpoz_real_bonif_f = 0;
        _oblimpoz_real_bonif_ok = false;

        _oblimpoz_real_deplata = null;
        _oblimpoz_real_deplata_f = 0;
        _oblimpoz_real_deplata_ok = false;

        _oblimpoz_real_derecuperat = null;
        _oblimpoz_real_derecuperat_f = 0;
        _oblimpoz_real_derecuperat_ok = false;

        _oblcas_real_bonif_martie = null;
        _oblcas_real_bonif_martie_f = 0;
        _oblcas_real_bonif_martie_ok = false;

        _platcas_real_dec15 = null;
        _platcas_real_dec15_f = 0;
        _platcas_real_dec15_ok = false;

        _oblcas_real_bonif = null;
        _oblcas_real_bonif_f = 0;
        _oblcas_real_bonif_ok = false;

        _oblcas_real_deplata = null;
        _oblcas_real_deplata_f = 0;
        _oblcas_real_deplata_ok = false;

        _oblcas_real_derecuperat = null;
        _oblcas_real_derecuperat_f = 0;
        _oblcas_real_derecuperat_ok = false;

        _oblcass_real_bonif_martie = null;
        _oblcass_real_bonif_martie_f = 0;
        _oblcass_real_bonif_martie_ok = false;

        _platcass_real_dec15 = null;
        _platcass_real_dec15_f = 0;
        _platcass_real_dec15_ok = false;

        _oblcass_real_bonif = null;
        _oblcass_real_bonif_f = 0;
        _oblcass_real_bonif_ok = false;

        _oblcass_real_deplata = null;
        _oblcass_real_deplata_f = 0;
        _oblcass_real_deplata_ok = false;

        _oblcass_real_derecuperat = null;
        _oblcass_real_derecuperat_f = 0;
        _oblcass_real_derecuperat_ok = false;

    }
}
