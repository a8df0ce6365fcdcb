/*
 * Reads and cross-checks one Cap15 section that belongs to a D212 parent. checkTag pulls eight
 * attributes from the shared ValidatorImpl in a fixed order and stores, for each one, the raw
 * string, a parsed number where one applies, and the validator's OK flag. aggregation then applies
 * cross-field rules to those stored values, reports each failure through addError with a rule
 * code, and sets nr_cap15 on the parent. checkTag must run before aggregation, because aggregation
 * reads only what checkTag stored. initialization clears the stored values back to their unread
 * state.
 */
package norlavan.v5;

import dec.DECConst;

/**
 * This class implements validation for Cap15
 *
 */

public class Cap15 extends DataObjectRoot {

    /**
     * Passed to the DataObjectRoot constructor as the tag count for this section.
     */
    public static final int TAG_COUNT = 1;


    // Instance ID's
    public static final int ID_INT_CAP15 = 0;

    // Attributes
    String _bifa_destinatie;
    /**
     * Each attribute is kept as a triple: the raw string, whose null value the rules below treat
     * as "absent"; the _f value copied from the validator's parsed-number field; and the _ok flag
     * copied from the validator.
     */
    long _bifa_destinatie_f;
    boolean _bifa_destinatie_ok;

    String _den_entitate;
    boolean _den_entitate_ok;

    String _cif_entitate;
    long _cif_entitate_f;
    boolean _cif_entitate_ok;

    String _cont_entitate;
    boolean _cont_entitate_ok;

    String _contract_bursa;
    boolean _contract_bursa_ok;

    String _doc_plata_bursa;
    boolean _doc_plata_bursa_ok;

    String _suma;
    long _suma_f;
    boolean _suma_ok;

    String _procent;
    double _procent_f;
    boolean _procent_ok;

    /**
     * Initialize a new instance of the Cap15 class.
     *
     * @param  validator   reference to the Validator implementation
     */
    public Cap15 (ValidatorImpl validator, DataObjectRoot parent) {
        super (validator, parent, TAG_COUNT);
    }

   /**
     * Validate an instance of the document.
     *
     *  @param  codTag         tag code {@link NorlaVanConst#COD_TAG_CAP15}
     */
    public void checkTag (int codTag) {

        startValidation (codTag);

        // The validator reports the parsed number and the OK flag through shared fields rather
        // than the return value, so both are copied right after the call, before the next
        // attribute read can change them.
        _bifa_destinatie = _validator.nextAttributeInInterval (2l, 3l, "bifa_destinatie", 0, 1, 1);
        _bifa_destinatie_f = _validator._integerValue;
        _bifa_destinatie_ok = _validator._attributeOK;

        _den_entitate = _validator.nextAttribute ("den_entitate", 250, 4, 0);
        _den_entitate_ok = _validator._attributeOK;

        _cif_entitate = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_10, "cif_entitate", 0, 1, 0);
        _cif_entitate_f = _validator._integerValue;
        _cif_entitate_ok = _validator._attributeOK;

        _cont_entitate = _validator.nextAttribute ("cont_entitate", 24, 4, 0);
        _cont_entitate_ok = _validator._attributeOK;

        _contract_bursa = _validator.nextAttribute ("contract_bursa", 150, 4, 0);
        _contract_bursa_ok = _validator._attributeOK;

        _doc_plata_bursa = _validator.nextAttribute ("doc_plata_bursa", 150, 4, 0);
        _doc_plata_bursa_ok = _validator._attributeOK;

        _suma = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "suma", 0, 1, 0);
        _suma_f = _validator._integerValue;
        _suma_ok = _validator._attributeOK;

        // A real-valued attribute, so its parsed value comes from _realValue instead of
        // _integerValue.
        _procent = _validator.nextAttributeDblPattern (0., null, 2, 1, "procent", 0);
        _procent_f = _validator._realValue;
        _procent_ok = _validator._attributeOK;

        endValidation (codTag);
    }

        /**
     * Validate the data collected for the section Cap15.
     *
     *  @param  codTag              tag code ({@link NorlaVanConst#COD_TAG_CAP15})
     */
    public void aggregation (int codTag) {
        // The cast relies on every Cap15 being created with a D212 as its parent; any other parent
        // throws ClassCastException here.
        D212 d212 = (D212) _parent;
        d212.nr_cap15 = 1l;

        // Reads flags already parsed on the parent: if _d_rec_f is 1 and _rectif1_f is 0, the
        // R-code "Rectif" is reported.
        if (d212._d_rec_f == 1 && d212._rectif1_f == 0) {
            _validator.addError (1, "Rectif", "",
                _validator.fillParams ("Pentru declaratie rectificativa trebuie selectata bifa de rectificativa a capitolului 1 ( rectif1)"));
        }
        // Rules R133, R134 and R138.b apply only when bifa_destinatie is 2, and R135 to R137 only
        // when it is 3. A missing field is detected by its null raw string, not by its numeric
        // value.
        if (_bifa_destinatie_f == 2 && _cif_entitate == null) {
            _validator.addError (1, "R133", "",
                _validator.fillParams ("Daca bifa_detinatie = 2, atunci cif_entitate trebuie sa existe"));
        }
        if (_bifa_destinatie_f == 2 &&  _cont_entitate == null) {
            _validator.addError (1, "R134", "",
                _validator.fillParams ("Daca bifa_detinatie = 2, atunci cont_entitate trebuie sa existe"));
        }
        if (_bifa_destinatie_f == 3 && _contract_bursa == null) {
            _validator.addError (1, "R135", "",
                _validator.fillParams ("Daca bifa_detinatie = 3, atunci contract_bursa trebuie sa existe"));
        }
        // matches() must cover the whole string: up to 139 characters of any kind, then '/', then
        // a two-digit day from 01 to 31, '.', a two-digit month from 01 to 12, '.', and a
        // four-digit year that does not start with 0. For example, "11111/05.12.2019" passes,
        // while "11111/5.12.2019" fails because the day has only one digit. This format check runs
        // whenever the field is present, whatever bifa_destinatie is.
        if (_contract_bursa != null
            && (_contract_bursa.matches(".{0,139}\\/((0[1-9])|([1-2][0-9])|(3[0-1]))\\.(0[1-9]|(1[0-2]))\\.[1-9][0-9][0-9][0-9]")) == false) {
            _validator.addError (1, "R-format contract_bursa", "",
             _validator.fillParams ("Formatul pentru campul contract_bursa nu este corect! Numarul contractului trebuie separat prin semnul '/' de data contract. Data contract trebuie sa aibe forma zz.ll.aaaa. Exemplu: 11111/05.12.2019"));
        }
        if (_bifa_destinatie_f == 3 && _doc_plata_bursa == null) {
            _validator.addError (1, "R136", "",
                _validator.fillParams ("Daca bifa_detinatie = 3, atunci doc_plata_bursa trebuie sa existe"));
        }
        // Uses the same date-suffix pattern as contract_bursa, so both fields are capped at 150
        // characters (139 + 1 + 10).
        if ( _doc_plata_bursa != null
            && _doc_plata_bursa.matches(".{0,139}\\/((0[1-9])|([1-2][0-9])|(3[0-1]))\\.(0[1-9]|(1[0-2]))\\.[1-9][0-9][0-9][0-9]") == false) {
            _validator.addError (1, "R-format doc_plata_bursa", "",
             _validator.fillParams ("Formatul pentru campul doc_plata_bursa nu este corect! Numarul documentului de plata trebuie separat prin semnul '/' de data contract. Data contract trebuie sa aibe forma zz.ll.aaaa. Exemplu: 11111/05.12.2019"));
        }
        if (_bifa_destinatie_f == 3 && _suma == null) {
            _validator.addError (1, "R137", "",
                _validator.fillParams ("Daca bifa_detinatie = 3, atunci suma trebuie sa existe"));
        }
        // Checks the parsed double even when procent is absent, so its outcome depends on the
        // _realValue that was copied in checkTag. The bounds are inclusive: 3.5 passes and 3.51
        // fails.
        if ( _procent_f < 0 || _procent_f > 3.5) {
            _validator.addError (1, "R138", "",
            _validator.fillParams ("Cap15, procentul din impozit trebuie sa fie intre 0 si 3,5"));
        }
        if (_bifa_destinatie_f == 2 &&   _procent == null) {
            _validator.addError (1, "R138.b", "",
            _validator.fillParams ("Cap15, Daca bifa_detinatie = 2, atunci procent trebuie sa existe"));
        }


    }

     /**
     * Initialize the data collected for the type Cap15.
     */
    public void initialization() {

    // Clears every triple to null, 0 and false, so values from an earlier checkTag cannot leak
    // into a later aggregation.
    _bifa_destinatie = null;
    _bifa_destinatie_f = 0;
    _bifa_destinatie_ok = false;

    _den_entitate = null;
    _den_entitate_ok = false;

    _cif_entitate = null;
    _cif_entitate_f = 0;
    _cif_entitate_ok = false;

    _cont_entitate = null;
    _cont_entitate_ok = false;

    _contract_bursa = null;
    _contract_bursa_ok = false;

    _doc_plata_bursa = null;
    _doc_plata_bursa_ok = false;

    _suma = null;
    _suma_f = 0;
    _suma_ok = false;

    _procent = null;
    _procent_f = 0.;
    _procent_ok = false;

    }

}
