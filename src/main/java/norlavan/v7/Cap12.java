package norlavan.v7;

import dec.DECConst;

/**
 * Validates one Cap12 record and adds its real_impozit into the parent D212.
 */
public class Cap12 extends DataObjectRoot {
	public static final int TAG_COUNT=1;
	public static final int ID_INT_CAP12=0;

	//Campuri
	String _real_impozit;
	long _real_impozit_f;
	boolean _real_impozit_ok;
	//Fin campuri

	public Cap12 (ValidatorImpl validator, DataObjectRoot parent) {
		super(validator, parent, TAG_COUNT);
	}

	public void checkTag(int codTag) {
		startValidation(codTag);

_real_impozit=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"real_impozit",0,1,0);
_real_impozit_f=_validator._integerValue;
_real_impozit_ok=_validator._attributeOK;

		endValidation(codTag);
	}

	public void aggregation(int codTag) {
		D212 d212=(D212)_parent;
		// This marks that the chapter is present; it does not count records.
		d212.nr_cap12=1;
		d212.real_impozit+=_real_impozit_f;
	}

	/**
	 * Returns every field to empty: null for text, 0 for numbers, and false for flags.
	 */
	public void initialization() {
_real_impozit=null;
_real_impozit_f=0;
_real_impozit_ok=false;
	}

}
