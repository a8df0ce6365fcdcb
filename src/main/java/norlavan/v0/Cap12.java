/*
 * Reads the nine attributes of one cap12 element into text, parsed-value and flag fields, then
 * marks cap12 as present on the parent D212. checkTag calls the validator once per attribute
 * between startValidation and endValidation, and copies the validator's _integerValue and
 * _attributeOK after each call. aggregation uses none of the values read; it only sets nr_cap12,
 * which D212 adds into its Rdec check.
 */
package norlavan.v0;

import dec.DECConst;

/**
 * Validates one Cap12 record (destination of part of the tax) and marks the chapter on the parent D212.
 */
public class Cap12 extends DataObjectRoot {
	public static final int TAG_COUNT=1;
	public static final int ID_INT_CAP12=0;

	//Campuri
	String _bifa_bursa;
	long _bifa_bursa_f;
	boolean _bifa_bursa_ok;
	String _suma_bursa;
	long _suma_bursa_f;
	boolean _suma_bursa_ok;
	String _contract_bursa;
	boolean _contract_bursa_ok;
	String _doc_plata_bursa;
	boolean _doc_plata_bursa_ok;
	String _bifa_entitate;
	long _bifa_entitate_f;
	boolean _bifa_entitate_ok;
	String _suma_entitate;
	long _suma_entitate_f;
	boolean _suma_entitate_ok;
	String _den_entitate;
	boolean _den_entitate_ok;
	String _cif_entitate;
	long _cif_entitate_f;
	boolean _cif_entitate_ok;
	String _cont_entitate;
	boolean _cont_entitate_ok;
	//Fin campuri

	public Cap12 (ValidatorImpl validator, DataObjectRoot parent) {
		super(validator, parent, TAG_COUNT);
	}

	public void checkTag(int codTag) {
		startValidation(codTag);

// bifa_bursa and bifa_entitate take bounds 0 and 1, so only 0 or 1 passes.
_bifa_bursa=_validator.nextAttributeInInterval(0L,1L,"bifa_bursa",0,1,0);
_bifa_bursa_f=_validator._integerValue;
_bifa_bursa_ok=_validator._attributeOK;

_suma_bursa=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"suma_bursa",0,1,0);
_suma_bursa_f=_validator._integerValue;
_suma_bursa_ok=_validator._attributeOK;

// Text attributes keep only the string and the flag.
_contract_bursa=_validator.nextAttribute("contract_bursa",150,4,0);
_contract_bursa_ok=_validator._attributeOK;

_doc_plata_bursa=_validator.nextAttribute("doc_plata_bursa",150,4,0);
_doc_plata_bursa_ok=_validator._attributeOK;

_bifa_entitate=_validator.nextAttributeInInterval(0L,1L,"bifa_entitate",0,1,0);
_bifa_entitate_f=_validator._integerValue;
_bifa_entitate_ok=_validator._attributeOK;

_suma_entitate=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"suma_entitate",0,1,0);
_suma_entitate_f=_validator._integerValue;
_suma_entitate_ok=_validator._attributeOK;

_den_entitate=_validator.nextAttribute("den_entitate",250,4,0);
_den_entitate_ok=_validator._attributeOK;

// cif_entitate is read as a bounded integer, so its number lands in _cif_entitate_f, unlike the
// text-only den_entitate and cont_entitate.
_cif_entitate=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_10,"cif_entitate",0,1,0);
_cif_entitate_f=_validator._integerValue;
_cif_entitate_ok=_validator._attributeOK;

_cont_entitate=_validator.nextAttribute("cont_entitate",24,4,0);
_cont_entitate_ok=_validator._attributeOK;

		endValidation(codTag);
	}

	/**
	 * The cast needs _parent to be a D212; nothing read by checkTag is checked here.
	 */
	public void aggregation(int codTag) {
		D212 d212=(D212)_parent;
		// This marks that the chapter is present; it does not count records.
		d212.nr_cap12=1;
	}

	/**
	 * Returns every field to empty: null for text, 0 for numbers, and false for flags.
	 */
	public void initialization() {
_bifa_bursa=null;
_bifa_bursa_f=0;
_bifa_bursa_ok=false;
_suma_bursa=null;
_suma_bursa_f=0;
_suma_bursa_ok=false;
_contract_bursa=null;
_contract_bursa_ok=false;
_doc_plata_bursa=null;
_doc_plata_bursa_ok=false;
_bifa_entitate=null;
_bifa_entitate_f=0;
_bifa_entitate_ok=false;
_suma_entitate=null;
_suma_entitate_f=0;
_suma_entitate_ok=false;
_den_entitate=null;
_den_entitate_ok=false;
_cif_entitate=null;
_cif_entitate_f=0;
_cif_entitate_ok=false;
_cont_entitate=null;
_cont_entitate_ok=false;
	}

}
