/*
 * Reads the fifteen attributes of one cap22 element, all with the estn_ prefix, and marks cap22 as
 * present on the parent D212. checkTag runs a fixed sequence of validator calls between
 * startValidation and endValidation. After each call it copies the validator's _integerValue or
 * _dateValue and _attributeOK into this object's fields before the next call. categ_venit and caen
 * are checked against code sets held in _params, and the other attributes are checked by bounds,
 * length or date reading. aggregation reads none of the values and only sets nr_cap22. D212 uses
 * that counter in its Rdec check when neither rectif flag is set.
 */
package norlavan.v0;

import dec.DECConst;

import java.util.Date;

/**
 * Validates one Cap22 record (estimated income by norms) and marks the chapter on the parent D212.
 */
public class Cap22 extends DataObjectRoot {
	public static final int TAG_COUNT=1;
	public static final int ID_INT_CAP22=0;

	//Campuri
	String _estn_categ_venit;
	long _estn_categ_venit_f;
	boolean _estn_categ_venit_ok;
	String _estn_nr_camere;
	long _estn_nr_camere_f;
	boolean _estn_nr_camere_ok;
	String _estn_forma_org;
	long _estn_forma_org_f;
	boolean _estn_forma_org_ok;
	String _estn_caen;
	boolean _estn_caen_ok;
	String _estn_descriere_sediu_bun;
	boolean _estn_descriere_sediu_bun_ok;
	String _estn_nr_doc_autoriz;
	boolean _estn_nr_doc_autoriz_ok;
	String _estn_data_doc_autoriz;
	Date _estn_data_doc_autoriz_f;
	boolean _estn_data_doc_autoriz_ok;
	String _estn_data_incep;
	Date _estn_data_incep_f;
	boolean _estn_data_incep_ok;
	String _estn_data_sf;
	Date _estn_data_sf_f;
	boolean _estn_data_sf_ok;
	String _estn_nr_zile_scutite;
	long _estn_nr_zile_scutite_f;
	boolean _estn_nr_zile_scutite_ok;
	String _estn_norma_venit;
	long _estn_norma_venit_f;
	boolean _estn_norma_venit_ok;
	String _estn_ajustare;
	long _estn_ajustare_f;
	boolean _estn_ajustare_ok;
	String _estn_venit_net_anual;
	long _estn_venit_net_anual_f;
	boolean _estn_venit_net_anual_ok;
	String _estn_venit_impozit;
	long _estn_venit_impozit_f;
	boolean _estn_venit_impozit_ok;
	String _estn_impozit;
	long _estn_impozit_f;
	boolean _estn_impozit_ok;
	//Fin campuri

	public Cap22 (ValidatorImpl validator, DataObjectRoot parent) {
		// The superclass receives the validator, the parent and TAG_COUNT; checkTag and
		// aggregation use the inherited _validator and _parent.
		super(validator, parent, TAG_COUNT);
	}

	public void checkTag(int codTag) {
		startValidation(codTag);

// Checked against the categ_venit code set in _params. The number is kept in _estn_categ_venit_f,
// but no method here reads it afterwards.
_estn_categ_venit=_validator.nextAttributeInList(_params._categ_venit,"estn_categ_venit",4,1,0);
_estn_categ_venit_f=_validator._integerValue;
_estn_categ_venit_ok=_validator._attributeOK;

// nr_camere takes the same DECConst.LONG_0 and DECConst.LONG_3 bounds as nr_zile_scutite below.
_estn_nr_camere=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_3,"estn_nr_camere",0,1,0);
_estn_nr_camere_f=_validator._integerValue;
_estn_nr_camere_ok=_validator._attributeOK;

// forma_org accepts only 1 or 2.
_estn_forma_org=_validator.nextAttributeInInterval(1L,2L,"estn_forma_org",0,1,0);
_estn_forma_org_f=_validator._integerValue;
_estn_forma_org_ok=_validator._attributeOK;

// caen is checked against the _listaCaen set, and only its text and flag are stored.
_estn_caen=_validator.nextAttributeInList(_params._listaCaen,"estn_caen",4,4,0);
_estn_caen_ok=_validator._attributeOK;

_estn_descriere_sediu_bun=_validator.nextAttribute("estn_descriere_sediu_bun",250,4,0);
_estn_descriere_sediu_bun_ok=_validator._attributeOK;

_estn_nr_doc_autoriz=_validator.nextAttribute("estn_nr_doc_autoriz",15,4,0);
_estn_nr_doc_autoriz_ok=_validator._attributeOK;

// The three dates take their parsed value from _dateValue, not _integerValue.
_estn_data_doc_autoriz=_validator.nextAttribute("estn_data_doc_autoriz",0,3,0);
_estn_data_doc_autoriz_f=_validator._dateValue;
_estn_data_doc_autoriz_ok=_validator._attributeOK;

_estn_data_incep=_validator.nextAttribute("estn_data_incep",0,3,0);
_estn_data_incep_f=_validator._dateValue;
_estn_data_incep_ok=_validator._attributeOK;

_estn_data_sf=_validator.nextAttribute("estn_data_sf",0,3,0);
_estn_data_sf_f=_validator._dateValue;
_estn_data_sf_ok=_validator._attributeOK;

_estn_nr_zile_scutite=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_3,"estn_nr_zile_scutite",0,1,0);
_estn_nr_zile_scutite_f=_validator._integerValue;
_estn_nr_zile_scutite_ok=_validator._attributeOK;

// norma_venit, ajustare and the income and tax amounts that follow all use DECConst.LONG_0 and
// DECConst.LONG_15 as bounds.
_estn_norma_venit=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"estn_norma_venit",0,1,0);
_estn_norma_venit_f=_validator._integerValue;
_estn_norma_venit_ok=_validator._attributeOK;

_estn_ajustare=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"estn_ajustare",0,1,0);
_estn_ajustare_f=_validator._integerValue;
_estn_ajustare_ok=_validator._attributeOK;

_estn_venit_net_anual=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"estn_venit_net_anual",0,1,0);
_estn_venit_net_anual_f=_validator._integerValue;
_estn_venit_net_anual_ok=_validator._attributeOK;

_estn_venit_impozit=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"estn_venit_impozit",0,1,0);
_estn_venit_impozit_f=_validator._integerValue;
_estn_venit_impozit_ok=_validator._attributeOK;

_estn_impozit=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"estn_impozit",0,1,0);
_estn_impozit_f=_validator._integerValue;
_estn_impozit_ok=_validator._attributeOK;

		endValidation(codTag);
	}

	/**
	 * The cast requires _parent to be a D212 and throws ClassCastException otherwise. Setting 1
	 * rather than adding means several cap22 elements still leave nr_cap22 at 1.
	 */
	public void aggregation(int codTag) {
		D212 d212=(D212)_parent;
		// This marks that the chapter is present; it does not count records.
		d212.nr_cap22=1;
	}

	/**
	 * Returns every field to empty: null for text, 0 for numbers, and false for flags.
	 */
	public void initialization() {
// The Date fields are reset to null along with the text fields.
_estn_categ_venit=null;
_estn_categ_venit_f=0;
_estn_categ_venit_ok=false;
_estn_nr_camere=null;
_estn_nr_camere_f=0;
_estn_nr_camere_ok=false;
_estn_forma_org=null;
_estn_forma_org_f=0;
_estn_forma_org_ok=false;
_estn_caen=null;
_estn_caen_ok=false;
_estn_descriere_sediu_bun=null;
_estn_descriere_sediu_bun_ok=false;
_estn_nr_doc_autoriz=null;
_estn_nr_doc_autoriz_ok=false;
_estn_data_doc_autoriz=null;
_estn_data_doc_autoriz_f=null;
_estn_data_doc_autoriz_ok=false;
_estn_data_incep=null;
_estn_data_incep_f=null;
_estn_data_incep_ok=false;
_estn_data_sf=null;
_estn_data_sf_f=null;
_estn_data_sf_ok=false;
_estn_nr_zile_scutite=null;
_estn_nr_zile_scutite_f=0;
_estn_nr_zile_scutite_ok=false;
_estn_norma_venit=null;
_estn_norma_venit_f=0;
_estn_norma_venit_ok=false;
_estn_ajustare=null;
_estn_ajustare_f=0;
_estn_ajustare_ok=false;
_estn_venit_net_anual=null;
_estn_venit_net_anual_f=0;
_estn_venit_net_anual_ok=false;
_estn_venit_impozit=null;
_estn_venit_impozit_f=0;
_estn_venit_impozit_ok=false;
_estn_impozit=null;
_estn_impozit_f=0;
_estn_impozit_ok=false;
	}

}
