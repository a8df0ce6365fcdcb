/*
 * Validates one record holding two text attributes, a gross income, a tax amount and an income
 * category, attached to a D212 parent. checkTag reads these from the shared validator in order,
 * copying each parsed value right after its call. aggregation adds joc_impozit to the parent's
 * total and checks the tax against a three-bracket schedule on the gross income. initialization
 * clears every field to null, 0 or false.
 */
package norlavan.v1;

import dec.DECConst;

public class Cap13 extends DataObjectRoot {
	public static final int TAG_COUNT=1;	
	public static final int ID_INT_CAP13=0;

	
	//Campuri	
	String _den_orgJN;
	boolean _den_orgJN_ok;
	String _cif_orgJN;
	boolean _cif_orgJN_ok;
	String _joc_venit_brut;
	long _joc_venit_brut_f;
	boolean _joc_venit_brut_ok;
	String _joc_impozit;
	long _joc_impozit_f;
	boolean _joc_impozit_ok;
	String _categ_venit_13;
	long _categ_venit_13_f;
	boolean _categ_venit_13_ok;

	//Fin campuri
	

	public Cap13 (ValidatorImpl validator, DataObjectRoot parent) {
		super(validator, parent, TAG_COUNT);
	}
	
	public void checkTag(int codTag) {
		startValidation(codTag);
		
_den_orgJN=_validator.nextAttribute("den_orgJN",250,4,1);
_den_orgJN_ok=_validator._attributeOK;

_cif_orgJN=_validator.nextAttribute("cif_orgJN",10,4,1);
_cif_orgJN_ok=_validator._attributeOK;

_joc_venit_brut=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"joc_venit_brut",0,1,1);
_joc_venit_brut_f=_validator._integerValue;
_joc_venit_brut_ok=_validator._attributeOK;

_joc_impozit=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"joc_impozit",0,1,1);
_joc_impozit_f=_validator._integerValue;
_joc_impozit_ok=_validator._attributeOK;

_categ_venit_13=_validator.nextAttributeInList(_params._categ_venit,"categ_venit_13",4,1,0);
_categ_venit_13_f=_validator._integerValue;
_categ_venit_13_ok=_validator._attributeOK;

		
		endValidation(codTag);		
		}
	
	public void aggregation(int codTag) {
		D212 d212=(D212)_parent;
		long val;
		// Set to 1, not incremented, so it only marks that such a record exists.
		d212.nr_cap13=1;		
			
		//Daca d_rec = 1 si rectif1 = 0 atunci da eroare
		if (d212._d_rec_f==1 && d212._rectif1_f==0) {
			// Raised once for each record of a rectifying declaration that lacks rectif1.
			_validator.addError(1,"Rectif","",_validator.fillParams("Pentru declaratie rectificativa trebuie selectata bifa de rectificativa a capitolului 1 ( rectif1)"));
		}
		
		//Suma(joc_impozit)
		d212.joc_impozit+=_joc_impozit_f;			
		
		// First bracket, 1%: for example, a gross of 50000 requires a tax of 500.
		val=Math.round(0.01*_joc_venit_brut_f);
		// if joc_venit_brut <= 66.750  ; atunci joc_impozit = math.round(joc_venit_brut* 1/ 100)
		if (_joc_venit_brut_f <= 66750 && _joc_impozit_f!=val ) {
			_validator.addError(1,"R118","",_validator.fillParams("Daca joc_venit_brut <= 66.750, atunci joc_impozit = math.round(joc_venit_brut* 1/ 100)"));
		}
		
		//if 66.750 < joc_venit_brut <= 445.000; atunci joc_impozit = math.round(667,5 +( joc_venit_brut - 66.750)* 16/ 100); rotunjire la numar întreg
		val=Math.round(667.5+(_joc_venit_brut_f-66750)*0.16);
		if (_joc_venit_brut_f > 66750 && _joc_venit_brut_f <=445000  && _joc_impozit_f!=val) {
			_validator.addError(1,"R118","",_validator.fillParams("Daca 66.750 < joc_venit_brut <= 445.000, atunci joc_impozit = math.round(667,5 +( joc_venit_brut - 66.750)* 16/ 100)"));
		}
		
		//if joc_venit_brut >445.000; atunci joc_impozit = math.round(61187,5 + ( joc_venit_brut - 445.000)* 25/ 100); rotunjire la numar întreg
		val=Math.round(61187.5+(_joc_venit_brut_f-445000)*0.25);
		if (_joc_venit_brut_f >445000 && _joc_impozit_f!=val) {
			_validator.addError(1,"R118","",_validator.fillParams("Daca joc_venit_brut (@0@) > 445.000, atunci joc_impozit (@1@) = math.round(61187,5 + ( joc_venit_brut - 445.000)* 25/ 100) (@2@)",Long.toString(_joc_venit_brut_f),Long.toString(_joc_impozit_f),Long.toString(val)));
		}
		
	}	

	public void initialization() {
	
_den_orgJN=null;
_den_orgJN_ok=false;
_cif_orgJN=null;
_cif_orgJN_ok=false;
_joc_venit_brut=null;
_joc_venit_brut_f=0;
_joc_venit_brut_ok=false;
_joc_impozit=null;
_joc_impozit_f=0;
_joc_impozit_ok=false;
_categ_venit_13=null;
_categ_venit_13_f=0;
_categ_venit_13_ok=false;

	}

}
