/*
 * Reads the attributes of one cap11 element and reports the chapter to its parent D212. checkTag
 * brackets the reads with startValidation and endValidation. For each attribute it calls a
 * validator method and then copies the validator's _integerValue or _dateValue and _attributeOK
 * into this object's fields. aggregation then sets the presence counter on the D212. It also adds
 * to is1012 when the stored categ_venit is 1012, and D212's own aggregation reports Rcap11 once
 * that count passes one.
 */
package norlavan.v0;

import dec.DECConst;

import java.util.Date;

/**
 * Validates one Cap11 record (income realized in the year) and counts it on the parent D212.
 */
public class Cap11 extends DataObjectRoot {
	public static final int TAG_COUNT=1;
	public static final int ID_INT_CAP11=0;

	//Campuri
	String _scutire;
	/**
	 * Each attribute keeps up to three fields: the text as read, a parsed _f value (long or Date)
	 * when the attribute is numeric or a date, and its _ok flag.
	 */
	long _scutire_f;
	boolean _scutire_ok;
	String _reg;
	boolean _reg_ok;
	String _categ_venit;
	long _categ_venit_f;
	boolean _categ_venit_ok;
	String _det_ven_net;
	long _det_ven_net_f;
	boolean _det_ven_net_ok;
	String _forma_org;
	long _forma_org_f;
	boolean _forma_org_ok;
	String _caen;
	boolean _caen_ok;
	String _descriere_sediu_bun;
	boolean _descriere_sediu_bun_ok;
	String _nr_doc_autoriz;
	boolean _nr_doc_autoriz_ok;
	String _data_doc_autoriz;
	Date _data_doc_autoriz_f;
	boolean _data_doc_autoriz_ok;
	String _data_incep;
	Date _data_incep_f;
	boolean _data_incep_ok;
	String _data_sf;
	Date _data_sf_f;
	boolean _data_sf_ok;
	String _nr_zile_scutite;
	long _nr_zile_scutite_f;
	boolean _nr_zile_scutite_ok;
	String _cif_orgJN;
	boolean _cif_orgJN_ok;
	String _den_orgJN;
	boolean _den_orgJN_ok;
	String _venit_brut;
	long _venit_brut_f;
	boolean _venit_brut_ok;
	String _chelt_deduc;
	long _chelt_deduc_f;
	boolean _chelt_deduc_ok;
	String _venit_net_anual;
	long _venit_net_anual_f;
	boolean _venit_net_anual_ok;
	String _venit_net_Rsursa;
	long _venit_net_Rsursa_f;
	boolean _venit_net_Rsursa_ok;
	String _castig;
	long _castig_f;
	boolean _castig_ok;
	String _pierdere;
	long _pierdere_f;
	boolean _pierdere_ok;
	//Fin campuri

	public Cap11 (ValidatorImpl validator, DataObjectRoot parent) {
		// The superclass receives the validator, the parent and TAG_COUNT; checkTag and
		// aggregation later use the inherited _validator and _parent.
		super(validator, parent, TAG_COUNT);
	}

	/**
	 * There is no early return, unlike D212's extract-values path, so every attribute is read and
	 * endValidation runs whenever no call throws.
	 */
	public void checkTag(int codTag) {
		startValidation(codTag);

// The parsed value and the flag are taken from the validator's shared fields straight after the
// call that set them. The bounds 0 and 1 admit only 0 or 1.
_scutire=_validator.nextAttributeInInterval(0L,1L,"scutire",0,1,0);
_scutire_f=_validator._integerValue;
_scutire_ok=_validator._attributeOK;

_reg=_validator.nextAttribute("reg",250,4,0);
_reg_ok=_validator._attributeOK;

// Checked against the categ_venit code set in _params; the number saved in _categ_venit_f is what
// aggregation compares with 1012.
_categ_venit=_validator.nextAttributeInList(_params._categ_venit,"categ_venit",4,1,0);
_categ_venit_f=_validator._integerValue;
_categ_venit_ok=_validator._attributeOK;

_det_ven_net=_validator.nextAttributeInInterval(0L,1L,"det_ven_net",0,1,0);
_det_ven_net_f=_validator._integerValue;
_det_ven_net_ok=_validator._attributeOK;

// forma_org takes bounds 1 and 2, not the 0 and 1 of the flags around it.
_forma_org=_validator.nextAttributeInInterval(1L,2L,"forma_org",0,1,0);
_forma_org_f=_validator._integerValue;
_forma_org_ok=_validator._attributeOK;

// caen is checked against the _listaCaen set, and only its text and flag are kept, with no parsed
// number.
_caen=_validator.nextAttributeInList(_params._listaCaen,"caen",4,4,0);
_caen_ok=_validator._attributeOK;

_descriere_sediu_bun=_validator.nextAttribute("descriere_sediu_bun",250,4,0);
_descriere_sediu_bun_ok=_validator._attributeOK;

_nr_doc_autoriz=_validator.nextAttribute("nr_doc_autoriz",15,4,0);
_nr_doc_autoriz_ok=_validator._attributeOK;

// For dates the parsed value comes from _dateValue instead of _integerValue.
_data_doc_autoriz=_validator.nextAttribute("data_doc_autoriz",0,3,0);
_data_doc_autoriz_f=_validator._dateValue;
_data_doc_autoriz_ok=_validator._attributeOK;

_data_incep=_validator.nextAttribute("data_incep",0,3,0);
_data_incep_f=_validator._dateValue;
_data_incep_ok=_validator._attributeOK;

_data_sf=_validator.nextAttribute("data_sf",0,3,0);
_data_sf_f=_validator._dateValue;
_data_sf_ok=_validator._attributeOK;

_nr_zile_scutite=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_3,"nr_zile_scutite",0,1,0);
_nr_zile_scutite_f=_validator._integerValue;
_nr_zile_scutite_ok=_validator._attributeOK;

_cif_orgJN=_validator.nextAttribute("cif_orgJN",10,4,0);
_cif_orgJN_ok=_validator._attributeOK;

_den_orgJN=_validator.nextAttribute("den_orgJN",250,4,0);
_den_orgJN_ok=_validator._attributeOK;

_venit_brut=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"venit_brut",0,1,0);
_venit_brut_f=_validator._integerValue;
_venit_brut_ok=_validator._attributeOK;

_chelt_deduc=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"chelt_deduc",0,1,0);
_chelt_deduc_f=_validator._integerValue;
_chelt_deduc_ok=_validator._attributeOK;

_venit_net_anual=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"venit_net_anual",0,1,0);
_venit_net_anual_f=_validator._integerValue;
_venit_net_anual_ok=_validator._attributeOK;

_venit_net_Rsursa=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"venit_net_Rsursa",0,1,0);
_venit_net_Rsursa_f=_validator._integerValue;
_venit_net_Rsursa_ok=_validator._attributeOK;

_castig=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"castig",0,1,0);
_castig_f=_validator._integerValue;
_castig_ok=_validator._attributeOK;

_pierdere=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"pierdere",0,1,0);
_pierdere_f=_validator._integerValue;
_pierdere_ok=_validator._attributeOK;

		endValidation(codTag);
	}

	/**
	 * The cast requires _parent to be a D212 and throws ClassCastException otherwise. nr_cap11
	 * feeds D212's Rdec check, which sums the chapter counters when neither rectif flag is set.
	 */
	public void aggregation(int codTag) {
		D212 d212=(D212)_parent;
		// This marks that the chapter is present; it does not count records.
		d212.nr_cap11=1;
		// Rcap11 on the D212 allows a single cap11 with categ_venit 1012.
		if (_categ_venit_f==1012)
			d212.is1012++;
	}

	/**
	 * Returns every field to empty: null for text, 0 for numbers, and false for flags.
	 */
	public void initialization() {
// The Date fields are set to null along with the text fields.
_scutire=null;
_scutire_f=0;
_scutire_ok=false;
_reg=null;
_reg_ok=false;
_categ_venit=null;
_categ_venit_f=0;
_categ_venit_ok=false;
_det_ven_net=null;
_det_ven_net_f=0;
_det_ven_net_ok=false;
_forma_org=null;
_forma_org_f=0;
_forma_org_ok=false;
_caen=null;
_caen_ok=false;
_descriere_sediu_bun=null;
_descriere_sediu_bun_ok=false;
_nr_doc_autoriz=null;
_nr_doc_autoriz_ok=false;
_data_doc_autoriz=null;
_data_doc_autoriz_f=null;
_data_doc_autoriz_ok=false;
_data_incep=null;
_data_incep_f=null;
_data_incep_ok=false;
_data_sf=null;
_data_sf_f=null;
_data_sf_ok=false;
_nr_zile_scutite=null;
_nr_zile_scutite_f=0;
_nr_zile_scutite_ok=false;
_cif_orgJN=null;
_cif_orgJN_ok=false;
_den_orgJN=null;
_den_orgJN_ok=false;
_venit_brut=null;
_venit_brut_f=0;
_venit_brut_ok=false;
_chelt_deduc=null;
_chelt_deduc_f=0;
_chelt_deduc_ok=false;
_venit_net_anual=null;
_venit_net_anual_f=0;
_venit_net_anual_ok=false;
_venit_net_Rsursa=null;
_venit_net_Rsursa_f=0;
_venit_net_Rsursa_ok=false;
_castig=null;
_castig_f=0;
_castig_ok=false;
_pierdere=null;
_pierdere_f=0;
_pierdere_ok=false;
	}

}
