package norlavan.v7;

import dec.DECConst;

/**
 * Validates one Cap14 record and adds its str_dif_impozit_datorat into the parent D212.
 */
public class Cap14 extends DataObjectRoot {
	public static final int TAG_COUNT=1;
	public static final int ID_INT_CAP14=0;

	//Campuri
	String _str_dif_impozit_datorat;
	long _str_dif_impozit_datorat_f;
	boolean _str_dif_impozit_datorat_ok;
	//Fin campuri

	public Cap14 (ValidatorImpl validator, DataObjectRoot parent) {
		super(validator, parent, TAG_COUNT);
	}

	public void checkTag(int codTag) {
		startValidation(codTag);

_str_dif_impozit_datorat=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"str_dif_impozit_datorat",0,1,0);
_str_dif_impozit_datorat_f=_validator._integerValue;
_str_dif_impozit_datorat_ok=_validator._attributeOK;

		endValidation(codTag);
	}

	public void aggregation(int codTag) {
		D212 d212=(D212)_parent;
		// This marks that the chapter is present; it does not count records.
		d212.nr_cap14=1;
		d212.str_dif_impozit_datorat+=_str_dif_impozit_datorat_f;
	}

	/**
	 * Returns every field to empty: null for text, 0 for numbers, and false for flags.
	 */
	public void initialization() {
_str_dif_impozit_datorat=null;
_str_dif_impozit_datorat_f=0;
_str_dif_impozit_datorat_ok=false;
	}

}
