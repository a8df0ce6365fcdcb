/*
 * Reads and cross-checks one Cap17 section of a D212 parent, with the same seven-attribute layout
 * as Cap16. checkTag copies each attribute's raw string, parsed long and OK flag from the shared
 * ValidatorImpl in a fixed order. aggregation checks the month and the gross amount, recomputes
 * the dependent amounts, and reports mismatches through addError under rule codes R150 to R155. It
 * then sets nr_cap17 on the parent. initialization clears the stored values between uses.
 */
package norlavan.v5;

import dec.DECConst;

/**
 * This class implements validation for Cap17
 *
 */

public class Cap17 extends DataObjectRoot {

    public static final int TAG_COUNT = 1;


    // Instance ID's
    public static final int ID_INT_CAP17 = 0;

    // Attributes
    String _indemnizatie17_luna;
    /**
     * Each attribute is held as a triple: the raw string (null when absent), the parsed long and
     * the validator's OK flag.
     */
    long _indemnizatie17_luna_f;
    boolean _indemnizatie17_luna_ok;

    String _indemnizatie17_bruta;
    long _indemnizatie17_bruta_f;
    boolean _indemnizatie17_bruta_ok;

    String _indemnizatie17_cas;
    long _indemnizatie17_cas_f;
    boolean _indemnizatie17_cas_ok;

    String _indemnizatie17_casp;
    long _indemnizatie17_casp_f;
    boolean _indemnizatie17_casp_ok;

    String _indemnizatie17_cass;
    long _indemnizatie17_cass_f;
    boolean _indemnizatie17_cass_ok;

    String _indemnizatie17_venit;
    long _indemnizatie17_venit_f;
    boolean _indemnizatie17_venit_ok;

    String _indemnizatie17_impozit;
    long _indemnizatie17_impozit_f;
    boolean _indemnizatie17_impozit_ok;
    /**
     * Initialize a new instance of the Cap17 class.
     *
     * @param  validator   reference to the Validator implementation
     */
    public Cap17 (ValidatorImpl validator, DataObjectRoot parent) {
        super (validator, parent, TAG_COUNT);
    }

   /**
     * Validate an instance of the document.
     *
     *  @param  codTag         tag code {@link NorlaVanConst#COD_TAG_CAP17}
     */
    public void checkTag (int codTag) {

        startValidation (codTag);

        // The parsed value and the OK flag live in shared validator fields, so each pair is copied
        // immediately after its read.
        _indemnizatie17_luna = _validator.nextAttributeInInterval (DECConst.LONG_0, DECConst.LONG_2, "indemnizatie17_luna", 0, 1, 1);
        _indemnizatie17_luna_f = _validator._integerValue;
        _indemnizatie17_luna_ok = _validator._attributeOK;

        _indemnizatie17_bruta = _validator.nextAttributeInInterval (DECConst.LONG_0, DECConst.LONG_15, "indemnizatie17_bruta", 0, 1, 1);
        _indemnizatie17_bruta_f = _validator._integerValue;
        _indemnizatie17_bruta_ok = _validator._attributeOK;

        // Here cas and casp are both read without a presence requirement; aggregation then demands
        // that exactly one of them is given.
        _indemnizatie17_cas = _validator.nextAttributeInInterval (DECConst.LONG_0, DECConst.LONG_15, "indemnizatie17_cas", 0, 1, 0);
        _indemnizatie17_cas_f = _validator._integerValue;
        _indemnizatie17_cas_ok = _validator._attributeOK;

        _indemnizatie17_casp = _validator.nextAttributeInInterval (DECConst.LONG_0, DECConst.LONG_15, "indemnizatie17_casp", 0, 1, 0);
        _indemnizatie17_casp_f = _validator._integerValue;
        _indemnizatie17_casp_ok = _validator._attributeOK;

        _indemnizatie17_cass = _validator.nextAttributeInInterval (DECConst.LONG_0, DECConst.LONG_15, "indemnizatie17_cass", 0, 1, 1);
        _indemnizatie17_cass_f = _validator._integerValue;
        _indemnizatie17_cass_ok = _validator._attributeOK;

        _indemnizatie17_venit = _validator.nextAttributeInInterval (DECConst.LONG_0, DECConst.LONG_15, "indemnizatie17_venit", 0, 1, 1);
        _indemnizatie17_venit_f = _validator._integerValue;
        _indemnizatie17_venit_ok = _validator._attributeOK;

        _indemnizatie17_impozit = _validator.nextAttributeInInterval (DECConst.LONG_0, DECConst.LONG_15, "indemnizatie17_impozit", 0, 1, 1);
        _indemnizatie17_impozit_f = _validator._integerValue;
        _indemnizatie17_impozit_ok = _validator._attributeOK;

        endValidation (codTag);
    }

        /**
     * Validate the data collected for the section Cap17.
     *
     *  @param  codTag              tag code ({@link NorlaVanConst#COD_TAG_CAP17})
     */
    public void aggregation (int codTag) {
        D212 d212 = (D212) _parent;

        // The month must be between 1 and 12 inclusive, and the gross amount must be strictly
        // positive, so 0 is rejected.
        if (_indemnizatie17_luna_f < 1 || _indemnizatie17_luna_f > 12) {
            _validator.addError (1, "R150", "",
            _validator.fillParams ("Cap17. Luna trebuie sa fie intre ianuarie si decembrie"));
        }
        if (_indemnizatie17_bruta_f <= 0) {
            _validator.addError (1, "R151", "",
            _validator.fillParams ("Cap17. Indemnizatia bruta trebuie sa fie mai mare decat 0."));
        }

        long val;
        // Expected cas is 25% of gross, rounded half up: gross 2000 gives 500, and 2002 gives 501
        // (500.5).
        val = Math.round ((_indemnizatie17_bruta_f) * 0.25);

        // Only cas is compared with 25% of gross here. casp affects the result only through the
        // exclusivity check and the venit difference.
        if (_indemnizatie17_cas != null && _indemnizatie17_cas_f != val) {
            _validator.addError (1, "R152", "",
            _validator.fillParams ("Cap17. Indemnizatia cas (@0@) trebuie sa fie 25% din indemnizatia bruta.(@1@)",
                Long.toString (_indemnizatie17_cas_f), Long.toString (val)));
        }
        // Because && groups before ||, this fires when both fields are present or both are absent,
        // so exactly one of the pair is allowed.
        if (_indemnizatie17_casp != null && _indemnizatie17_cas != null
                || _indemnizatie17_casp == null && _indemnizatie17_cas == null) {
            _validator.addError (1, "R152.a", "",
            _validator.fillParams ("Cap17. indemnizatie17_cas si indemnizatie17_casp nu pot fi null si nu pot fi completate in acelasi timp"));
        }
        // For gross 2000, the expected cass is 200. This check runs whether or not cass is
        // present.
        val = Math.round ((_indemnizatie17_bruta_f) * 0.1);
        if (_indemnizatie17_cass_f != val) {
            _validator.addError (1, "R153", "",
            _validator.fillParams ("Cap17. Indemnizatia cass (@0@)trebuie sa fie 10% din indemnizatia bruta.(@1@)",
                Long.toString (_indemnizatie17_cass_f), Long.toString (val)));
        }
        // Uses the _f value of each contribution as stored. With gross 2000, cas 500, casp 0 and
        // cass 200, the expected venit is 1300.
        val = _indemnizatie17_bruta_f - _indemnizatie17_cas_f - _indemnizatie17_casp_f - _indemnizatie17_cass_f;
        if (_indemnizatie17_venit_f != val) {
            _validator.addError (1, "R154", "",
            _validator.fillParams ("Cap17. indemnizatie17_venit (@0@) difera de indemnizatie17_bruta – indemnizatie17_cas - indemnizatie17_casp - indemnizatie17_cass (@1@) .",
                Long.toString (_indemnizatie17_venit_f), Long.toString (val)));
        }
        // The tax is computed from the declared venit: venit 1300 gives an expected tax of 130.
        val = Math.round ((_indemnizatie17_venit_f) * 0.1);
        if (_indemnizatie17_impozit_f != val) {
            _validator.addError (1, "R155", "",
            _validator.fillParams ("Cap17. Impozitul(@0@) trebuie sa fie 10% din venit.(@1@)",
            Long.toString (_indemnizatie17_impozit_f), Long.toString (val)));
        }
        // Runs after all the checks and regardless of their outcome.
        d212.nr_cap17 = 1l;

    }

     /**
     * Initialize the data collected for the type Cap17.
     */
    public void initialization() {

    // Clears all seven triples so that no value from an earlier checkTag is carried forward.
    _indemnizatie17_luna = null;
    _indemnizatie17_luna_f = 0;
    _indemnizatie17_luna_ok = false;

    _indemnizatie17_bruta = null;
    _indemnizatie17_bruta_f = 0;
    _indemnizatie17_bruta_ok = false;

    _indemnizatie17_cas = null;
    _indemnizatie17_cas_f = 0;
    _indemnizatie17_cas_ok = false;

    _indemnizatie17_casp = null;
    _indemnizatie17_casp_f = 0;
    _indemnizatie17_casp_ok = false;

    _indemnizatie17_cass = null;
    _indemnizatie17_cass_f = 0;
    _indemnizatie17_cass_ok = false;

    _indemnizatie17_venit = null;
    _indemnizatie17_venit_f = 0;
    _indemnizatie17_venit_ok = false;

    _indemnizatie17_impozit = null;
    _indemnizatie17_impozit_f = 0;
    _indemnizatie17_impozit_ok = false;

    }

}
