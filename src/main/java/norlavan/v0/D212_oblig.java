/*
 * Reads the sixteen attributes of a d212_oblig element through the shared validator and keeps each
 * as raw text, parsed integer and ok flag. The ValidatorImpl calls initialization, checkTag and
 * aggregation on this object, which holds one element at a time. checkTag brackets its reads
 * between startValidation and endValidation so that the validator can check for repeated
 * attributes. aggregation then flags the chapter on the parent D212, and DbAccessImpl reads the
 * text fields directly to write the d212_oblig row.
 */
package norlavan.v0;

import dec.DECConst;

/**
 * Validates the d212_oblig element (the obligations to pay) and marks it on the parent D212.
 */
public class D212_oblig extends DataObjectRoot {
	/**
	 * The constructor passes this to the base class, which sizes its attribute-list array to one
	 * slot, so ID_INT_D212_OBLIG (0) is the only valid codTag.
	 */
	public static final int TAG_COUNT=1;
	public static final int ID_INT_D212_OBLIG=0;

	//Campuri
	String _cas_bifa_plafon;
	long _cas_bifa_plafon_f;
	boolean _cas_bifa_plafon_ok;
	/**
	 * Each attribute below repeats this triple. The text fields, not the parsed ones, are what
	 * DbAccessImpl inserts after dec_id, in this declaration order, so reordering or adding fields
	 * changes the column mapping.
	 */
	String _cas_total_ven_estim;
	long _cas_total_ven_estim_f;
	boolean _cas_total_ven_estim_ok;
	String _cas_ven_ales;
	long _cas_ven_ales_f;
	boolean _cas_ven_ales_ok;
	String _cass_bifa_plafon;
	long _cass_bifa_plafon_f;
	boolean _cass_bifa_plafon_ok;
	String _estan_tot_impozit_anual;
	long _estan_tot_impozit_anual_f;
	boolean _estan_tot_impozit_anual_ok;
	String _estan_tot_ven_impoz;
	long _estan_tot_ven_impoz_f;
	boolean _estan_tot_ven_impoz_ok;
	String _oblcas_bonif;
	long _oblcas_bonif_f;
	boolean _oblcas_bonif_ok;
	String _oblcas_datorat;
	long _oblcas_datorat_f;
	boolean _oblcas_datorat_ok;
	String _oblcas_deplata;
	long _oblcas_deplata_f;
	boolean _oblcas_deplata_ok;
	String _oblcass_bonif;
	long _oblcass_bonif_f;
	boolean _oblcass_bonif_ok;
	String _oblcass_datorat;
	long _oblcass_datorat_f;
	boolean _oblcass_datorat_ok;
	String _oblcass_deplata;
	long _oblcass_deplata_f;
	boolean _oblcass_deplata_ok;
	String _oblimpoz_bonif;
	long _oblimpoz_bonif_f;
	boolean _oblimpoz_bonif_ok;
	String _oblimpoz_total_datorat;
	long _oblimpoz_total_datorat_f;
	boolean _oblimpoz_total_datorat_ok;
	String _oblimpoz_deplata;
	long _oblimpoz_deplata_f;
	boolean _oblimpoz_deplata_ok;
	String _cass_total_ven_estim;
	long _cass_total_ven_estim_f;
	boolean _cass_total_ven_estim_ok;
	//Fin campuri

	public D212_oblig (ValidatorImpl validator, DataObjectRoot parent) {
		super(validator, parent, TAG_COUNT);
	}

	/**
	 * Reads the attributes in a fixed order; the parsed value and flag of each are taken from
	 * shared validator fields right after its call, before the next call replaces them.
	 */
	public void checkTag(int codTag) {
		// Hands the validator the attribute list stored for codTag by the previous endValidation,
		// or null the first time.
		startValidation(codTag);

// The two bifa_plafon attributes are bounded by the literal interval 0 to 1, while the rest use
// the DECConst bounds.
_cas_bifa_plafon=_validator.nextAttributeInInterval(0L,1L,"cas_bifa_plafon",0,1,0);
// _integerValue and _attributeOK belong to the validator and are overwritten by the next
// nextAttributeInInterval, so they must be copied here.
_cas_bifa_plafon_f=_validator._integerValue;
_cas_bifa_plafon_ok=_validator._attributeOK;

_cas_total_ven_estim=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"cas_total_ven_estim",0,1,0);
_cas_total_ven_estim_f=_validator._integerValue;
_cas_total_ven_estim_ok=_validator._attributeOK;

_cas_ven_ales=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"cas_ven_ales",0,1,0);
_cas_ven_ales_f=_validator._integerValue;
_cas_ven_ales_ok=_validator._attributeOK;

_cass_bifa_plafon=_validator.nextAttributeInInterval(0L,1L,"cass_bifa_plafon",0,1,0);
_cass_bifa_plafon_f=_validator._integerValue;
_cass_bifa_plafon_ok=_validator._attributeOK;

_estan_tot_impozit_anual=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"estan_tot_impozit_anual",0,1,0);
_estan_tot_impozit_anual_f=_validator._integerValue;
_estan_tot_impozit_anual_ok=_validator._attributeOK;

_estan_tot_ven_impoz=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"estan_tot_ven_impoz",0,1,0);
_estan_tot_ven_impoz_f=_validator._integerValue;
_estan_tot_ven_impoz_ok=_validator._attributeOK;

_oblcas_bonif=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"oblcas_bonif",0,1,0);
_oblcas_bonif_f=_validator._integerValue;
_oblcas_bonif_ok=_validator._attributeOK;

_oblcas_datorat=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"oblcas_datorat",0,1,0);
_oblcas_datorat_f=_validator._integerValue;
_oblcas_datorat_ok=_validator._attributeOK;

_oblcas_deplata=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"oblcas_deplata",0,1,0);
_oblcas_deplata_f=_validator._integerValue;
_oblcas_deplata_ok=_validator._attributeOK;

_oblcass_bonif=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"oblcass_bonif",0,1,0);
_oblcass_bonif_f=_validator._integerValue;
_oblcass_bonif_ok=_validator._attributeOK;

_oblcass_datorat=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"oblcass_datorat",0,1,0);
_oblcass_datorat_f=_validator._integerValue;
_oblcass_datorat_ok=_validator._attributeOK;

_oblcass_deplata=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"oblcass_deplata",0,1,0);
_oblcass_deplata_f=_validator._integerValue;
_oblcass_deplata_ok=_validator._attributeOK;

_oblimpoz_bonif=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"oblimpoz_bonif",0,1,0);
_oblimpoz_bonif_f=_validator._integerValue;
_oblimpoz_bonif_ok=_validator._attributeOK;

_oblimpoz_total_datorat=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"oblimpoz_total_datorat",0,1,0);
_oblimpoz_total_datorat_f=_validator._integerValue;
_oblimpoz_total_datorat_ok=_validator._attributeOK;

_oblimpoz_deplata=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"oblimpoz_deplata",0,1,0);
_oblimpoz_deplata_f=_validator._integerValue;
_oblimpoz_deplata_ok=_validator._attributeOK;

// The last attribute read is also the last column written by DbAccessImpl.
_cass_total_ven_estim=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"cass_total_ven_estim",0,1,0);
_cass_total_ven_estim_f=_validator._integerValue;
_cass_total_ven_estim_ok=_validator._attributeOK;

		// Stores the list returned by finalizeAttribCheck in slot codTag; a null result keeps the
		// earlier list.
		endValidation(codTag);
	}

	/**
	 * Does no checks across the parsed values; it only updates the parent.
	 */
	public void aggregation(int codTag) {
		// The cast requires that this object was constructed with a D212 as its parent; any other
		// parent throws ClassCastException here.
		D212 d212=(D212)_parent;
		// This marks that the chapter is present; it does not count records.
		d212.nr_d212_oblig=1;
	}

	/**
	 * Returns every field to empty: null for text, 0 for numbers, and false for flags.
	 */
	public void initialization() {
// Every field assigned in checkTag is listed here, so that a new field added to checkTag also
// needs a reset line to avoid keeping a value from the previous element.
_cas_bifa_plafon=null;
_cas_bifa_plafon_f=0;
_cas_bifa_plafon_ok=false;
_cas_total_ven_estim=null;
_cas_total_ven_estim_f=0;
_cas_total_ven_estim_ok=false;
_cas_ven_ales=null;
_cas_ven_ales_f=0;
_cas_ven_ales_ok=false;
_cass_bifa_plafon=null;
_cass_bifa_plafon_f=0;
_cass_bifa_plafon_ok=false;
_estan_tot_impozit_anual=null;
_estan_tot_impozit_anual_f=0;
_estan_tot_impozit_anual_ok=false;
_estan_tot_ven_impoz=null;
_estan_tot_ven_impoz_f=0;
_estan_tot_ven_impoz_ok=false;
_oblcas_bonif=null;
_oblcas_bonif_f=0;
_oblcas_bonif_ok=false;
_oblcas_datorat=null;
_oblcas_datorat_f=0;
_oblcas_datorat_ok=false;
_oblcas_deplata=null;
_oblcas_deplata_f=0;
_oblcas_deplata_ok=false;
_oblcass_bonif=null;
_oblcass_bonif_f=0;
_oblcass_bonif_ok=false;
_oblcass_datorat=null;
_oblcass_datorat_f=0;
_oblcass_datorat_ok=false;
_oblcass_deplata=null;
_oblcass_deplata_f=0;
_oblcass_deplata_ok=false;
_oblimpoz_bonif=null;
_oblimpoz_bonif_f=0;
_oblimpoz_bonif_ok=false;
_oblimpoz_total_datorat=null;
_oblimpoz_total_datorat_f=0;
_oblimpoz_total_datorat_ok=false;
_oblimpoz_deplata=null;
_oblimpoz_deplata_f=0;
_oblimpoz_deplata_ok=false;
_cass_total_ven_estim=null;
_cass_total_ven_estim_f=0;
_cass_total_ven_estim_ok=false;
	}

}
