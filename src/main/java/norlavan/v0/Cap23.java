/*
 * Reads and holds one cap23 element's attributes. checkTag pulls each attribute from the shared
 * validator in a fixed order and copies three things after each read: the raw text, the parsed
 * value and the OK flag that the read leaves on the validator. initialization clears these fields
 * and starts an empty product list, which Produse.aggregation then fills through the validator's
 * current cap23 entry. aggregation only marks the chapter as present on the parent D212.
 */
package norlavan.v0;

import dec.DECConst;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Validates one Cap23 record (estimated agricultural income) and keeps the products its produse
 * elements append to _prod.
 */
public class Cap23 extends DataObjectRoot {
	/**
	 * TAG_COUNT sizes the attribute-list array in DataObjectRoot, so ID_INT_CAP23 (0) is the only
	 * codTag that indexes it.
	 */
	public static final int TAG_COUNT=1;
	public static final int ID_INT_CAP23=0;

	//Campuri
	String _estan_forma_org;
	/**
	 * Each attribute keeps a triple: the text as read, its parsed value (_f) and whether the read
	 * passed (_ok).
	 */
	long _estan_forma_org_f;
	boolean _estan_forma_org_ok;
	String _estan_nr_contr;
	boolean _estan_nr_contr_ok;
	String _estan_data_contr;
	Date _estan_data_contr_f;
	boolean _estan_data_contr_ok;
	String _estan_zile_scutire;
	long _estan_zile_scutire_f;
	boolean _estan_zile_scutire_ok;
	String _estan_judet_activ;
	boolean _estan_judet_activ_ok;
	String _estan_loc_activ;
	boolean _estan_loc_activ_ok;
	String _estan_incadrare_neimpoz;
	long _estan_incadrare_neimpoz_f;
	boolean _estan_incadrare_neimpoz_ok;
	/**
	 * Produse.aggregation appends one ProdusInfo_v1 per produse element read after this cap23.
	 */
	List<ProdusInfo_v1> _prod;
	//Fin campuri

	public Cap23 (ValidatorImpl validator, DataObjectRoot parent) {
		super(validator, parent, TAG_COUNT);
	}

	public void checkTag(int codTag) {
		startValidation(codTag);

// Each read leaves its parsed number in _integerValue and its verdict in _attributeOK, and the
// next read overwrites both, so the copies must follow at once.
_estan_forma_org=_validator.nextAttributeInInterval(1L,2L,"estan_forma_org",0,1,0);
_estan_forma_org_f=_validator._integerValue;
_estan_forma_org_ok=_validator._attributeOK;

_estan_nr_contr=_validator.nextAttribute("estan_nr_contr",250,4,0);
_estan_nr_contr_ok=_validator._attributeOK;

_estan_data_contr=_validator.nextAttribute("estan_data_contr",0,3,0);
// A date read leaves its parsed value in _dateValue rather than _integerValue.
_estan_data_contr_f=_validator._dateValue;
_estan_data_contr_ok=_validator._attributeOK;

_estan_zile_scutire=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_3,"estan_zile_scutire",0,1,0);
_estan_zile_scutire_f=_validator._integerValue;
_estan_zile_scutire_ok=_validator._attributeOK;

_estan_judet_activ=_validator.nextAttribute("estan_judet_activ",250,4,0);
_estan_judet_activ_ok=_validator._attributeOK;

_estan_loc_activ=_validator.nextAttribute("estan_loc_activ",250,4,0);
_estan_loc_activ_ok=_validator._attributeOK;

_estan_incadrare_neimpoz=_validator.nextAttributeInInterval(0L,1L,"estan_incadrare_neimpoz",0,1,0);
_estan_incadrare_neimpoz_f=_validator._integerValue;
_estan_incadrare_neimpoz_ok=_validator._attributeOK;

		endValidation(codTag);
	}

	public void aggregation(int codTag) {
		// The cast requires the parent to be a D212; any other parent throws ClassCastException.
		D212 d212=(D212)_parent;
		// This marks that the chapter is present; it does not count records.
		d212.nr_cap23=1;
	}

	public void initialization() {
_estan_forma_org=null;
_estan_forma_org_f=0;
_estan_forma_org_ok=false;
_estan_nr_contr=null;
_estan_nr_contr_ok=false;
_estan_data_contr=null;
_estan_data_contr_f=null;
_estan_data_contr_ok=false;
_estan_zile_scutire=null;
_estan_zile_scutire_f=0;
_estan_zile_scutire_ok=false;
_estan_judet_activ=null;
_estan_judet_activ_ok=false;
_estan_loc_activ=null;
_estan_loc_activ_ok=false;
_estan_incadrare_neimpoz=null;
_estan_incadrare_neimpoz_f=0;
_estan_incadrare_neimpoz_ok=false;
// A new list for each cap23, so products of an earlier cap23 are not carried over.
_prod=new ArrayList<>();
	}

}
