package norlavan.v7;

import dec.DECConst;

/**
 * Validates one Cap22 record and adds its estn_impozit into the parent D212.
 */
public class Cap22 extends DataObjectRoot {
	public static final int TAG_COUNT=1;
	public static final int ID_INT_CAP22=0;

	//Campuri
	String _estn_impozit;
	long _estn_impozit_f;
	boolean _estn_impozit_ok;
	//Fin campuri

	public Cap22 (ValidatorImpl validator, DataObjectRoot parent) {
		super(validator, parent, TAG_COUNT);
	}

	public void checkTag(int codTag) {
		startValidation(codTag);

_estn_impozit=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"estn_impozit",0,1,0);
_estn_impozit_f=_validator._integerValue;
_estn_impozit_ok=_validator._attributeOK;

		endValidation(codTag);
	}

	public void aggregation(int codTag) {
		D212 d212=(D212)_parent;
		// This marks that the chapter is present; it does not count records.
		d212.nr_cap22=1;
		d212.estn_impozit+=_estn_impozit_f;
	}

	/**
	 * Returns every field to empty: null for text, 0 for numbers, and false for flags.
	 */
	public void initialization() {
_estn_impozit=null;
_estn_impozit_f=0;
_estn_impozit_ok=false;
	}

}
