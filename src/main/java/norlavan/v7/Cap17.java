/*
 * Reads and checks one Cap17 record of amounts tied to a month. checkTag reads seven attributes in
 * a fixed order from the shared validator and stores the raw string, parsed long and ok flag of
 * each. aggregation adds cas, cass and impozit to running totals on the parent D212 and then
 * checks that the amounts agree with one another: cas and cass as percentages of bruta, venit as
 * bruta minus the contributions, and impozit as a percentage of venit. initialization clears the
 * fields between records, and checkTag must come before aggregation.
 */
package norlavan.v7;

import dec.DECConst;

public class Cap17 extends DataObjectRoot {

  // Constants with indexes of the component attributes
  public static final int TAG_COUNT = 1;

  public static final int ID_INT_CAP17 = 0; // index of the component ID_INT_CAP17

  // Tag attributes: raw value, parsed value and validation result
  String  _indemnizatie17_luna;
  /**
   * All seven attributes are whole numbers, so each one stores its parsed value as a long taken
   * from _integerValue. A null raw string means the attribute was absent.
   */
  long    _indemnizatie17_luna_f;
  boolean _indemnizatie17_luna_ok;
  String  _indemnizatie17_bruta;
  long    _indemnizatie17_bruta_f;
  boolean _indemnizatie17_bruta_ok;
  String  _indemnizatie17_cas;
  long    _indemnizatie17_cas_f;
  boolean _indemnizatie17_cas_ok;
  String  _indemnizatie17_casp;
  long    _indemnizatie17_casp_f;
  boolean _indemnizatie17_casp_ok;
  String  _indemnizatie17_cass;
  long    _indemnizatie17_cass_f;
  boolean _indemnizatie17_cass_ok;
  String  _indemnizatie17_venit;
  long    _indemnizatie17_venit_f;
  boolean _indemnizatie17_venit_ok;
  String  _indemnizatie17_impozit;
  long    _indemnizatie17_impozit_f;
  boolean _indemnizatie17_impozit_ok;

  // Constructor
  public Cap17(ValidatorImpl validator, DataObjectRoot parent) {
    super(validator, parent, Cap17.TAG_COUNT);
  }

  // Perform the tag validation
  @Override
  public void checkTag(int codTag) {
    // Each read is followed at once by copying _integerValue and _attributeOK, so every attribute
    // keeps its own result. luna, bruta, cass, venit and impozit pass 1 as the last argument,
    // while cas and casp pass 0.
    startValidation(codTag);
    //      indemnizatie17_luna
    _indemnizatie17_luna = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_2, "indemnizatie17_luna", 0, 1,
                                                              1);
    _indemnizatie17_luna_f = _validator._integerValue;
    _indemnizatie17_luna_ok = _validator._attributeOK;

    //      indemnizatie17_bruta
    _indemnizatie17_bruta = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "indemnizatie17_bruta", 0, 1,
                                                               1);
    _indemnizatie17_bruta_f = _validator._integerValue;
    _indemnizatie17_bruta_ok = _validator._attributeOK;

    //      indemnizatie17_cas
    _indemnizatie17_cas = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "indemnizatie17_cas", 0, 1,
                                                             0);
    _indemnizatie17_cas_f = _validator._integerValue;
    _indemnizatie17_cas_ok = _validator._attributeOK;

    //      indemnizatie17_casp
    _indemnizatie17_casp = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "indemnizatie17_casp", 0, 1,
                                                              0);
    _indemnizatie17_casp_f = _validator._integerValue;
    _indemnizatie17_casp_ok = _validator._attributeOK;

    //      indemnizatie17_cass
    _indemnizatie17_cass = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "indemnizatie17_cass", 0, 1,
                                                              1);
    _indemnizatie17_cass_f = _validator._integerValue;
    _indemnizatie17_cass_ok = _validator._attributeOK;

    //      indemnizatie17_venit
    _indemnizatie17_venit = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "indemnizatie17_venit", 0, 1,
                                                               1);
    _indemnizatie17_venit_f = _validator._integerValue;
    _indemnizatie17_venit_ok = _validator._attributeOK;

    //      indemnizatie17_impozit
    _indemnizatie17_impozit = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "indemnizatie17_impozit", 0, 1,
                                                                 1);
    _indemnizatie17_impozit_f = _validator._integerValue;
    _indemnizatie17_impozit_ok = _validator._attributeOK;

    endValidation(codTag);
  }

  // Perform the tag aggregation in the parent
  @Override
  public void aggregation(int codTag) {
    // The parent must be a D212, or this cast throws ClassCastException.
    D212 d212 = (D212) _parent;

    // The totals build up across every Cap17 record under the same parent, and they are added
    // before any rule runs. As a result, a record still counts toward the totals even when the
    // checks below report errors. casp and venit are not added to any total.
    d212.total_indemnizatie17_cas_f += _indemnizatie17_cas_f;
    d212.total_indemnizatie17_cass_f += _indemnizatie17_cass_f;
    d212.total_indemnizatie17_impozit_f += _indemnizatie17_impozit_f;

    // The parsed month must lie between 1 and 12, both ends allowed.
    if (_indemnizatie17_luna_f < 1 || _indemnizatie17_luna_f > 12) {
      _validator.addError(
          1,
          "R150",
          "",
          _validator.fillParams("Cap17. Luna trebuie sa fie intre ianuarie si decembrie", new Object[0])
      );
    }

    long val;

    // Math.round rounds halves upward. For example, bruta 1002 gives 250.5, which rounds to 251.
    // R152 is checked only when the raw cas is present.
    val = Math.round(_indemnizatie17_bruta_f * 0.25);
    if (_indemnizatie17_cas != null && _indemnizatie17_cas_f != val) {
      _validator.addError(
          1,
          "R152",
          "",
          _validator.fillParams(
              "Cap17. Indemnizatia cas (@0@) trebuie sa fie 25% din indemnizatia bruta.(@1@)",
              new Object[] {
                  Long.toString(_indemnizatie17_cas_f),
                  Long.toString(val)
              }
          )
      );
    }

    // Because && binds tighter than ||, this fires when cas and casp are both present or both
    // absent. Exactly one of the two must be present.
    if (_indemnizatie17_casp != null && _indemnizatie17_cas != null || _indemnizatie17_casp == null && _indemnizatie17_cas == null) {
      _validator.addError(
          1,
          "R152.a",
          "",
          _validator.fillParams(
              "Cap17. indemnizatie17_cas si indemnizatie17_casp nu pot fi null si nu pot fi completate in acelasi timp",
              new Object[0]
          )
      );
    }

    // For example, bruta 1002 gives 100.2, which rounds to 100. Unlike R152, this check runs
    // whether or not the raw cass is present.
    val = Math.round(_indemnizatie17_bruta_f * 0.1);
    if (_indemnizatie17_cass_f != val) {
      _validator.addError(
          1,
          "R153",
          "",
          _validator.fillParams(
              "Cap17. Indemnizatia cass (@0@)trebuie sa fie 10% din indemnizatia bruta.(@1@)",
              new Object[] {
                  Long.toString(_indemnizatie17_cass_f),
                  Long.toString(val)
              }
          )
      );
    }

    // For example, bruta 1000, cas 250, casp 0 and cass 100 give an expected venit of 650.
    val = _indemnizatie17_bruta_f - _indemnizatie17_cas_f - _indemnizatie17_casp_f - _indemnizatie17_cass_f;
    if (_indemnizatie17_venit_f != val) {
      _validator.addError(
          1,
          "R154",
          "",
          _validator.fillParams(
              "Cap17. indemnizatie17_venit (@0@) difera de indemnizatie17_bruta " +
                  "\u2013 indemnizatie17_cas - indemnizatie17_casp - indemnizatie17_cass (@1@) .",
              new Object[] {
                  Long.toString(_indemnizatie17_venit_f),
                  Long.toString(val)
              }
          )
      );
    }

    // The expected tax is based on the declared venit, not on the value computed for R154. For
    // example, venit 650 gives 65, and venit 655 gives 65.5, which rounds to 66.
    val = Math.round(_indemnizatie17_venit_f * 0.1);
    if (_indemnizatie17_impozit_f != val) {
      _validator.addError(
          1,
          "R155",
          "",
          _validator.fillParams(
              "Cap17. Impozitul(@0@) trebuie sa fie 10% din venit.(@1@)",
              new Object[] {
                  Long.toString(_indemnizatie17_impozit_f),
                  Long.toString(val)
              }
          )
      );
    }

    // nr_cap17 is set to 1 only after every check has run, and it is set whatever errors were
    // reported.
    d212.nr_cap17 = 1L;
  }

  // Reset the tag attributes
  @Override
  public void initialization() {
    // This resets every field, so a following record starts from null raw values, zero parsed
    // values and false flags.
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

} // Cap17
