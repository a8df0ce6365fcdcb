package norlavan.v7;

import dec.DECConst;

/**
 * Validates one Cap21 record and adds its estr_impozit_venit into the parent D212.
 */
public class Cap21 extends DataObjectRoot {
	public static final int TAG_COUNT=1;
	public static final int ID_INT_CAP21=0;

	//Campuri
	String _estr_impozit_venit;
	long _estr_impozit_venit_f;
	boolean _estr_impozit_venit_ok;
	//Fin campuri

	public Cap21 (ValidatorImpl validator, DataObjectRoot parent) {
		super(validator, parent, TAG_COUNT);
	}

	public void checkTag(int codTag) {
		startValidation(codTag);

_estr_impozit_venit=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"estr_impozit_venit",0,1,0);
_estr_impozit_venit_f=_validator._integerValue;
_estr_impozit_venit_ok=_validator._attributeOK;

		endValidation(codTag);
	}

	public void aggregation(int codTag) {
		D212 d212=(D212)_parent;
		// This marks that the chapter is present; it does not count records.
		d212.nr_cap21=1;
		d212.estr_impozit_venit+=_estr_impozit_venit_f;
	}

	/**
	 * Returns every field to empty: null for text, 0 for numbers, and false for flags.
	 */
	public void initialization() {
_estr_impozit_venit=null;
_estr_impozit_venit_f=0;
_estr_impozit_venit_ok=false;
	}

}
