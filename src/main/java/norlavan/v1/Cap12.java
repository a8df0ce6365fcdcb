/*
 * Validates one income record attached to a D212 declaration. checkTag reads the record's
 * attributes from the shared validator in a fixed order and keeps three things for each: the raw
 * text, a parsed number or date where there is one, and an ok flag. aggregation then checks rules
 * that span several fields, adds real_impozit to the parent's running total and registers the
 * record's identifying triple on the parent. The parent must be a D212, because aggregation casts
 * to it. initialization returns every field to its empty state, and the aggregation rules treat a
 * null raw text as an absent attribute.
 */
package norlavan.v1;

import dec.DECConst;

import java.util.Date;

public class Cap12 extends DataObjectRoot {
	public static final int TAG_COUNT=1;	
	public static final int ID_INT_CAP12=0;

	
	//Campuri	
	String _norma_categ_venit;
	long _norma_categ_venit_f;
	boolean _norma_categ_venit_ok;
	String _norma_nr_camere;
	long _norma_nr_camere_f;
	boolean _norma_nr_camere_ok;
	String _norma_forma_org;
	long _norma_forma_org_f;
	boolean _norma_forma_org_ok;
	String _norma_caen;
	boolean _norma_caen_ok;
	String _norma_descriere_sediu_bun;
	boolean _norma_descriere_sediu_bun_ok;
	String _norma_nr_doc_autoriz;
	boolean _norma_nr_doc_autoriz_ok;
	String _norma_data_doc_autoriz;
	Date _norma_data_doc_autoriz_f;
	boolean _norma_data_doc_autoriz_ok;
	String _norma_data_incep;
	Date _norma_data_incep_f;
	boolean _norma_data_incep_ok;
	String _norma_data_sf;
	Date _norma_data_sf_f;
	boolean _norma_data_sf_ok;
	String _norma_data_susp;
	Date _norma_data_susp_f;
	boolean _norma_data_susp_ok;
	String _norma_nr_zile_scutite;
	long _norma_nr_zile_scutite_f;
	boolean _norma_nr_zile_scutite_ok;
	String _real_norma_venit;
	long _real_norma_venit_f;
	boolean _real_norma_venit_ok;
	String _real_ajustare;
	long _real_ajustare_f;
	boolean _real_ajustare_ok;
	String _real_venit_net_anual;
	long _real_venit_net_anual_f;
	boolean _real_venit_net_anual_ok;
	String _real_venit_impozit;
	long _real_venit_impozit_f;
	boolean _real_venit_impozit_ok;
	String _real_impozit;
	long _real_impozit_f;
	boolean _real_impozit_ok;
	//Fin campuri
	

	public Cap12 (ValidatorImpl validator, DataObjectRoot parent) {
		super(validator, parent, TAG_COUNT);
	}
	
	/**
	 * The validator hands back each attribute's parsed value and status through its shared fields
	 * _integerValue, _dateValue and _attributeOK. Each value is therefore copied into this object
	 * right after its own call, before the next call can replace it, and the calls stay between
	 * startValidation and endValidation for the same codTag.
	 */
	public void checkTag(int codTag) {
		startValidation(codTag);
		
_norma_categ_venit=_validator.nextAttributeInList(_params._norma_categ_venit,"norma_categ_venit",0,1,1);
_norma_categ_venit_f=_validator._integerValue;
_norma_categ_venit_ok=_validator._attributeOK;

_norma_nr_camere=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_3,"norma_nr_camere",0,1,0);
_norma_nr_camere_f=_validator._integerValue;
_norma_nr_camere_ok=_validator._attributeOK;

_norma_forma_org=_validator.nextAttributeInInterval(1,2,"norma_forma_org",0,1,0);
_norma_forma_org_f=_validator._integerValue;
_norma_forma_org_ok=_validator._attributeOK;

// The CAEN code is checked against _params._listaCaen and kept only as text, since no rule below
// needs a numeric form.
_norma_caen=_validator.nextAttributeInList(_params._listaCaen,"norma_caen",4,4,0);
_norma_caen_ok=_validator._attributeOK;

_norma_descriere_sediu_bun=_validator.nextAttribute("norma_descriere_sediu_bun",250,4,0);
_norma_descriere_sediu_bun_ok=_validator._attributeOK;

_norma_nr_doc_autoriz=_validator.nextAttribute("norma_nr_doc_autoriz",15,4,0);
_norma_nr_doc_autoriz_ok=_validator._attributeOK;

// The four dates keep a parsed Date in the matching _f field, which aggregation compares with
// before() in R105 and R107.
_norma_data_doc_autoriz=_validator.nextAttribute("norma_data_doc_autoriz",0,3,0);
_norma_data_doc_autoriz_f=_validator._dateValue;
_norma_data_doc_autoriz_ok=_validator._attributeOK;

_norma_data_incep=_validator.nextAttribute("norma_data_incep",0,3,1);
_norma_data_incep_f=_validator._dateValue;
_norma_data_incep_ok=_validator._attributeOK;

_norma_data_sf=_validator.nextAttribute("norma_data_sf",0,3,0);
_norma_data_sf_f=_validator._dateValue;
_norma_data_sf_ok=_validator._attributeOK;

_norma_data_susp=_validator.nextAttribute("norma_data_susp",0,3,0);
_norma_data_susp_f=_validator._dateValue;
_norma_data_susp_ok=_validator._attributeOK;

_norma_nr_zile_scutite=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_3,"norma_nr_zile_scutite",0,1,0);
_norma_nr_zile_scutite_f=_validator._integerValue;
_norma_nr_zile_scutite_ok=_validator._attributeOK;

_real_norma_venit=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"real_norma_venit",0,1,1);
_real_norma_venit_f=_validator._integerValue;
_real_norma_venit_ok=_validator._attributeOK;

_real_ajustare=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"real_ajustare",0,1,1);
_real_ajustare_f=_validator._integerValue;
_real_ajustare_ok=_validator._attributeOK;

_real_venit_net_anual=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"real_venit_net_anual",0,1,1);
_real_venit_net_anual_f=_validator._integerValue;
_real_venit_net_anual_ok=_validator._attributeOK;

_real_venit_impozit=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"real_venit_impozit",0,1,1);
_real_venit_impozit_f=_validator._integerValue;
_real_venit_impozit_ok=_validator._attributeOK;

_real_impozit=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"real_impozit",0,1,1);
_real_impozit_f=_validator._integerValue;
_real_impozit_ok=_validator._attributeOK;

		
		endValidation(codTag);
	}
	
	public void aggregation(int codTag) {
		long val;
		String perechenc;
		
		// The cast fails with ClassCastException if this record is attached to any parent other
		// than a D212.
		D212 d212=(D212)_parent;
		// The flag is set to 1 rather than incremented, so it records that at least one such
		// record exists, not how many.
		d212.nr_cap12=1;
		
		//Daca d_rec = 1 si rectif1 = 0 atunci da eroare
		if (d212._d_rec_f==1 && d212._rectif1_f==0) {
			// This check runs once per record, so a rectifying declaration without rectif1 gets
			// one Rectif error for each record it holds.
			_validator.addError(1,"Rectif","",_validator.fillParams("Pentru declaratie rectificativa trebuie selectata bifa de rectificativa a capitolului 1 ( rectif1)"));
		}
		
		
		//Suma(real_impozit)
		d212.real_impozit+=_real_impozit_f;
		
		// For category 1016 the room count must be present and fall in 1..5, so an absent value
		// and a value of 0 are both reported under R99.1.
		if (_norma_categ_venit_f==1016 && (_norma_nr_camere==null || _norma_nr_camere_f <1 || _norma_nr_camere_f>5) ) {
			_validator.addError(1,"R99.1","",_validator.fillParams("Pt norma_nr_camere este obligatoriu pt norma_categ_venit = 1016"));
		}
		if ( (_norma_categ_venit_f==1016 || _norma_categ_venit_f==1004) &&  _norma_forma_org==null ) {
			_validator.addError(1,"R100","",_validator.fillParams("Pt categ_venit 1016 si 1004, norma_forma_org trebuie sa existe"));
		}
		if ( _norma_categ_venit_f==1016 &&  _norma_caen==null ) {
			_validator.addError(1,"R101","",_validator.fillParams("Pt categ_venit 1016, norma_caen trebuie sa existe"));
		}
		if ( ( _norma_categ_venit_f==1016 || _norma_categ_venit_f==1004)  &&  _norma_descriere_sediu_bun==null ) {
			_validator.addError(1,"R102","",_validator.fillParams("Pt categ_venit 1016 si 1004, norma_descriere_sediu_bun trebuie sa existe"));
		}
		if ( _norma_categ_venit_f==1016 &&  _norma_nr_doc_autoriz==null ) {
			_validator.addError(1,"R103","",_validator.fillParams("Pt categ_venit = 1016, norma_nr_doc_autoriz trebuie sa existe"));
		}	
		// Either both the authorisation number and its date are present or both are absent;
		// exactly one of them present triggers R104.
		if (_norma_nr_doc_autoriz!=null && _norma_data_doc_autoriz==null || _norma_nr_doc_autoriz==null && _norma_data_doc_autoriz!=null) {
			_validator.addError(1,"R104","",_validator.fillParams("daca norma_nr_doc_autoriz <>null atunci si norma_data_doc_autoriz <>null"));			
		}
		
		// Runs only when both dates are present; equal dates pass because before() is strict.
		if (_norma_data_incep!=null && _norma_data_sf!=null && _norma_data_sf_f.before(_norma_data_incep_f) ) {
			_validator.addError(1,"R105","",_validator.fillParams("Data sfarsit nu poate fi anterioara datei de inceput"));
		}
		// With all three dates present, the order start <= suspension <= end is required; for
		// example, a suspension dated before the start is reported even when the end date is
		// valid.
		if (_norma_data_incep!=null && _norma_data_sf!=null && _norma_data_susp!=null && (_norma_data_sf_f.before(_norma_data_susp_f) ||  _norma_data_susp_f.before(_norma_data_incep_f))    ) {
			_validator.addError(1,"R107","",_validator.fillParams("Data sfarsit nu poate fi anterioare datei suspendare si data suspendare nu poate fi anterioara datei de inceput"));
		}
		// For any category other than 1016, the presence of norma_nr_zile_scutite alone is an
		// error, whatever its value.
		if  ( _norma_categ_venit_f!=1016  &&  _norma_nr_zile_scutite!=null  ) {
			_validator.addError(1,"R108","",_validator.fillParams("Pt categ_venit diferit de 1016, norma_nr_zile_scutite nu trebuie sa existe"));
		}
		// For 1006, a norma_venit of 5000 allows an ajustare of up to 5000; 5001 fails R110.
		if  (_norma_categ_venit_f==1006 &&  _real_ajustare_f>_real_norma_venit_f ) {
			_validator.addError(1,"R110","",_validator.fillParams("Pt categ_venit = 1006, real_ajustare <= real_norma_venit"));
		}
		// For 1006, the annual net income must equal the adjustment exactly, so with an ajustare
		// of 4000 only a venit_net_anual of 4000 passes.
		if (_norma_categ_venit_f==1006 &&  _real_venit_net_anual_f!=_real_ajustare_f ) {
			_validator.addError(1,"R111","",_validator.fillParams("Pt categ_venit = 1006, real_venit_net_anual  = real_ajustare") );
		}
		
		// Math.round rounds to the nearest integer. For example, real_venit_impozit 1234 gives
		// 123.4, so 123, and 1237 gives 123.7, so 124. Any other real_impozit fails R113.
		val=Math.round(0.1*_real_venit_impozit_f); //10%
		if (_real_impozit_f!=val ) {
			_validator.addError(1,"R113","",_validator.fillParams("real_impozit = math.round (real_venit_impozit * 10 / 100) rotunjire la numar intreg") );
		}
		
		// The uniqueness key is built only when all three parts are present, so records missing
		// any part are never compared.
		if (_norma_categ_venit!=null && _norma_nr_doc_autoriz!=null && _norma_data_doc_autoriz!=null) {
			// The key joins the raw texts with "|", so values count as equal only when their text
			// matches exactly.
			perechenc=_norma_categ_venit+"|"+_norma_nr_doc_autoriz+"|"+_norma_data_doc_autoriz;
			// The list lives on the D212 parent and is shared by all its records. The first record
			// with a given triple is stored, and each later one with the same triple is reported.
			if (d212._listaPerechiNormaCategVenit.contains(perechenc)) {
				_validator.addError(1,"RUnicitate","ERR – nu puteti avea mai multe aparitii pentru perechea (norma_categ_venit+norma_nr_doc_autoriz+norma_data_doc_autoriz)"
						,_validator.fillParams("tripletul (norma_categ_venit (@0@), norma_nr_doc_autoriz (@1@), norma_data_doc_autoriz (@2@)) nu este unic",Long.toString(_norma_categ_venit_f),_norma_nr_doc_autoriz,_norma_data_doc_autoriz) );
			} else {
				d212._listaPerechiNormaCategVenit.add(perechenc); 
			}
		}
		
	}	
	
	/**
	 * Sets each raw text to null, each parsed number to 0 or date to null, and each ok flag to
	 * false.
	 */
	public void initialization() {
	
_norma_categ_venit=null;
_norma_categ_venit_f=0;
_norma_categ_venit_ok=false;
_norma_nr_camere=null;
_norma_nr_camere_f=0;
_norma_nr_camere_ok=false;
_norma_forma_org=null;
_norma_forma_org_f=0;
_norma_forma_org_ok=false;
_norma_caen=null;
_norma_caen_ok=false;
_norma_descriere_sediu_bun=null;
_norma_descriere_sediu_bun_ok=false;
_norma_nr_doc_autoriz=null;
_norma_nr_doc_autoriz_ok=false;
_norma_data_doc_autoriz=null;
_norma_data_doc_autoriz_f=null;
_norma_data_doc_autoriz_ok=false;
_norma_data_incep=null;
_norma_data_incep_f=null;
_norma_data_incep_ok=false;
_norma_data_sf=null;
_norma_data_sf_f=null;
_norma_data_sf_ok=false;
_norma_data_susp=null;
_norma_data_susp_f=null;
_norma_data_susp_ok=false;
_norma_nr_zile_scutite=null;
_norma_nr_zile_scutite_f=0;
_norma_nr_zile_scutite_ok=false;
_real_norma_venit=null;
_real_norma_venit_f=0;
_real_norma_venit_ok=false;
_real_ajustare=null;
_real_ajustare_f=0;
_real_ajustare_ok=false;
_real_venit_net_anual=null;
_real_venit_net_anual_f=0;
_real_venit_net_anual_ok=false;
_real_venit_impozit=null;
_real_venit_impozit_f=0;
_real_venit_impozit_ok=false;
_real_impozit=null;
_real_impozit_f=0;
_real_impozit_ok=false;

	}

}
