/*
 * Reads and cross-checks one Cap16 section of a D212 parent. checkTag reads seven integer
 * attributes in order from the shared ValidatorImpl and keeps the raw string, the parsed value and
 * the OK flag for each. aggregation checks the month range and a positive gross amount, then
 * recomputes the dependent amounts from the gross and compares each with the stored value. It
 * reports mismatches through addError, showing both the supplied and the expected value, and
 * finally sets nr_cap16 on the parent. initialization resets all stored values.
 */
package norlavan.v5;

import dec.DECConst;

/**
 * This class implements validation for Cap16
 *
 */

public class Cap16 extends DataObjectRoot {

    public static final int TAG_COUNT = 1;


    // Instance ID's
    public static final int ID_INT_CAP16 = 0;

    // Attributes
    String _indemnizatie16_luna;
    /**
     * The same triple pattern throughout: the raw string (null when absent), the parsed long, and
     * the validator's OK flag.
     */
    long _indemnizatie16_luna_f;
    boolean _indemnizatie16_luna_ok;

    String _indemnizatie16_bruta;
    long _indemnizatie16_bruta_f;
    boolean _indemnizatie16_bruta_ok;

    String _indemnizatie16_cas;
    long _indemnizatie16_cas_f;
    boolean _indemnizatie16_cas_ok;

    String _indemnizatie16_casp;
    long _indemnizatie16_casp_f;
    boolean _indemnizatie16_casp_ok;

    String _indemnizatie16_cass;
    long _indemnizatie16_cass_f;
    boolean _indemnizatie16_cass_ok;

    String _indemnizatie16_venit;
    long _indemnizatie16_venit_f;
    boolean _indemnizatie16_venit_ok;

    String _indemnizatie16_impozit;
    long _indemnizatie16_impozit_f;
    boolean _indemnizatie16_impozit_ok;
    /**
     * Initialize a new instance of the Cap16 class.
     *
     * @param  validator   reference to the Validator implementation
     */
    public Cap16 (ValidatorImpl validator, DataObjectRoot parent) {
        super (validator, parent, TAG_COUNT);
    }

   /**
     * Validate an instance of the document.
     *
     *  @param  codTag         tag code {@link NorlaVanConst#COD_TAG_CAP16}
     */
    public void checkTag (int codTag) {

        startValidation (codTag);

        // The parsed number and the OK flag are read from shared validator fields, so they must be
        // copied before the next nextAttributeInInterval call.
        _indemnizatie16_luna = _validator.nextAttributeInInterval (DECConst.LONG_0, DECConst.LONG_2, "indemnizatie16_luna", 0, 1, 1);
        _indemnizatie16_luna_f = _validator._integerValue;
        _indemnizatie16_luna_ok = _validator._attributeOK;

        _indemnizatie16_bruta = _validator.nextAttributeInInterval (DECConst.LONG_0, DECConst.LONG_15, "indemnizatie16_bruta", 0, 1, 1);
        _indemnizatie16_bruta_f = _validator._integerValue;
        _indemnizatie16_bruta_ok = _validator._attributeOK;

        // cas and casp are read like the other attributes; the rule that exactly one of the two is
        // present is enforced later, in aggregation.
        _indemnizatie16_cas = _validator.nextAttributeInInterval (DECConst.LONG_0, DECConst.LONG_15, "indemnizatie16_cas", 0, 1, 0);
        _indemnizatie16_cas_f = _validator._integerValue;
        _indemnizatie16_cas_ok = _validator._attributeOK;

        _indemnizatie16_casp = _validator.nextAttributeInInterval (DECConst.LONG_0, DECConst.LONG_15, "indemnizatie16_casp", 0, 1, 0);
        _indemnizatie16_casp_f = _validator._integerValue;
        _indemnizatie16_casp_ok = _validator._attributeOK;

        _indemnizatie16_cass = _validator.nextAttributeInInterval (DECConst.LONG_0, DECConst.LONG_15, "indemnizatie16_cass", 0, 1, 1);
        _indemnizatie16_cass_f = _validator._integerValue;
        _indemnizatie16_cass_ok = _validator._attributeOK;

        _indemnizatie16_venit = _validator.nextAttributeInInterval (DECConst.LONG_0, DECConst.LONG_15, "indemnizatie16_venit", 0, 1, 1);
        _indemnizatie16_venit_f = _validator._integerValue;
        _indemnizatie16_venit_ok = _validator._attributeOK;

        _indemnizatie16_impozit = _validator.nextAttributeInInterval (DECConst.LONG_0, DECConst.LONG_15, "indemnizatie16_impozit", 0, 1, 1);
        _indemnizatie16_impozit_f = _validator._integerValue;
        _indemnizatie16_impozit_ok = _validator._attributeOK;

        endValidation (codTag);
    }

        /**
     * Validate the data collected for the section Cap16.
     *
     *  @param  codTag              tag code ({@link NorlaVanConst#COD_TAG_CAP16})
     */
    public void aggregation (int codTag) {
        D212 d212 = (D212) _parent;


        // Accepts only 1 to 12. If the month string is absent, the outcome depends on the _f value
        // copied in checkTag.
        if (_indemnizatie16_luna_f < 1 || _indemnizatie16_luna_f > 12) {
            _validator.addError (1, "R142", "",
            _validator.fillParams ("Cap16. Luna trebuie sa fie intre ianuarie si decembrie"));
        }
        if (_indemnizatie16_bruta_f <= 0) {
            _validator.addError (1, "R143", "",
            _validator.fillParams ("Cap16. Indemnizatia bruta trebuie sa fie mai mare decat 0."));
        }

        long val;
        // Math.round on a double rounds halves upward: gross 1000 gives 250, 1001 gives 250
        // (250.25), and 1002 gives 251 (250.5).
        val = Math.round ((_indemnizatie16_bruta_f) * 0.25);

        if (_indemnizatie16_cas != null && _indemnizatie16_cas_f != val) {
            _validator.addError (1, "R144", "",
            _validator.fillParams ("Cap16. Indemnizatia cas (@0@) trebuie sa fie 25% din indemnizatia bruta.(@1@)",
                Long.toString (_indemnizatie16_cas_f), Long.toString (val)));
        }
        // casp is held to the same 25% of gross as cas, and is compared only when it is present.
        val = Math.round ((_indemnizatie16_bruta_f) * 0.25);
        if (_indemnizatie16_casp != null && _indemnizatie16_casp_f != val) {
            _validator.addError (1, "R144.a", "",
            _validator.fillParams ("Cap16. Indemnizatia casp (@0@) trebuie sa fie 25% din indemnizatia bruta.(@1@)",
                 Long.toString (_indemnizatie16_casp_f), Long.toString (val)));
        }
        // Because && binds tighter than ||, this reports an error when both fields are present or
        // both are absent, so exactly one of cas and casp must be supplied.
        if (_indemnizatie16_casp != null && _indemnizatie16_cas != null
                || _indemnizatie16_casp == null && _indemnizatie16_cas == null) {
            _validator.addError (1, "R144+a", "",
            _validator.fillParams ("Cap16. indemnizatie16_cas si indemnizatie16_casp nu pot fi null si nu pot fi completate in acelasi timp"));
        }
        // cass is compared whether or not it is present. For gross 1000, the expected cass is 100.
        val = Math.round ((_indemnizatie16_bruta_f) * 0.1);
        if (_indemnizatie16_cass_f != val) {
            _validator.addError (1, "R145", "",
            _validator.fillParams ("Cap16. Indemnizatia cass (@0@)trebuie sa fie 10% din indemnizatia bruta.(@1@)",
                Long.toString (_indemnizatie16_cass_f), Long.toString (val)));
        }
        // Subtracts all three contribution values, including the _f of whichever of cas or casp is
        // absent. For example, with gross 1000, cas 250, casp 0 and cass 100, the expected venit
        // is 650.
        val = _indemnizatie16_bruta_f - _indemnizatie16_cas_f - _indemnizatie16_casp_f - _indemnizatie16_cass_f;
        if (_indemnizatie16_venit_f != val) {
            _validator.addError (1, "R146", "",
            _validator.fillParams ("Cap16. indemnizatie16_venit (@0@) difera de indemnizatie16_bruta – indemnizatie16_cas - indemnizatie16_casp - indemnizatie16_cass (@1@) .",
                Long.toString (_indemnizatie16_venit_f), Long.toString (val)));
        }
        // The tax is derived from the stored venit, not from the recomputed val, so it is checked
        // against the declared income. For venit 650, the expected tax is round(65.0) = 65.
        val = Math.round ((_indemnizatie16_venit_f) * 0.1);
        if (_indemnizatie16_impozit_f != val) {
            _validator.addError (1, "R147", "",
            _validator.fillParams ("Cap16. Impozitul(@0@) trebuie sa fie 10% din venit.(@1@)",
            Long.toString (_indemnizatie16_impozit_f), Long.toString (val)));
        }
        // Set even when errors were reported above, because no check returns early.
        d212.nr_cap16 = 1l;

    }

     /**
     * Initialize the data collected for the type Cap16.
     */
    public void initialization() {

    // Resets every triple to null, 0 and false so that the next checkTag starts from a clean
    // state.
    _indemnizatie16_luna = null;
    _indemnizatie16_luna_f = 0;
    _indemnizatie16_luna_ok = false;

    _indemnizatie16_bruta = null;
    _indemnizatie16_bruta_f = 0;
    _indemnizatie16_bruta_ok = false;

    _indemnizatie16_cas = null;
    _indemnizatie16_cas_f = 0;
    _indemnizatie16_cas_ok = false;

    _indemnizatie16_casp = null;
    _indemnizatie16_casp_f = 0;
    _indemnizatie16_casp_ok = false;

    _indemnizatie16_cass = null;
    _indemnizatie16_cass_f = 0;
    _indemnizatie16_cass_ok = false;

    _indemnizatie16_venit = null;
    _indemnizatie16_venit_f = 0;
    _indemnizatie16_venit_ok = false;

    _indemnizatie16_impozit = null;
    _indemnizatie16_impozit_f = 0;
    _indemnizatie16_impozit_ok = false;

    }

}
