/*
 * Reads and checks one Cap15 record. checkTag pulls eight attributes in a fixed order from the
 * shared validator and stores each raw string, its parsed number where there is one, and its ok
 * flag. aggregation then applies cross-field rules to those fields and to the parent D212, and
 * reports each breach through the validator's addError. initialization clears every field back to
 * null, zero or false. checkTag has to run before aggregation, because aggregation only reads what
 * checkTag stored.
 */
package norlavan.v7;

import dec.DECConst;

public class Cap15 extends DataObjectRoot {

  // Constants with indexes of the component attributes
  public static final int TAG_COUNT = 1;

  /**
   * The single slot at index 0 matches the TAG_COUNT of 1 that is passed to the superclass
   * constructor.
   */
  public static final int ID_INT_CAP15 = 0;     // index of the component ID_INT_CAP15

  // Tag attributes: raw value, parsed value and validation result
  String  _bifa_destinatie;
  /**
   * The rules in aggregation treat a null raw string as a missing attribute, and they use the
   * parsed field for the numeric comparisons.
   */
  long    _bifa_destinatie_f;
  boolean _bifa_destinatie_ok;
  String  _den_entitate;
  boolean _den_entitate_ok;
  String  _cif_entitate;
  long    _cif_entitate_f;
  boolean _cif_entitate_ok;
  String  _cont_entitate;
  boolean _cont_entitate_ok;
  String  _contract_bursa;
  boolean _contract_bursa_ok;
  String  _doc_plata_bursa;
  boolean _doc_plata_bursa_ok;
  String  _suma;
  long    _suma_f;
  boolean _suma_ok;
  String  _procent;
  double  _procent_f;
  boolean _procent_ok;

  // Constructor
  public Cap15(ValidatorImpl validator, DataObjectRoot parent) {
    super(validator, parent, Cap15.TAG_COUNT);
  }

  // Perform the tag validation
  @Override
  public void checkTag(int codTag) {
    // After each read, the parsed value and _attributeOK are copied out of the validator straight
    // away, so each attribute keeps its own result before the next read sets those shared fields
    // again.
    startValidation(codTag);
    //      bifa_destinatie
    _bifa_destinatie = _validator.nextAttributeInInterval(2L, 3L, "bifa_destinatie", 0, 1, 1);
    _bifa_destinatie_f = _validator._integerValue;
    _bifa_destinatie_ok = _validator._attributeOK;

    //      den_entitate
    _den_entitate = _validator.nextAttribute("den_entitate", 250, 4, 0);
    _den_entitate_ok = _validator._attributeOK;

    //      cif_entitate
    _cif_entitate = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_10, "cif_entitate", 0, 1, 0);
    _cif_entitate_f = _validator._integerValue;
    _cif_entitate_ok = _validator._attributeOK;

    //      cont_entitate
    _cont_entitate = _validator.nextAttribute("cont_entitate", 24, 4, 0);
    _cont_entitate_ok = _validator._attributeOK;

    //      contract_bursa
    _contract_bursa = _validator.nextAttribute("contract_bursa", 150, 4, 0);
    _contract_bursa_ok = _validator._attributeOK;

    //      doc_plata_bursa
    _doc_plata_bursa = _validator.nextAttribute("doc_plata_bursa", 150, 4, 0);
    _doc_plata_bursa_ok = _validator._attributeOK;

    //      suma
    _suma = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "suma", 0, 1, 0);
    _suma_f = _validator._integerValue;
    _suma_ok = _validator._attributeOK;

    //      procent
    _procent = _validator.nextAttributeDblPattern(0.0, null, 2, 1, "procent", 0);
    _procent_f = _validator._realValue;
    _procent_ok = _validator._attributeOK;

    endValidation(codTag);
  }

  // Perform the tag aggregation in the parent
  @Override
  public void aggregation(int codTag) {
    // aggregation assumes the parent is a D212, and any other parent type makes this cast throw
    // ClassCastException. nr_cap15 is set to 1 before the rules run, whatever errors they report.
    D212 d212 = (D212) _parent;
    d212.nr_cap15 = 1L;

    // This rule depends only on the parent's parsed flags: it fires when _d_rec_f is 1 and
    // _rectif1_f is 0, whatever this record holds.
    if (d212._d_rec_f == 1 && d212._rectif1_f == 0) {
      _validator.addError(
          1,
          "Rectif",
          "",
          _validator.fillParams("Pentru declaratie rectificativa trebuie selectata bifa de rectificativa a capitolului 1 ( rectif1)", new Object[0])
      );
    }

    // R133 and R134 apply only when _bifa_destinatie_f is 2, and each one reports its field when
    // the raw string is null.
    if (_bifa_destinatie_f == 2 && _cif_entitate == null) {
      _validator.addError(
          1,
          "R133",
          "",
          _validator.fillParams("Daca bifa_detinatie = 2, atunci cif_entitate trebuie sa existe", new Object[0])
      );
    }

    if (_bifa_destinatie_f == 2 && _cont_entitate == null) {
      _validator.addError(
          1,
          "R134",
          "",
          _validator.fillParams("Daca bifa_detinatie = 2, atunci cont_entitate trebuie sa existe", new Object[0])
      );
    }

    // R135 through R137 apply only when _bifa_destinatie_f is 3.
    if (_bifa_destinatie_f == 3 && _contract_bursa == null) {
      _validator.addError(
          1,
          "R135",
          "",
          _validator.fillParams("Daca bifa_detinatie = 3, atunci contract_bursa trebuie sa existe", new Object[0])
      );
    }

    // The whole string must match: 0 to 139 characters of any kind, then a slash, then dd.mm.yyyy
    // with day 01 to 31, month 01 to 12 and a year from 1000 to 9999. For example,
    // 11111/05.12.2019 passes, and 11111/5.12.2019 fails because the day has one digit. The format
    // is checked whenever the value is present, whatever bifa_destinatie holds.
    if (_contract_bursa != null && !_contract_bursa.matches(".{0,139}\\/(0[1-9]|[1-2][0-9]|3[0-1])\\.(0[1-9]|1[0-2])\\.[1-9][0-9][0-9][0-9]")) {
      _validator.addError(
          1,
          "R-format contract_bursa",
          "",
          _validator.fillParams(
              "Formatul pentru campul contract_bursa nu este corect! Numarul contractului trebuie separat prin semnul '/' de data contract. Data contract trebuie sa aibe forma zz.ll.aaaa. Exemplu: 11111/05.12.2019",
              new Object[0]
          )
      );
    }

    if (_bifa_destinatie_f == 3 && _doc_plata_bursa == null) {
      _validator.addError(
          1,
          "R136",
          "",
          _validator.fillParams("Daca bifa_detinatie = 3, atunci doc_plata_bursa trebuie sa existe", new Object[0])
      );
    }

    // This uses the same pattern as contract_bursa and is likewise checked whenever
    // doc_plata_bursa is present.
    if (_doc_plata_bursa != null && !_doc_plata_bursa.matches(".{0,139}\\/(0[1-9]|[1-2][0-9]|3[0-1])\\.(0[1-9]|1[0-2])\\.[1-9][0-9][0-9][0-9]")) {
      _validator.addError(
          1,
          "R-format doc_plata_bursa",
          "",
          _validator.fillParams(
              "Formatul pentru campul doc_plata_bursa nu este corect! Numarul documentului de plata trebuie separat prin semnul '/' de data contract. Data contract trebuie sa aibe forma zz.ll.aaaa. Exemplu: 11111/05.12.2019",
              new Object[0]
          )
      );
    }

    if (_bifa_destinatie_f == 3 && _suma == null) {
      _validator.addError(
          1,
          "R137",
          "",
          _validator.fillParams("Daca bifa_detinatie = 3, atunci suma trebuie sa existe", new Object[0])
      );
    }

    // Both ends of the range are allowed, so 3.5 passes and 3.51 fails. The check reads _procent_f
    // even when the raw procent is null.
    if (_procent_f < 0.00 || _procent_f > 3.50) {
      _validator.addError(
          1,
          "R138",
          "",
          _validator.fillParams("Cap15, procentul din impozit trebuie sa fie intre 0 si 3,5", new Object[0])
      );
    }

    // Unlike the R138 range check, R138.b ties the presence of procent to a bifa_destinatie of 2.
    if (_bifa_destinatie_f == 2 && _procent == null) {
      _validator.addError(
          1,
          "R138.b",
          "",
          _validator.fillParams("Cap15, Daca bifa_detinatie = 2, atunci procent trebuie sa existe", new Object[0])
      );
    }
  }

  // Reset the tag attributes
  @Override
  public void initialization() {
    // This resets every raw, parsed and flag field, so no value from an earlier record reaches the
    // next checkTag or aggregation.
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
    _procent_f = 0;
    _procent_ok = false;
  }

} // Cap15
