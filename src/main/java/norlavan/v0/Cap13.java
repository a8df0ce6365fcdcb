/*
 * Reads the ten attributes of one cap13 element and marks cap13 as present on the parent D212.
 * Each validator call in checkTag is followed at once by copying the validator's _integerValue or
 * _dateValue and _attributeOK into this object. All the calls sit between startValidation and
 * endValidation, with no branch, so every attribute is read each time. aggregation only sets
 * nr_cap13 on the D212. Unlike Cap11, it does not count categ_venit 1012, so str_categ_venit never
 * reaches D212's Rcap11 check.
 */
package norlavan.v0;

import dec.DECConst;

import java.util.Date;

/**
 * Validates one Cap13 record (income realized abroad) and marks the chapter on the parent D212.
 */
public class Cap13 extends DataObjectRoot {
	public static final int TAG_COUNT=1;
	public static final int ID_INT_CAP13=0;

	//Campuri
	String _str_stat_realiz_v;
	boolean _str_stat_realiz_v_ok;
	String _str_categ_venit;
	long _str_categ_venit_f;
	boolean _str_categ_venit_ok;
	String _str_data_incep;
	Date _str_data_incep_f;
	boolean _str_data_incep_ok;
	String _str_data_sf;
	Date _str_data_sf_f;
	boolean _str_data_sf_ok;
	String _str_venit_brut;
	long _str_venit_brut_f;
	boolean _str_venit_brut_ok;
	String _str_chelt_deduc;
	long _str_chelt_deduc_f;
	boolean _str_chelt_deduc_ok;
	String _str_venit_net_anual;
	long _str_venit_net_anual_f;
	boolean _str_venit_net_anual_ok;
	String _str_pierdere_anuala;
	long _str_pierdere_anuala_f;
	boolean _str_pierdere_anuala_ok;
	String _str_impozit_platit;
	long _str_impozit_platit_f;
	boolean _str_impozit_platit_ok;
	String _str_impozit_retinut;
	long _str_impozit_retinut_f;
	boolean _str_impozit_retinut_ok;
	//Fin campuri

	public Cap13 (ValidatorImpl validator, DataObjectRoot parent) {
		super(validator, parent, TAG_COUNT);
	}

	public void checkTag(int codTag) {
		startValidation(codTag);

// The country is checked against the _nomenclatorTari set in _params, the same set D212 uses for
// stat_rezidenta; only text and flag are kept.
_str_stat_realiz_v=_validator.nextAttributeInList(_params._nomenclatorTari,"str_stat_realiz_v",256,4,0);
_str_stat_realiz_v_ok=_validator._attributeOK;

// Checked against the categ_venit code set, and the number is kept in _str_categ_venit_f, though
// aggregation never reads it.
_str_categ_venit=_validator.nextAttributeInList(_params._categ_venit,"str_categ_venit",4,1,0);
_str_categ_venit_f=_validator._integerValue;
_str_categ_venit_ok=_validator._attributeOK;

// Date attributes take their parsed value from _dateValue, which the validator fills for these
// calls.
_str_data_incep=_validator.nextAttribute("str_data_incep",0,3,0);
_str_data_incep_f=_validator._dateValue;
_str_data_incep_ok=_validator._attributeOK;

_str_data_sf=_validator.nextAttribute("str_data_sf",0,3,0);
_str_data_sf_f=_validator._dateValue;
_str_data_sf_ok=_validator._attributeOK;

// The amounts from here to str_impozit_retinut all take their bounds from DECConst.LONG_0 and
// DECConst.LONG_15.
_str_venit_brut=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"str_venit_brut",0,1,0);
_str_venit_brut_f=_validator._integerValue;
_str_venit_brut_ok=_validator._attributeOK;

_str_chelt_deduc=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"str_chelt_deduc",0,1,0);
_str_chelt_deduc_f=_validator._integerValue;
_str_chelt_deduc_ok=_validator._attributeOK;

_str_venit_net_anual=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"str_venit_net_anual",0,1,0);
_str_venit_net_anual_f=_validator._integerValue;
_str_venit_net_anual_ok=_validator._attributeOK;

_str_pierdere_anuala=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"str_pierdere_anuala",0,1,0);
_str_pierdere_anuala_f=_validator._integerValue;
_str_pierdere_anuala_ok=_validator._attributeOK;

_str_impozit_platit=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"str_impozit_platit",0,1,0);
_str_impozit_platit_f=_validator._integerValue;
_str_impozit_platit_ok=_validator._attributeOK;

_str_impozit_retinut=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"str_impozit_retinut",0,1,0);
_str_impozit_retinut_f=_validator._integerValue;
_str_impozit_retinut_ok=_validator._attributeOK;

		endValidation(codTag);
	}

	/**
	 * The cast requires _parent to be a D212. Setting 1 rather than adding means several cap13
	 * elements still give 1, which is enough for D212's Rdec sum to be non-zero.
	 */
	public void aggregation(int codTag) {
		D212 d212=(D212)_parent;
		// This marks that the chapter is present; it does not count records.
		d212.nr_cap13=1;
	}

	/**
	 * Returns every field to empty: null for text, 0 for numbers, and false for flags.
	 */
	public void initialization() {
// The Date fields are reset to null along with the text fields.
_str_stat_realiz_v=null;
_str_stat_realiz_v_ok=false;
_str_categ_venit=null;
_str_categ_venit_f=0;
_str_categ_venit_ok=false;
_str_data_incep=null;
_str_data_incep_f=null;
_str_data_incep_ok=false;
_str_data_sf=null;
_str_data_sf_f=null;
_str_data_sf_ok=false;
_str_venit_brut=null;
_str_venit_brut_f=0;
_str_venit_brut_ok=false;
_str_chelt_deduc=null;
_str_chelt_deduc_f=0;
_str_chelt_deduc_ok=false;
_str_venit_net_anual=null;
_str_venit_net_anual_f=0;
_str_venit_net_anual_ok=false;
_str_pierdere_anuala=null;
_str_pierdere_anuala_f=0;
_str_pierdere_anuala_ok=false;
_str_impozit_platit=null;
_str_impozit_platit_f=0;
_str_impozit_platit_ok=false;
_str_impozit_retinut=null;
_str_impozit_retinut_f=0;
_str_impozit_retinut_ok=false;
	}

}
