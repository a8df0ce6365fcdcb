/*
 * Reads the fourteen attributes of one cap21 element, all with the estr_ prefix, and marks cap21
 * as present on the parent D212. checkTag calls the validator for each attribute between
 * startValidation and endValidation, with no branch. After each call it copies the validator's
 * _integerValue or _dateValue and _attributeOK into this object's fields before the next call. Two
 * attributes are checked against code sets in _params: categ_venit and caen. aggregation reads
 * none of the values and only sets nr_cap21. D212 sums that counter in its Rdec check for
 * declarations with neither rectif flag set.
 */
package norlavan.v0;

import dec.DECConst;

import java.util.Date;

/**
 * Validates one Cap21 record (estimated income in the real system) and marks the chapter on the parent D212.
 */
public class Cap21 extends DataObjectRoot {
	public static final int TAG_COUNT=1;
	public static final int ID_INT_CAP21=0;

	//Campuri
	String _estr_categ_venit;
	long _estr_categ_venit_f;
	boolean _estr_categ_venit_ok;
	String _estr_det_ven_net;
	long _estr_det_ven_net_f;
	boolean _estr_det_ven_net_ok;
	String _estr_forma_org;
	long _estr_forma_org_f;
	boolean _estr_forma_org_ok;
	String _estr_caen;
	boolean _estr_caen_ok;
	String _estr_descriere_sediu_bun;
	boolean _estr_descriere_sediu_bun_ok;
	String _estr_nr_doc_autoriz;
	boolean _estr_nr_doc_autoriz_ok;
	String _estr_data_doc_autoriz;
	Date _estr_data_doc_autoriz_f;
	boolean _estr_data_doc_autoriz_ok;
	String _estr_data_incep;
	Date _estr_data_incep_f;
	boolean _estr_data_incep_ok;
	String _estr_data_sf;
	Date _estr_data_sf_f;
	boolean _estr_data_sf_ok;
	String _estr_nr_zile_scutite;
	long _estr_nr_zile_scutite_f;
	boolean _estr_nr_zile_scutite_ok;
	String _estr_venit_brut;
	long _estr_venit_brut_f;
	boolean _estr_venit_brut_ok;
	String _estr_chelt_deduc;
	long _estr_chelt_deduc_f;
	boolean _estr_chelt_deduc_ok;
	String _estr_venit_net;
	long _estr_venit_net_f;
	boolean _estr_venit_net_ok;
	String _estr_venit_impozit;
	long _estr_venit_impozit_f;
	boolean _estr_venit_impozit_ok;
	String _estr_impozit_venit;
	long _estr_impozit_venit_f;
	boolean _estr_impozit_venit_ok;
	//Fin campuri

	public Cap21 (ValidatorImpl validator, DataObjectRoot parent) {
		// The superclass receives the validator, the parent and TAG_COUNT; checkTag and
		// aggregation use the inherited _validator and _parent.
		super(validator, parent, TAG_COUNT);
	}

	public void checkTag(int codTag) {
		startValidation(codTag);

// Checked against the categ_venit code set in _params. Unlike Cap11, this class never compares the
// value with 1012, so D212's is1012 count ignores it.
_estr_categ_venit=_validator.nextAttributeInList(_params._categ_venit,"estr_categ_venit",4,1,0);
_estr_categ_venit_f=_validator._integerValue;
_estr_categ_venit_ok=_validator._attributeOK;

// Bounds 0 and 1 make det_ven_net a 0-or-1 flag.
_estr_det_ven_net=_validator.nextAttributeInInterval(0L,1L,"estr_det_ven_net",0,1,0);
_estr_det_ven_net_f=_validator._integerValue;
_estr_det_ven_net_ok=_validator._attributeOK;

// forma_org accepts only 1 or 2.
_estr_forma_org=_validator.nextAttributeInInterval(1L,2L,"estr_forma_org",0,1,0);
_estr_forma_org_f=_validator._integerValue;
_estr_forma_org_ok=_validator._attributeOK;

// caen is checked against the _listaCaen set; only its text and flag are stored.
_estr_caen=_validator.nextAttributeInList(_params._listaCaen,"estr_caen",4,4,0);
_estr_caen_ok=_validator._attributeOK;

_estr_descriere_sediu_bun=_validator.nextAttribute("estr_descriere_sediu_bun",250,4,0);
_estr_descriere_sediu_bun_ok=_validator._attributeOK;

_estr_nr_doc_autoriz=_validator.nextAttribute("estr_nr_doc_autoriz",15,4,0);
_estr_nr_doc_autoriz_ok=_validator._attributeOK;

// The three dates take their parsed value from _dateValue, not _integerValue.
_estr_data_doc_autoriz=_validator.nextAttribute("estr_data_doc_autoriz",0,3,0);
_estr_data_doc_autoriz_f=_validator._dateValue;
_estr_data_doc_autoriz_ok=_validator._attributeOK;

_estr_data_incep=_validator.nextAttribute("estr_data_incep",0,3,0);
_estr_data_incep_f=_validator._dateValue;
_estr_data_incep_ok=_validator._attributeOK;

_estr_data_sf=_validator.nextAttribute("estr_data_sf",0,3,0);
_estr_data_sf_f=_validator._dateValue;
_estr_data_sf_ok=_validator._attributeOK;

// The day count and the amounts after it take their bounds from DECConst constants.
_estr_nr_zile_scutite=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_3,"estr_nr_zile_scutite",0,1,0);
_estr_nr_zile_scutite_f=_validator._integerValue;
_estr_nr_zile_scutite_ok=_validator._attributeOK;

_estr_venit_brut=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"estr_venit_brut",0,1,0);
_estr_venit_brut_f=_validator._integerValue;
_estr_venit_brut_ok=_validator._attributeOK;

_estr_chelt_deduc=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"estr_chelt_deduc",0,1,0);
_estr_chelt_deduc_f=_validator._integerValue;
_estr_chelt_deduc_ok=_validator._attributeOK;

_estr_venit_net=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"estr_venit_net",0,1,0);
_estr_venit_net_f=_validator._integerValue;
_estr_venit_net_ok=_validator._attributeOK;

_estr_venit_impozit=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"estr_venit_impozit",0,1,0);
_estr_venit_impozit_f=_validator._integerValue;
_estr_venit_impozit_ok=_validator._attributeOK;

_estr_impozit_venit=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"estr_impozit_venit",0,1,0);
_estr_impozit_venit_f=_validator._integerValue;
_estr_impozit_venit_ok=_validator._attributeOK;

		endValidation(codTag);
	}

	/**
	 * The cast requires _parent to be a D212 and throws ClassCastException otherwise. A value of 1
	 * is enough for D212's Rdec sum to be non-zero.
	 */
	public void aggregation(int codTag) {
		D212 d212=(D212)_parent;
		// This marks that the chapter is present; it does not count records.
		d212.nr_cap21=1;
	}

	/**
	 * Returns every field to empty: null for text, 0 for numbers, and false for flags.
	 */
	public void initialization() {
// Every Date field is reset to null, like the text fields.
_estr_categ_venit=null;
_estr_categ_venit_f=0;
_estr_categ_venit_ok=false;
_estr_det_ven_net=null;
_estr_det_ven_net_f=0;
_estr_det_ven_net_ok=false;
_estr_forma_org=null;
_estr_forma_org_f=0;
_estr_forma_org_ok=false;
_estr_caen=null;
_estr_caen_ok=false;
_estr_descriere_sediu_bun=null;
_estr_descriere_sediu_bun_ok=false;
_estr_nr_doc_autoriz=null;
_estr_nr_doc_autoriz_ok=false;
_estr_data_doc_autoriz=null;
_estr_data_doc_autoriz_f=null;
_estr_data_doc_autoriz_ok=false;
_estr_data_incep=null;
_estr_data_incep_f=null;
_estr_data_incep_ok=false;
_estr_data_sf=null;
_estr_data_sf_f=null;
_estr_data_sf_ok=false;
_estr_nr_zile_scutite=null;
_estr_nr_zile_scutite_f=0;
_estr_nr_zile_scutite_ok=false;
_estr_venit_brut=null;
_estr_venit_brut_f=0;
_estr_venit_brut_ok=false;
_estr_chelt_deduc=null;
_estr_chelt_deduc_f=0;
_estr_chelt_deduc_ok=false;
_estr_venit_net=null;
_estr_venit_net_f=0;
_estr_venit_net_ok=false;
_estr_venit_impozit=null;
_estr_venit_impozit_f=0;
_estr_venit_impozit_ok=false;
_estr_impozit_venit=null;
_estr_impozit_venit_f=0;
_estr_impozit_venit_ok=false;
	}

}
