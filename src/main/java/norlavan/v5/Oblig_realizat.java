/*
 * Holds 47 numeric attributes that belong under a D212 parent, and checks them in two passes.
 * checkTag reads each attribute from the shared validator in a fixed order. For each one it stores
 * the raw text, the parsed integer and an ok flag. aggregation reads those stored fields, so it
 * must run after checkTag. It casts the parent to D212, sets a counter on it, and reports
 * cross-field rule violations through the same validator. Presence rules test the raw text for
 * null, while amount rules work on the integer copies.
 */
package norlavan.v5;

import dec.DECConst;

/**
 * Extends DataObjectRoot. None of _validator, _parent, startValidation or endValidation is
 * declared in this class, so all four come from the superclass.
 */
public class Oblig_realizat extends DataObjectRoot {

    /**
     * Passed to the superclass constructor as the tag count. checkTag forwards its codTag to the
     * validation bracket, but aggregation never reads its codTag.
     */
    public static final int TAG_COUNT = 1;
    public static final int ID_INT_OBLIG_REALIZAT = 0;


    //Atributele realizate
	String _real_camere_inchiriere		;long _real_camere_inchiriere_f;boolean _real_camere_inchiriere_ok;
	/**
	 * Each attribute is a triple. The String holds the raw text, which the rules treat as absent
	 * when null. The long ending in _f holds the integer the validator produced. The boolean
	 * ending in _ok holds the validator's verdict. All three are filled by checkTag and cleared by
	 * initialization.
	 */
	String _real_venit_inchiriere		;long _real_venit_inchiriere_f;boolean _real_venit_inchiriere_ok;
	String _real_impozit_inchiriere		;long _real_impozit_inchiriere_f;boolean _real_impozit_inchiriere_ok;
	String _str_cas_baza				;long _str_cas_baza_f;boolean _str_cas_baza_ok;
	String _str_cas_datorat				;long _str_cas_datorat_f;boolean _str_cas_datorat_ok;
	String _str_cass_baza				;long _str_cass_baza_f;boolean _str_cass_baza_ok;
	String _str_cass_datorat			;long _str_cass_datorat_f;boolean _str_cass_datorat_ok;
	String _cas_total_ven				;long _cas_total_ven_f;boolean _cas_total_ven_ok;
	String _cas_baza					;long _cas_baza_f;boolean _cas_baza_ok;
	String _cas_datorat					;long _cas_datorat_f;boolean _cas_datorat_ok;
	String _cass_ven_indp				;long _cass_ven_indp_f;boolean _cass_ven_indp_ok;
	String _cass_ven_dpi				;long _cass_ven_dpi_f;boolean _cass_ven_dpi_ok;
	String _cass_ven_asc				;long _cass_ven_asc_f;boolean _cass_ven_asc_ok;
	String _cass_ven_cfb				;long _cass_ven_cfb_f;boolean _cass_ven_cfb_ok;
	String _cass_ven_inv				;long _cass_ven_inv_f;boolean _cass_ven_inv_ok;
	String _cass_ven_asp				;long _cass_ven_asp_f;boolean _cass_ven_asp_ok;
	String _cass_ven_alt				;long _cass_ven_alt_f;boolean _cass_ven_alt_ok;
	String _cass_total_ven				;long _cass_total_ven_f;boolean _cass_total_ven_ok;
	String _cass_baza					;long _cass_baza_f;boolean _cass_baza_ok;
	String _cass_datorat				;long _cass_datorat_f;boolean _cass_datorat_ok;
	String _real_venit_net				;long _real_venit_net_f;boolean _real_venit_net_ok;
	String _real_cas					;long _real_cas_f;boolean _real_cas_ok;
	String _real_amef					;long _real_amef_f;boolean _real_amef_ok;
	String _real_venit_net_impozabil	;long _real_venit_net_impozabil_f;boolean _real_venit_net_impozabil_ok;
	String _real_venit_net_redus		;long _real_venit_net_redus_f;boolean _real_venit_net_redus_ok;
	String _real_impozit_datorat		;long _real_impozit_datorat_f;boolean _real_impozit_datorat_ok;
	String _oblimpoz_real_total			;long _oblimpoz_real_total_f;boolean _oblimpoz_real_total_ok;
	String _oblimpoz_real_indemnizatie16;long _oblimpoz_real_indemnizatie16_f;boolean _oblimpoz_real_indemnizatie16_ok;
	String _oblimpoz_real_indemnizatie17;long _oblimpoz_real_indemnizatie17_f;boolean _oblimpoz_real_indemnizatie17_ok;
	String _oblimpoz_real_indemnizatie18;long _oblimpoz_real_indemnizatie18_f;boolean _oblimpoz_real_indemnizatie18_ok;
	String _oblimpoz_real_deplata		;long _oblimpoz_real_deplata_f;boolean _oblimpoz_real_deplata_ok;
	String _oblimpoz_real_anticipat		;long _oblimpoz_real_anticipat_f;boolean _oblimpoz_real_anticipat_ok;
	String _oblimpoz_real_dif_deplata	;long _oblimpoz_real_dif_deplata_f;boolean _oblimpoz_real_dif_deplata_ok;
	String _oblimpoz_real_dif_restituit	;long _oblimpoz_real_dif_restituit_f;boolean _oblimpoz_real_dif_restituit_ok;
	String _oblcas_real					;long _oblcas_real_f;boolean _oblcas_real_ok;
	String _oblcas_real_indemnizatie16	;long _oblcas_real_indemnizatie16_f;boolean _oblcas_real_indemnizatie16_ok;
	String _oblcas_real_indemnizatie17	;long _oblcas_real_indemnizatie17_f;boolean _oblcas_real_indemnizatie17_ok;
	String _oblcas_real_indemnizatie18	;long _oblcas_real_indemnizatie18_f;boolean _oblcas_real_indemnizatie18_ok;
	String _oblcas_real_deplata			;long _oblcas_real_deplata_f;boolean _oblcas_real_deplata_ok;
	String _oblcass_real				;long _oblcass_real_f;boolean _oblcass_real_ok;
	String _oblcass_real_indemnizatie16	;long _oblcass_real_indemnizatie16_f;boolean _oblcass_real_indemnizatie16_ok;
	String _oblcass_real_indemnizatie17	;long _oblcass_real_indemnizatie17_f;boolean _oblcass_real_indemnizatie17_ok;
	String _oblcass_real_indemnizatie18	;long _oblcass_real_indemnizatie18_f;boolean _oblcass_real_indemnizatie18_ok;
	String _oblcass_real_deplata		;long _oblcass_real_deplata_f;boolean _oblcass_real_deplata_ok;
	String _oblimpozit_real_bonif		;long _oblimpozit_real_bonif_f;boolean _oblimpozit_real_bonif_ok;
	String _oblcas_real_bonif			;long _oblcas_real_bonif_f;boolean _oblcas_real_bonif_ok;
	String _oblcass_real_bonif			;long _oblcass_real_bonif_f;boolean _oblcass_real_bonif_ok;





	//Constructori
	public Oblig_realizat(ValidatorImpl validator, DataObjectRoot parent	) {
		// Sets no attribute, so every triple keeps Java defaults (null, 0, false) until checkTag
		// or initialization runs; that matches the state initialization produces.
		super(validator, parent, TAG_COUNT);
	}

	//verificarile pe atribute
	public void checkTag(int codTag) {
		// The attribute reads below sit between startValidation and endValidation for the same
		// codTag. Each read names its attribute and passes the same trailing 0, 1, 0 arguments.
		startValidation(codTag);
		   // real_camere_inchiriere
		   _real_camere_inchiriere=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_3, 
			   "real_camere_inchiriere", 0, 1, 
			   0);
		  // _integerValue and _attributeOK are fields of the shared validator, not return values.
		  // Each is copied right after its own call, because they serve every call, and a copy
		  // moved below a later call could store that later attribute's result.
		  _real_camere_inchiriere_f=_validator._integerValue;
	       _real_camere_inchiriere_ok=_validator._attributeOK;
		   // real_venit_inchiriere
		   _real_venit_inchiriere=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_15, 
			   "real_venit_inchiriere", 0, 1, 
			   0);
		  // From here on every attribute passes DECConst.LONG_0 and DECConst.LONG_15 as bounds;
		  // only real_camere_inchiriere above passes LONG_3 instead.
		  _real_venit_inchiriere_f=_validator._integerValue;
	       _real_venit_inchiriere_ok=_validator._attributeOK;
		   // real_impozit_inchiriere
		   _real_impozit_inchiriere=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_15, 
			   "real_impozit_inchiriere", 0, 1, 
			   0);
		  _real_impozit_inchiriere_f=_validator._integerValue;
	       _real_impozit_inchiriere_ok=_validator._attributeOK;
		   // str_cas_baza
		   _str_cas_baza=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_15, 
			   "str_cas_baza", 0, 1, 
			   0);
		  // str_cas_baza feeds two rules in aggregation: R22.6 takes 25% of it, and R45.4 adds its
		  // sibling str_cas_datorat into oblcas_real.
		  _str_cas_baza_f=_validator._integerValue;
	       _str_cas_baza_ok=_validator._attributeOK;
		   // str_cas_datorat
		   _str_cas_datorat=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_15, 
			   "str_cas_datorat", 0, 1, 
			   0);
		  _str_cas_datorat_f=_validator._integerValue;
	       _str_cas_datorat_ok=_validator._attributeOK;
		   // str_cass_baza
		   _str_cass_baza=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_15, 
			   "str_cass_baza", 0, 1, 
			   0);
		  _str_cass_baza_f=_validator._integerValue;
	       _str_cass_baza_ok=_validator._attributeOK;
		   // str_cass_datorat
		   _str_cass_datorat=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_15, 
			   "str_cass_datorat", 0, 1, 
			   0);
		  _str_cass_datorat_f=_validator._integerValue;
	       _str_cass_datorat_ok=_validator._attributeOK;
		   // cas_total_ven
		   _cas_total_ven=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_15, 
			   "cas_total_ven", 0, 1, 
			   0);
		  _cas_total_ven_f=_validator._integerValue;
	       _cas_total_ven_ok=_validator._attributeOK;
		   // cas_baza
		   _cas_baza=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_15, 
			   "cas_baza", 0, 1, 
			   0);
		  _cas_baza_f=_validator._integerValue;
	       _cas_baza_ok=_validator._attributeOK;
		   // cas_datorat
		   _cas_datorat=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_15, 
			   "cas_datorat", 0, 1, 
			   0);
		  // cas_datorat is later compared with 25% of cas_baza (R25), and it is summed into
		  // oblcas_real (R45.4).
		  _cas_datorat_f=_validator._integerValue;
	       _cas_datorat_ok=_validator._attributeOK;
		   // cass_ven_indp
		   _cass_ven_indp=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_15, 
			   "cass_ven_indp", 0, 1, 
			   0);
		  _cass_ven_indp_f=_validator._integerValue;
	       _cass_ven_indp_ok=_validator._attributeOK;
		   // cass_ven_dpi
		   _cass_ven_dpi=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_15, 
			   "cass_ven_dpi", 0, 1, 
			   0);
		  _cass_ven_dpi_f=_validator._integerValue;
	       _cass_ven_dpi_ok=_validator._attributeOK;
		   // cass_ven_asc
		   _cass_ven_asc=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_15, 
			   "cass_ven_asc", 0, 1, 
			   0);
		  _cass_ven_asc_f=_validator._integerValue;
	       _cass_ven_asc_ok=_validator._attributeOK;
		   // cass_ven_cfb
		   _cass_ven_cfb=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_15, 
			   "cass_ven_cfb", 0, 1, 
			   0);
		  _cass_ven_cfb_f=_validator._integerValue;
	       _cass_ven_cfb_ok=_validator._attributeOK;
		   // cass_ven_inv
		   _cass_ven_inv=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_15, 
			   "cass_ven_inv", 0, 1, 
			   0);
		  _cass_ven_inv_f=_validator._integerValue;
	       _cass_ven_inv_ok=_validator._attributeOK;
		   // cass_ven_asp
		   _cass_ven_asp=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_15, 
			   "cass_ven_asp", 0, 1, 
			   0);
		  _cass_ven_asp_f=_validator._integerValue;
	       _cass_ven_asp_ok=_validator._attributeOK;
		   // cass_ven_alt
		   _cass_ven_alt=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_15, 
			   "cass_ven_alt", 0, 1, 
			   0);
		  _cass_ven_alt_f=_validator._integerValue;
	       _cass_ven_alt_ok=_validator._attributeOK;
		   // cass_total_ven
		   _cass_total_ven=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_15, 
			   "cass_total_ven", 0, 1, 
			   0);
		  // cass_total_ven is read after its seven cass_ven_* parts. aggregation requires it to
		  // equal their sum (R33) and counts it in the ten-field all-or-none group.
		  _cass_total_ven_f=_validator._integerValue;
	       _cass_total_ven_ok=_validator._attributeOK;
		   // cass_baza
		   _cass_baza=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_15, 
			   "cass_baza", 0, 1, 
			   0);
		  _cass_baza_f=_validator._integerValue;
	       _cass_baza_ok=_validator._attributeOK;
		   // cass_datorat
		   _cass_datorat=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_15, 
			   "cass_datorat", 0, 1, 
			   0);
		  _cass_datorat_f=_validator._integerValue;
	       _cass_datorat_ok=_validator._attributeOK;
		   // real_venit_net
		   _real_venit_net=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_15, 
			   "real_venit_net", 0, 1, 
			   0);
		  _real_venit_net_f=_validator._integerValue;
	       _real_venit_net_ok=_validator._attributeOK;
		   // real_cas
		   _real_cas=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_15, 
			   "real_cas", 0, 1, 
			   0);
		  _real_cas_f=_validator._integerValue;
	       _real_cas_ok=_validator._attributeOK;
		   // real_amef
		   _real_amef=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_15, 
			   "real_amef", 0, 1, 
			   0);
		  _real_amef_f=_validator._integerValue;
	       _real_amef_ok=_validator._attributeOK;
		   // real_venit_net_impozabil
		   _real_venit_net_impozabil=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_15, 
			   "real_venit_net_impozabil", 0, 1, 
			   0);
		  _real_venit_net_impozabil_f=_validator._integerValue;
	       _real_venit_net_impozabil_ok=_validator._attributeOK;
		   // real_venit_net_redus
		   _real_venit_net_redus=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_15, 
			   "real_venit_net_redus", 0, 1, 
			   0);
		  _real_venit_net_redus_f=_validator._integerValue;
	       _real_venit_net_redus_ok=_validator._attributeOK;
		   // real_impozit_datorat
		   _real_impozit_datorat=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_15, 
			   "real_impozit_datorat", 0, 1, 
			   0);
		  // real_impozit_datorat is only checked for presence in aggregation, as one of the four
		  // fields of rule R36-40.
		  _real_impozit_datorat_f=_validator._integerValue;
	       _real_impozit_datorat_ok=_validator._attributeOK;
		   // oblimpoz_real_total
		   _oblimpoz_real_total=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_15, 
			   "oblimpoz_real_total", 0, 1, 
			   0);
		  _oblimpoz_real_total_f=_validator._integerValue;
	       _oblimpoz_real_total_ok=_validator._attributeOK;
		   // oblimpoz_real_indemnizatie16
		   _oblimpoz_real_indemnizatie16=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_15, 
			   "oblimpoz_real_indemnizatie16", 0, 1, 
			   0);
		  _oblimpoz_real_indemnizatie16_f=_validator._integerValue;
	       _oblimpoz_real_indemnizatie16_ok=_validator._attributeOK;
		   // oblimpoz_real_indemnizatie17
		   _oblimpoz_real_indemnizatie17=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_15, 
			   "oblimpoz_real_indemnizatie17", 0, 1, 
			   0);
		  _oblimpoz_real_indemnizatie17_f=_validator._integerValue;
	       _oblimpoz_real_indemnizatie17_ok=_validator._attributeOK;
		   // oblimpoz_real_indemnizatie18
		   _oblimpoz_real_indemnizatie18=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_15, 
			   "oblimpoz_real_indemnizatie18", 0, 1, 
			   0);
		  _oblimpoz_real_indemnizatie18_f=_validator._integerValue;
	       _oblimpoz_real_indemnizatie18_ok=_validator._attributeOK;
		   // oblimpoz_real_deplata
		   _oblimpoz_real_deplata=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_15, 
			   "oblimpoz_real_deplata", 0, 1, 
			   0);
		  _oblimpoz_real_deplata_f=_validator._integerValue;
	       _oblimpoz_real_deplata_ok=_validator._attributeOK;
		   // oblimpoz_real_anticipat
		   _oblimpoz_real_anticipat=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_15, 
			   "oblimpoz_real_anticipat", 0, 1, 
			   0);
		  _oblimpoz_real_anticipat_f=_validator._integerValue;
	       _oblimpoz_real_anticipat_ok=_validator._attributeOK;
		   // oblimpoz_real_dif_deplata
		   _oblimpoz_real_dif_deplata=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_15, 
			   "oblimpoz_real_dif_deplata", 0, 1, 
			   0);
		  _oblimpoz_real_dif_deplata_f=_validator._integerValue;
	       _oblimpoz_real_dif_deplata_ok=_validator._attributeOK;
		   // oblimpoz_real_dif_restituit
		   _oblimpoz_real_dif_restituit=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_15, 
			   "oblimpoz_real_dif_restituit", 0, 1, 
			   0);
		  // oblimpoz_real_dif_deplata and oblimpoz_real_dif_restituit are checked as a pair. Rules
		  // R45.2 and R45.3 apply only when exactly one of them is present.
		  _oblimpoz_real_dif_restituit_f=_validator._integerValue;
	       _oblimpoz_real_dif_restituit_ok=_validator._attributeOK;
		   // oblcas_real
		   _oblcas_real=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_15, 
			   "oblcas_real", 0, 1, 
			   0);
		  _oblcas_real_f=_validator._integerValue;
	       _oblcas_real_ok=_validator._attributeOK;
		   // oblcas_real_indemnizatie16
		   _oblcas_real_indemnizatie16=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_15, 
			   "oblcas_real_indemnizatie16", 0, 1, 
			   0);
		  _oblcas_real_indemnizatie16_f=_validator._integerValue;
	       _oblcas_real_indemnizatie16_ok=_validator._attributeOK;
		   // oblcas_real_indemnizatie17
		   _oblcas_real_indemnizatie17=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_15, 
			   "oblcas_real_indemnizatie17", 0, 1, 
			   0);
		  _oblcas_real_indemnizatie17_f=_validator._integerValue;
	       _oblcas_real_indemnizatie17_ok=_validator._attributeOK;
		   // oblcas_real_indemnizatie18
		   _oblcas_real_indemnizatie18=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_15, 
			   "oblcas_real_indemnizatie18", 0, 1, 
			   0);
		  _oblcas_real_indemnizatie18_f=_validator._integerValue;
	       _oblcas_real_indemnizatie18_ok=_validator._attributeOK;
		   // oblcas_real_deplata
		   _oblcas_real_deplata=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_15, 
			   "oblcas_real_deplata", 0, 1, 
			   0);
		  _oblcas_real_deplata_f=_validator._integerValue;
	       _oblcas_real_deplata_ok=_validator._attributeOK;
		   // oblcass_real
		   _oblcass_real=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_15, 
			   "oblcass_real", 0, 1, 
			   0);
		  _oblcass_real_f=_validator._integerValue;
	       _oblcass_real_ok=_validator._attributeOK;
		   // oblcass_real_indemnizatie16
		   _oblcass_real_indemnizatie16=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_15, 
			   "oblcass_real_indemnizatie16", 0, 1, 
			   0);
		  _oblcass_real_indemnizatie16_f=_validator._integerValue;
	       _oblcass_real_indemnizatie16_ok=_validator._attributeOK;
		   // oblcass_real_indemnizatie17
		   _oblcass_real_indemnizatie17=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_15, 
			   "oblcass_real_indemnizatie17", 0, 1, 
			   0);
		  _oblcass_real_indemnizatie17_f=_validator._integerValue;
	       _oblcass_real_indemnizatie17_ok=_validator._attributeOK;
		   // oblcass_real_indemnizatie18
		   _oblcass_real_indemnizatie18=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_15, 
			   "oblcass_real_indemnizatie18", 0, 1, 
			   0);
		  _oblcass_real_indemnizatie18_f=_validator._integerValue;
	       _oblcass_real_indemnizatie18_ok=_validator._attributeOK;
		   // oblcass_real_deplata
		   _oblcass_real_deplata=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_15, 
			   "oblcass_real_deplata", 0, 1, 
			   0);
		  _oblcass_real_deplata_f=_validator._integerValue;
	       _oblcass_real_deplata_ok=_validator._attributeOK;
		   // oblimpozit_real_bonif
		   _oblimpozit_real_bonif=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_15, 
			   "oblimpozit_real_bonif", 0, 1, 
			   0);
		  _oblimpozit_real_bonif_f=_validator._integerValue;
	       _oblimpozit_real_bonif_ok=_validator._attributeOK;
		   // oblcas_real_bonif
		   _oblcas_real_bonif=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_15, 
			   "oblcas_real_bonif", 0, 1, 
			   0);
		  _oblcas_real_bonif_f=_validator._integerValue;
	       _oblcas_real_bonif_ok=_validator._attributeOK;
		   // oblcass_real_bonif
		   _oblcass_real_bonif=_validator.nextAttributeInInterval(
			   DECConst.LONG_0, DECConst.LONG_15, 
			   "oblcass_real_bonif", 0, 1, 
			   0);
		  _oblcass_real_bonif_f=_validator._integerValue;
	       _oblcass_real_bonif_ok=_validator._attributeOK;
		// Closes the bracket opened by startValidation. The fields stored above are the only input
		// aggregation reads from this object, apart from the parent's flags.
		endValidation(codTag);
	}
	
	public void aggregation(int codTag) {
	   // Throws ClassCastException if the parent is not a D212. The parent is read for its
	   // rectification flags and written with the section counter.
	   D212 d212=(D212)_parent;
       //R1 NR_D212_OBLIG_REALIZAT=1
       d212.nr_d212_oblig_real=1;

        //Rectif
		if (d212._d_rec_f==1 && d212._rectif1_f==0 ){
			// Fires when the parent's _d_rec_f is 1 but its _rectif1_f is 0. Both flags must
			// already be set on the D212 before aggregation runs for this check to mean anything.
			_validator.addError(
    				1,
    				"Rectif", //mesaj id
    				"",
    				_validator.fillParams(
    				"Pentru declaratie rectificativa trebuie selectata bifa de rectificativa a capitolului 1 ( rectif1)",
 		   			new Object []{}));
		}
		//R22.1
		if ( _real_camere_inchiriere!=null && _real_venit_inchiriere==null){
			// R22.1 and R22.2 together force real_camere_inchiriere and real_venit_inchiriere to
			// be both present or both absent. Presence is judged by the raw text being non-null,
			// not by the numeric value.
			_validator.addError(
    				1,
    				"R22.1", //mesaj id
    				"",
    				_validator.fillParams(
    				"Daca real_camere_inchiriere <> 0 \uf0f3 real_venit_inchiriere <> 0", 
 		   			new Object []{}));
		}
		//R22.2
		if ( _real_venit_inchiriere!=null && _real_camere_inchiriere==null){
			_validator.addError(
    				1,
    				"R22.2", //mesaj id
    				"",
    				_validator.fillParams(
    				"Daca real_venit_inchiriere <> 0 \uf0f3 real_camere_inchiriere <> 0", 
 		   			new Object []{}));
		}
		//R22.3
		if ( _real_impozit_inchiriere!=null && _real_venit_inchiriere==null){
			// Rejects a present real_impozit_inchiriere when real_venit_inchiriere is absent. The
			// amount check that follows applies only when venit is present.
			_validator.addError(
    				1,
    				"R22.3", //mesaj id
    				"",
    				_validator.fillParams(
    				"Daca real_impozit_inchiriere <> 0 \uf0f3 real_ venit _inchiriere <> 0", 
 		   			new Object []{}));
		}
		//R22.4
		long val=0;
		// Math.round on a double returns a long and rounds halves upward. For example, venit 12345
		// gives 1234.5, so 1235 is expected; venit 0 gives 0.
		val=Math.round(0.1*_real_venit_inchiriere_f);
		// Runs only when venit is present. impozit is compared through its _f value, so an absent
		// impozit is judged by whatever integer checkTag stored for it.
		if ( _real_venit_inchiriere!=null && _real_impozit_inchiriere_f!=val){
				// Reported under message id R22.3. The stored and computed amounts are passed as
				// strings for the @0@ and @1@ placeholders.
				_validator.addError(
    				1,
    				"R22.3", //mesaj id
    				"",
    				_validator.fillParams(
    				"real_impozit_inchiriere (@0@) diferit de suma calculata (@1@)", 
 		   			new Object []{Long.toString(_real_impozit_inchiriere_f), Long.toString(val) }));
		}
		//R22.5
		if (  _str_cas_datorat!=null && _str_cas_baza==null){
			// Presence rule: a present str_cas_datorat needs a present str_cas_baza. There is no
			// check in the reverse direction.
			_validator.addError(
    				1,
    				"R22.5", //mesaj id
    				"",
    				_validator.fillParams(
    				"Daca str_cas_datorat <> 0 \uf0f3 str_cas_baza  <> 0", 
 		   			new Object []{}));
		}
		//R22.6
		val=Math.round(0.25*_str_cas_baza_f);
		// str_cas_datorat must equal 25% of str_cas_baza, rounded. For example, baza 10002 gives
		// 2500.5, so 2501 is expected. The check is skipped when str_cas_datorat is absent.
		if ( _str_cas_datorat!=null && _str_cas_datorat_f!=val){
				// Reported under message id R22.5, with the stored and computed amounts as
				// parameters.
				_validator.addError(
    				1,
    				"R22.5", //mesaj id
    				"",
    				_validator.fillParams(
    				"str_cas_datorat (@0@) diferit de suma calculata (@1@)", 
 		   			new Object []{Long.toString(_str_cas_datorat_f), Long.toString(val) }));
		}
		//R22.7
		if (  _str_cass_datorat!=null && _str_cass_baza==null){
			// Presence rule: a present str_cass_datorat needs a present str_cass_baza.
			_validator.addError(
    				1,
    				"R22.7", //mesaj id
    				"",
    				_validator.fillParams(
    				"Daca str_cass_datorat <> 0 \uf0f3 str_cass_baza  <> 0", 
 		   			new Object []{}));
		}
		  //R22.8
		  val=Math.round(0.10*_str_cass_baza_f);
			// str_cass_datorat must equal 10% of str_cass_baza, rounded. For example, baza 4005
			// gives 400.5, so 401 is expected. The check runs only when str_cass_datorat is
			// present.
			if ( _str_cass_datorat!=null && _str_cass_datorat_f!=val){
					_validator.addError(
	    				1,
	    				"R22.7", //mesaj id
	    				"",
	    				_validator.fillParams(
	    				"str_cass_datorat (@0@) diferit de suma calculata (@1@)", 
	 		   			new Object []{Long.toString(_str_cass_datorat_f), Long.toString(val) }));
		      }
		
		    //R23
		      if (  _cas_total_ven!=null && (_cas_baza== null || _cas_datorat==null)) {
					// First of three presence checks on the cas_total_ven, cas_baza and
					// cas_datorat trio: a present total needs both of the others.
					_validator.addError(
		    				1,
		    				"R23", //mesaj id
		    				"",
		    				_validator.fillParams(
		    				"Daca cas_total_ven  <> 0 atunci cas_baza <> 0 si cas_datorat <> 0", 
		 		   			new Object []{}));
			      }
		      //R24
		      int val1=30600;
		      // The minimum applies when the value is nonzero or the raw text is present. An
		      // absent cas_baza with _f 0 skips the check, while a present 0 fails it because 0 <
		      // 30600. For example, 20000 fails and 30600 passes.
		      if (( _cas_baza_f!=0L  || _cas_baza!=null )&& _cas_baza_f<val1){
		    	     // Uses the addError form with a trailing extra argument, and passes 32 where
		    	     // the other rules pass 1. The shown code gives no meaning for either number.
		    	     _validator.addError(
		   				32,
		   				"R24", //mesaj id
		   				"",
		   				_validator.fillParams(
		   				"Baza anuala de calcul a CAS (@0@) trebuie sa fie >= (@1@) ", 
		   	 		   	new Object []{Long.toString(_cas_baza_f),Long.toString(val1)}),0);	
		      }
		      //R24B
		      	if (  _cas_baza!=null && (_cas_total_ven== null || _cas_datorat==null)) {
					// Second trio check: a present cas_baza needs both cas_total_ven and
					// cas_datorat.
					_validator.addError(
		    				1,
		    				"R24.b", //mesaj id
		    				"",
		    				_validator.fillParams(
		    				"Daca cas_baza  <> 0 atunci cas_total_ven <> 0 si cas_datorat <> 0", 
		 		   			new Object []{}));
			      }		
		      //R25
		      val=Math.round(0.25*_cas_baza_f);
		      // cas_datorat must be 25% of cas_baza, rounded. For example, baza 30600 expects
		      // 7650, and baza 30601 gives 7650.25, so 7650 is still expected. The check is
		      // skipped when cas_datorat is absent.
		      if (  _cas_datorat!=null && _cas_datorat_f!=val) {
					_validator.addError(
		    				1,
		    				"R25", //mesaj id
		    				"",
		    				_validator.fillParams(
		    				"cas_datorat (@0@) diferit de suma calculata (@1@)", 
		 		   			new Object []{Long.toString(_cas_datorat_f),Long.toString(val)}));
			      }
		      //R23
		      if (  _cas_datorat!=null && (_cas_baza== null || _cas_total_ven==null)) {
					// Third trio check. With the two checks above, any one of cas_total_ven,
					// cas_baza or cas_datorat being present requires the other two.
					_validator.addError(
		    				1,
		    				"R23", //mesaj id
		    				"",
		    				_validator.fillParams(
		    				"Daca cas_datorat  <> 0 atunci cas_baza <> 0 si cas_total_ven <> 0", 
		 		   			new Object []{}));
			      }
		      //R26-35
		      val=(_cass_ven_indp==null?0:1)+(_cass_ven_dpi==null?0:1)+(_cass_ven_asc==null?0:1)+(_cass_ven_cfb==null?0:1)+
		      (_cass_ven_inv==null?0:1)+(_cass_ven_asp==null?0:1)+(_cass_ven_alt==null?0:1)+(_cass_total_ven==null?0:1)+
		      (_cass_baza==null?0:1)+(_cass_datorat==null?0:1);
		      // val counts how many of the ten cass fields have non-null text; each ternary adds
		      // 1. Only 0 or 10 pass. For example, three present fields give val 3 and an error.
		      if (val!=0 && val!=10) {
					_validator.addError(
		    				1,
		    				"R26-35", //mesaj id
		    				"",
		    				_validator.fillParams(
		    				"daca cass_ven_indp <> null atunci cass_ven_dpi <> null si cass_ven_asc <> null si cass_ven_cfb <> null si cass_ven_inv <> null si cass_ven_asp <> null  si cass_ven_alt <> null si cass_total_ven <> null si cass_baza <> null si cass_datorat <> null", 
		 		   			new Object []{}));
			      }
		      //R33
		      val=_cass_ven_indp_f+_cass_ven_dpi_f+_cass_ven_asc_f+_cass_ven_cfb_f+_cass_ven_inv_f+_cass_ven_asp_f+_cass_ven_alt_f;
		      
		      // The seven parts are summed from their _f values whether or not each is present.
		      // For example, 1000 + 0 + 250 + 0 + 0 + 0 + 50 = 1300 must match cass_total_ven_f
		      // when the total is present.
		      if (  _cass_total_ven!=null &&_cass_total_ven_f!=val) {
					_validator.addError(
		    				1,
		    				"R33", //mesaj id
		    				"",
		    				_validator.fillParams(
		    				"cass_total_ven (@0@) diferit de suma calculata (@1@)", 
		 		   			new Object []{Long.toString(_cass_total_ven_f),Long.toString(val)}));
			      }
		      //R34
		      if (  _cass_baza!=null && (_cass_baza_f<1150|| _cass_baza_f>27600)) {
					// The bounds are inclusive: 1150 and 27600 both pass, while 1149 and 27601
					// fail.
					_validator.addError(
		    				1,
		    				"R34", //mesaj id
		    				"",
		    				_validator.fillParams(
		    				"cass_baza (@0@) trebuie sa fie in tervalul 1150 <=cass_baza <=27600 ", 
		 		   			new Object []{Long.toString(_cass_baza_f)}));
			      }
		      //R34B
			  if (  _cass_baza!=null && (_cass_baza_f%1150)!=0 ) {
					// Combined with R34, only the 24 multiples 1150, 2300, up to 27600 pass both
					// rules. For example, 2000 fails here because 2000 % 1150 = 850.
					_validator.addError(
		    				1,
		    				"R34.b", //mesaj id
		    				"",
		    				_validator.fillParams(
		    				"cass_baza (@0@) trebuie sa fie multiplu de 1150. ", 
		 		   			new Object []{Long.toString(_cass_baza_f)}));
			      }		      
			 
		      //R35
			  val=Math.round(0.10*_cass_baza_f);
			  // cass_datorat must be 10% of cass_baza, rounded; for example, baza 2300 expects
			  // 230. A cass_datorat of 0 is accepted for any baza.
			  if (  _cass_datorat!=null && _cass_datorat_f!=val && _cass_datorat_f!=0) {
					_validator.addError(
		    				1,
		    				"R35", //mesaj id
		    				"",
		    				_validator.fillParams(
		    				"cass_datorat (@0@) diferit de suma calculata (@1@)", 
		 		   			new Object []{Long.toString(_cass_datorat_f),Long.toString(val)}));
			      }			  
		      //R36-40
			  val=(_real_venit_net==null?0:1)+(_real_cas==null?0:1)+(_real_venit_net_impozabil==null?0:1)+
			  (_real_impozit_datorat==null?0:1);
			  // Same all-or-none counting as R26-35, over four fields: real_venit_net, real_cas,
			  // real_venit_net_impozabil and real_impozit_datorat. Only 0 or 4 present fields
			  // pass.
			  if (val!=0 && val!=4) {
					_validator.addError(
		    				1,
		    				"R36-40", //mesaj id
		    				"",
		    				_validator.fillParams(
		    				" daca real_venit_net <> null atunci  real_cas <> null si real_venit_net_impozabil <> null si real_impozit_datorat <> null", 
		 		   			new Object []{}));
			      }	
			  // R39
			  val=_real_venit_net_f-_real_cas_f;
			  // && binds tighter than ||, so this is two cases on diff = real_venit_net_f −
			  // real_cas_f. If diff < 0, an impozabil equal to diff is an error. If diff > 0, an
			  // impozabil different from diff is an error. diff 0 never fails. For example, net
			  // 5000 and cas 1200 require 3800, and net 1000 with cas 1500 rejects an impozabil of
			  // -500. The check runs regardless of presence.
			  if (  _real_venit_net_impozabil_f==(_real_venit_net_f-_real_cas_f) && (_real_venit_net_f-_real_cas_f)<0 ||
					(_real_venit_net_f-_real_cas_f)>0 && _real_venit_net_impozabil_f!=(_real_venit_net_f-_real_cas_f)) {
				// Reports all three inputs, impozabil, net and cas, so the failing subtraction can
				// be reproduced from the message.
				_validator.addError(
	    				1,
	    				"R39", //mesaj id
	    				"",
	    				_validator.fillParams(
	    				" real_venit_net_ impozabil(@0@) = real_venit_net(@1@) \u2013 real_cas(@2@) daca si numai daca  real_venit_net \u2013 real_cas > 0", 
	 		   			new Object []{Long.toString(_real_venit_net_impozabil_f),Long.toString(_real_venit_net_f),
	 		   			Long.toString(_real_cas_f)}));
		      }
		      //R45
			  val=_oblimpoz_real_total_f + _oblimpoz_real_indemnizatie16_f + _oblimpoz_real_indemnizatie17_f + _oblimpoz_real_indemnizatie18_f;
			  // Runs unconditionally on the _f values, even when every field is absent. For
			  // example, total 900 with indemnizatii 50, 30 and 20 requires deplata 1000.
			  if (  _oblimpoz_real_deplata_f!=val) {
					_validator.addError(
		    				1,
		    				"R45", //mesaj id
		    				"",
		    				_validator.fillParams(
		    				"oblimpoz_real_deplata  (@0@) diferit de suma calculata (@1@)", 
		 		   			new Object []{Long.toString(_oblimpoz_real_deplata_f),Long.toString(val)}));
			      }	
			  //R45.2
			  val=_oblimpoz_real_deplata_f - _oblimpoz_real_anticipat_f;
			  // The != between two booleans is true only when exactly one of the two difference
			  // fields is present. With deplata 1000 and anticipat 400, val is 600 and
			  // dif_deplata_f must be 600. A negative val skips this rule and leaves the case to
			  // R45.3.
			  if (  (_oblimpoz_real_dif_deplata==null) != (_oblimpoz_real_dif_restituit==null) && val>=0 &&
				    _oblimpoz_real_dif_deplata_f!=val){
					_validator.addError(
		    				1,
		    				"R45.2", //mesaj id
		    				"",
		    				_validator.fillParams(
		    				"oblimpoz_real_dif_deplata  (@0@) diferit de suma calculata (@1@)", 
		 		   			new Object []{Long.toString(_oblimpoz_real_dif_deplata_f),Long.toString(val)}));
			  }
			  //R45.3
			  val=_oblimpoz_real_anticipat_f-_oblimpoz_real_deplata_f;
			  // Mirror of R45.2: anticipat 1000 and deplata 400 give 600, which dif_restituit_f
			  // must hold. When deplata equals anticipat, val is 0 in both rules, so both checks
			  // run and each difference _f must be 0.
			  if ( (_oblimpoz_real_dif_deplata==null) != (_oblimpoz_real_dif_restituit==null) && val>=0 &&
					  _oblimpoz_real_dif_restituit_f!=val){
					_validator.addError(
		    				1,
		    				"R45.3", //mesaj id
		    				"",
		    				_validator.fillParams(
		    				"oblimpoz_real_dif_restituit (@0@) diferit de suma calculata (@1@)", 
		 		   			new Object []{Long.toString(_oblimpoz_real_dif_restituit_f),Long.toString(val)}));				  
			  }
			  //R45.4
			  val=_cas_datorat_f + _str_cas_datorat_f;
			  // Unconditional: oblcas_real_f must equal cas_datorat_f + str_cas_datorat_f. For
			  // example, 7650 + 2501 requires 10151.
			  if ( _oblcas_real_f!=val){
					_validator.addError(
		    				1,
		    				"R45.4", //mesaj id
		    				"",
		    				_validator.fillParams(
		    				"oblcas_real (@0@) diferit de suma calculata (@1@)", 
		 		   			new Object []{Long.toString(_oblcas_real_f),Long.toString(val)}));				  
			  }
			  //R48.1
			  val=_str_cass_datorat_f + _cass_datorat_f;
			  // Unconditional: oblcass_real_f must equal str_cass_datorat_f + cass_datorat_f. For
			  // example, 401 + 230 requires 631.
			  if ( _oblcass_real_f!=val){
					_validator.addError(
		    				1,
		    				"R48.1", //mesaj id
		    				"",
		    				_validator.fillParams(
		    				"oblcass_real (@0@) diferit de suma calculata (@1@)", 
		 		   			new Object []{Long.toString(_oblcass_real_f),Long.toString(val)}));				  
			  }
			  // R51
			  val=_oblcass_real_f+_oblcass_real_indemnizatie16_f+_oblcass_real_indemnizatie17_f+_oblcass_real_indemnizatie18_f;
			  // Unconditional: oblcass_real_deplata_f must equal oblcass_real_f plus the three
			  // indemnizatie amounts. For example, 631 + 10 + 0 + 5 requires 646.
			  if ( _oblcass_real_deplata_f!=val){
					_validator.addError(
		    				1,
		    				"R51", //mesaj id
		    				"",
		    				_validator.fillParams(
		    				"oblcass_real_deplata (@0@) diferit de suma calculata (@1@)", 
		 		   			new Object []{Long.toString(_oblcass_real_deplata_f),Long.toString(val)}));				  
			  } 


	}
	/**
	 * Resets every triple to null text, 0 and false. After this, aggregation's presence and count
	 * rules see nothing present, R39 sees diff 0, and the unconditional sum rules compare 0 with
	 * 0. Only the parent-driven Rectif check can still report an error.
	 */
	public void initialization() {   
	 // real_camere_inchiriere
   _real_camere_inchiriere=null;
   // Resetting _f to 0 matters because several aggregation rules add _f values without checking
   // whether the text is present.
   _real_camere_inchiriere_f=0;
   _real_camere_inchiriere_ok=false;
    // real_venit_inchiriere
   _real_venit_inchiriere=null;
   _real_venit_inchiriere_f=0;
   _real_venit_inchiriere_ok=false;
    // real_impozit_inchiriere
   _real_impozit_inchiriere=null;
   _real_impozit_inchiriere_f=0;
   _real_impozit_inchiriere_ok=false;
    // str_cas_baza
   _str_cas_baza=null;
   _str_cas_baza_f=0;
   _str_cas_baza_ok=false;
    // str_cas_datorat
   _str_cas_datorat=null;
   _str_cas_datorat_f=0;
   _str_cas_datorat_ok=false;
    // str_cass_baza
   _str_cass_baza=null;
   _str_cass_baza_f=0;
   _str_cass_baza_ok=false;
    // str_cass_datorat
   _str_cass_datorat=null;
   _str_cass_datorat_f=0;
   _str_cass_datorat_ok=false;
    // cas_total_ven
   _cas_total_ven=null;
   _cas_total_ven_f=0;
   _cas_total_ven_ok=false;
    // cas_baza
   _cas_baza=null;
   _cas_baza_f=0;
   _cas_baza_ok=false;
    // cas_datorat
   _cas_datorat=null;
   _cas_datorat_f=0;
   _cas_datorat_ok=false;
    // cass_ven_indp
   _cass_ven_indp=null;
   _cass_ven_indp_f=0;
   // The ten cass fields all return to null, which is one of the two counts (0) that rule R26-35
   // accepts.
   _cass_ven_indp_ok=false;
    // cass_ven_dpi
   _cass_ven_dpi=null;
   _cass_ven_dpi_f=0;
   _cass_ven_dpi_ok=false;
    // cass_ven_asc
   _cass_ven_asc=null;
   _cass_ven_asc_f=0;
   _cass_ven_asc_ok=false;
    // cass_ven_cfb
   _cass_ven_cfb=null;
   _cass_ven_cfb_f=0;
   _cass_ven_cfb_ok=false;
    // cass_ven_inv
   _cass_ven_inv=null;
   _cass_ven_inv_f=0;
   _cass_ven_inv_ok=false;
    // cass_ven_asp
   _cass_ven_asp=null;
   _cass_ven_asp_f=0;
   _cass_ven_asp_ok=false;
    // cass_ven_alt
   _cass_ven_alt=null;
   _cass_ven_alt_f=0;
   _cass_ven_alt_ok=false;
    // cass_total_ven
   _cass_total_ven=null;
   _cass_total_ven_f=0;
   _cass_total_ven_ok=false;
    // cass_baza
   _cass_baza=null;
   _cass_baza_f=0;
   _cass_baza_ok=false;
    // cass_datorat
   _cass_datorat=null;
   _cass_datorat_f=0;
   _cass_datorat_ok=false;
    // real_venit_net
   _real_venit_net=null;
   _real_venit_net_f=0;
   _real_venit_net_ok=false;
    // real_cas
   _real_cas=null;
   _real_cas_f=0;
   _real_cas_ok=false;
    // real_amef
   _real_amef=null;
   _real_amef_f=0;
   _real_amef_ok=false;
    // real_venit_net_impozabil
   _real_venit_net_impozabil=null;
   _real_venit_net_impozabil_f=0;
   // Together with the other three members of the R36-40 group, this field returns to null, giving
   // the count of 0 that the rule accepts.
   _real_venit_net_impozabil_ok=false;
    // real_venit_net_redus
   _real_venit_net_redus=null;
   _real_venit_net_redus_f=0;
   _real_venit_net_redus_ok=false;
    // real_impozit_datorat
   _real_impozit_datorat=null;
   _real_impozit_datorat_f=0;
   _real_impozit_datorat_ok=false;
    // oblimpoz_real_total
   _oblimpoz_real_total=null;
   _oblimpoz_real_total_f=0;
   _oblimpoz_real_total_ok=false;
    // oblimpoz_real_indemnizatie16
   _oblimpoz_real_indemnizatie16=null;
   _oblimpoz_real_indemnizatie16_f=0;
   _oblimpoz_real_indemnizatie16_ok=false;
    // oblimpoz_real_indemnizatie17
   _oblimpoz_real_indemnizatie17=null;
   _oblimpoz_real_indemnizatie17_f=0;
   _oblimpoz_real_indemnizatie17_ok=false;
    // oblimpoz_real_indemnizatie18
   _oblimpoz_real_indemnizatie18=null;
   _oblimpoz_real_indemnizatie18_f=0;
   _oblimpoz_real_indemnizatie18_ok=false;
    // oblimpoz_real_deplata
   _oblimpoz_real_deplata=null;
   _oblimpoz_real_deplata_f=0;
   _oblimpoz_real_deplata_ok=false;
    // oblimpoz_real_anticipat
   _oblimpoz_real_anticipat=null;
   _oblimpoz_real_anticipat_f=0;
   _oblimpoz_real_anticipat_ok=false;
    // oblimpoz_real_dif_deplata
   _oblimpoz_real_dif_deplata=null;
   // With both difference fields null, the exactly-one-present test in R45.2 and R45.3 is false,
   // so neither rule runs.
   _oblimpoz_real_dif_deplata_f=0;
   _oblimpoz_real_dif_deplata_ok=false;
    // oblimpoz_real_dif_restituit
   _oblimpoz_real_dif_restituit=null;
   _oblimpoz_real_dif_restituit_f=0;
   _oblimpoz_real_dif_restituit_ok=false;
    // oblcas_real
   _oblcas_real=null;
   _oblcas_real_f=0;
   _oblcas_real_ok=false;
    // oblcas_real_indemnizatie16
   _oblcas_real_indemnizatie16=null;
   _oblcas_real_indemnizatie16_f=0;
   _oblcas_real_indemnizatie16_ok=false;
    // oblcas_real_indemnizatie17
   _oblcas_real_indemnizatie17=null;
   _oblcas_real_indemnizatie17_f=0;
   _oblcas_real_indemnizatie17_ok=false;
    // oblcas_real_indemnizatie18
   _oblcas_real_indemnizatie18=null;
   _oblcas_real_indemnizatie18_f=0;
   _oblcas_real_indemnizatie18_ok=false;
    // oblcas_real_deplata
   _oblcas_real_deplata=null;
   _oblcas_real_deplata_f=0;
   _oblcas_real_deplata_ok=false;
    // oblcass_real
   _oblcass_real=null;
   _oblcass_real_f=0;
   _oblcass_real_ok=false;
    // oblcass_real_indemnizatie16
   _oblcass_real_indemnizatie16=null;
   _oblcass_real_indemnizatie16_f=0;
   _oblcass_real_indemnizatie16_ok=false;
    // oblcass_real_indemnizatie17
   _oblcass_real_indemnizatie17=null;
   _oblcass_real_indemnizatie17_f=0;
   _oblcass_real_indemnizatie17_ok=false;
    // oblcass_real_indemnizatie18
   _oblcass_real_indemnizatie18=null;
   _oblcass_real_indemnizatie18_f=0;
   _oblcass_real_indemnizatie18_ok=false;
    // oblcass_real_deplata
   _oblcass_real_deplata=null;
   _oblcass_real_deplata_f=0;
   _oblcass_real_deplata_ok=false;
    // oblimpozit_real_bonif
   _oblimpozit_real_bonif=null;
   _oblimpozit_real_bonif_f=0;
   _oblimpozit_real_bonif_ok=false;
    // oblcas_real_bonif
   _oblcas_real_bonif=null;
   _oblcas_real_bonif_f=0;
   _oblcas_real_bonif_ok=false;
    // oblcass_real_bonif
   _oblcass_real_bonif=null;
   _oblcass_real_bonif_f=0;
   // Last of the 47 triples. The reset order follows the declaration order and the read order in
   // checkTag.
   _oblcass_real_bonif_ok=false;
	}
}
