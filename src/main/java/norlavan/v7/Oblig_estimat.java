package norlavan.v7;

import dec.DECConst;

/**
 * Validates the oblig_estimat element (the estimated obligations) and marks it on the parent D212;
 * the D212 checks its totals (R67, R75, R76).
 */
public class Oblig_estimat extends DataObjectRoot {
	public static final int TAG_COUNT=1;
	public static final int ID_INT_OBLIG_ESTIMAT=0;

	//Campuri
	String _estan_tot_impozit_anual;
	long _estan_tot_impozit_anual_f;
	boolean _estan_tot_impozit_anual_ok;
	String _estan_tot_ven_impoz;
	long _estan_tot_ven_impoz_f;
	boolean _estan_tot_ven_impoz_ok;
	String _oblimpoz_est_total;
	long _oblimpoz_est_total_f;
	boolean _oblimpoz_est_total_ok;
	//Fin campuri

	public Oblig_estimat (ValidatorImpl validator, DataObjectRoot parent) {
		super(validator, parent, TAG_COUNT);
	}

	public void checkTag(int codTag) {
		startValidation(codTag);

_estan_tot_impozit_anual=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"estan_tot_impozit_anual",0,1,0);
_estan_tot_impozit_anual_f=_validator._integerValue;
_estan_tot_impozit_anual_ok=_validator._attributeOK;

_estan_tot_ven_impoz=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"estan_tot_ven_impoz",0,1,0);
_estan_tot_ven_impoz_f=_validator._integerValue;
_estan_tot_ven_impoz_ok=_validator._attributeOK;

_oblimpoz_est_total=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"oblimpoz_est_total",0,1,0);
_oblimpoz_est_total_f=_validator._integerValue;
_oblimpoz_est_total_ok=_validator._attributeOK;

		endValidation(codTag);
	}

	public void aggregation(int codTag) {
		D212 d212=(D212)_parent;
		// This marks that the chapter is present; it does not count records.
		d212.nr_d212_oblig_est=1;
	}

	/**
	 * Returns every field to empty: null for text, 0 for numbers, and false for flags.
	 */
	public void initialization() {
_estan_tot_impozit_anual=null;
_estan_tot_impozit_anual_f=0;
_estan_tot_impozit_anual_ok=false;
_estan_tot_ven_impoz=null;
_estan_tot_ven_impoz_f=0;
_estan_tot_ven_impoz_ok=false;
_oblimpoz_est_total=null;
_oblimpoz_est_total_f=0;
_oblimpoz_est_total_ok=false;
	}

}
