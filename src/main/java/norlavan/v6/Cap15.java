/*
 * Validates one cap15 element of a D212 declaration in two passes. checkTag reads eight attributes
 * through the shared validator and keeps a raw string and an ok flag for each, plus a parsed value
 * for the numeric ones. aggregation then applies cross-field rules to those values and to flags on
 * the parent D212, and marks the chapter as present there. initialization resets every field to
 * null, false or 0. aggregation casts the parent to D212, so the object only works under a D212
 * parent.
 */
package norlavan.v6;

import dec.DECConst;

public class Cap15 extends DataObjectRoot
{
	public static final int TAG_COUNT = 1;
	
	public static final int ID_INT_CAP15 = 0;

	/*
	{1 <cap15>
		<bifa_destinatie>*.A.j {2-dest=pensii fs,3-dest=bursa}
		<den_entitate>...                        {max 250}
		<cif_entitate>.....                      {maxSize 10}
		<cont_entitate>.....                     {max 24}
		<contract_bursa>.....                    {max 150}
		<doc_plata_bursa>.....                   {max 150}
		<suma>*.N                                {15M}
		<procent>*.N.4                           {2M.2D}
	}1
	 */
	

	
	String _bifa_destinatie; 		boolean _bifa_destinatie_ok;       long _bifa_destinatie_f; 
	/**
	 * Each attribute keeps three things: its raw string, the validator's ok flag and, for numeric
	 * attributes, a parsed _f value. aggregation treats a null string as the attribute being
	 * absent and uses _f for range checks.
	 */
	String _den_entitate;	 		boolean _den_entitate_ok;
	String _cif_entitate;	 		boolean _cif_entitate_ok;          long   _cif_entitate_f;	  
	String _cont_entitate;	 		boolean _cont_entitate_ok;
	String _contract_bursa;	 		boolean _contract_bursa_ok;             
	String _doc_plata_bursa;		boolean _doc_plata_bursa_ok;
	String _suma;	 				boolean _suma_ok; 					long _suma_f;
	String _procent;	 			boolean _procent_ok; 				double _procent_f;
	
	public Cap15(final ValidatorImpl validator, final DataObjectRoot parent)
	{
		super(validator, parent, TAG_COUNT);
	}
	
	@Override
	public void checkTag(final int codTag)
	{
		startValidation(codTag);

		// The parsed value and the ok flag are read from fields on the shared validator, not from
		// the return value. Each pair of copies must therefore stay directly after the call it
		// belongs to.
		_bifa_destinatie= 			_validator.nextAttributeInInterval(2L, 3L, "bifa_destinatie", 0, 1, 1); 
			                                                                                            _bifa_destinatie_f= _validator._integerValue;
			                                                                                            _bifa_destinatie_ok= _validator._attributeOK;		
		_den_entitate=   			_validator.nextAttribute("den_entitate",  250, 4, 0); 					_den_entitate_ok= _validator._attributeOK;
		_cif_entitate= 				_validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_10, "cif_entitate", 0, 1, 0); 
			                                                                                            _cif_entitate_f= _validator._integerValue;
			                                                                                            _cif_entitate_ok= _validator._attributeOK;	
		_cont_entitate=  			_validator.nextAttribute("cont_entitate", 24, 4, 0); 			_cont_entitate_ok= _validator._attributeOK;
		_contract_bursa=  			_validator.nextAttribute("contract_bursa", 150, 4, 0); 			_contract_bursa_ok= _validator._attributeOK;
		_doc_plata_bursa= 			_validator.nextAttribute("doc_plata_bursa", 150, 4, 0); 			_doc_plata_bursa_ok= _validator._attributeOK;
		
		_suma= 						_validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "suma", 0, 1, 0); 
			                                                                                            _suma_f= _validator._integerValue;
		                                                                                                _suma_ok= _validator._attributeOK;
		// procent is the only real-valued attribute here, so its value comes from _realValue into
		// a double rather than from _integerValue.
		_procent= 					_validator.nextAttributeDblPattern(0.0, null, 2, 1, "procent", 0);
			                                                                                           _procent_f= _validator._realValue;
				                                                                                       _procent_ok= _validator._attributeOK;		

		endValidation(codTag);
	}
	
	@Override
	public void aggregation(final int codTag)
	{
		// A parent that is not a D212 makes this cast throw ClassCastException before any rule
		// runs.
		final D212 d212= (D212)_parent;
		
		d212.nr_cap15= 1;
		
		
		// 1. In declaratia rectificativa se selecteaza bifa de rectificare a capitolului 1 (din datele generale)
		if ((d212._d_rec_f == 1) &&
        	(d212._rectif1_f == 0)) 
		{ 
			// This rule depends only on the parent's d_rec and rectif1 flags, not on any cap15
			// attribute. It is raised on every aggregation of a cap15 under such a parent.
			_validator.addError(1, "Rectif", "", 
	            _validator.fillParams("Pentru declaratie rectificativa trebuie selectata bifa de rectificativa a capitolului 1 ( rectif1)")); 
		}
		
		// 2. Daca bifa_detinatie = 2, atunci cif_entitate trebuie sa existe
		if ((_bifa_destinatie_f == 2) &&
		    (_cif_entitate == null))
		{ 
			// Each rule adds its error and goes on; none returns early, so one element can collect
			// several errors. Destination 2 requires cif_entitate, cont_entitate and procent (rule
			// 9.b). Destination 3 requires contract_bursa, doc_plata_bursa and suma.
			_validator.addError(1, "R133", "", 
	            _validator.fillParams("Daca bifa_detinatie = 2, atunci cif_entitate trebuie sa existe")); 
		}
		
		// 3. Daca bifa_detinatie = 2, atunci cont_entitate trebuie sa existe
		if ((_bifa_destinatie_f == 2) &&
		    (_cont_entitate == null))
		{ 
			_validator.addError(1, "R134", "", 
	            _validator.fillParams("Daca bifa_detinatie = 2, atunci cont_entitate trebuie sa existe")); 
		}
		
		// 4. Daca bifa_detinatie = 3, atunci contract_bursa trebuie sa existe
		if ((_bifa_destinatie_f == 3) &&
		    (_contract_bursa == null))
		{ 
			_validator.addError(1, "R135", "", 
	            _validator.fillParams("Daca bifa_detinatie = 3, atunci contract_bursa trebuie sa existe")); 
		}
		
		
		// 5. Format contract_bursa
		if ((_contract_bursa != null) &&            
			(!_contract_bursa.matches(".{0,139}\\/(0[1-9]|[1-2][0-9]|3[0-1])\\.(0[1-9]|1[0-2])\\.[1-9][0-9][0-9][0-9]"))) 
		{ 
			// matches() tests the whole string: up to 139 free characters, a slash, then
			// dd.mm.yyyy with day 01-31, month 01-12 and year 1000-9999. That allows 139 + 1 + 10
			// = 150 characters. "11111/05.12.2019" passes, while "11111/32.01.2019" fails on the
			// day and "11111-05.12.2019" fails for lack of the slash. The day and month ranges are
			// not checked against each other, so 31.02 passes.
			_validator.addError(1, "R-format contract_bursa", "", 
	            _validator.fillParams("Formatul pentru campul contract_bursa nu este corect! Numarul contractului trebuie separat prin semnul '/' de data contract. Data contract trebuie sa aibe forma zz.ll.aaaa. Exemplu: 11111/05.12.2019")); 
		}
		
		// 6. Daca bifa_detinatie = 3, atunci doc_plata_bursa trebuie sa existe
		if ((_bifa_destinatie_f == 3) &&
		    (_doc_plata_bursa == null))
		{ 
			_validator.addError(1, "R136", "", 
	            _validator.fillParams("Daca bifa_detinatie = 3, atunci doc_plata_bursa trebuie sa existe")); 
		}
		
		// 7. Format doc_plata_bursa
		if ((_doc_plata_bursa != null) &&            
			(!_doc_plata_bursa.matches(".{0,139}\\/(0[1-9]|[1-2][0-9]|3[0-1])\\.(0[1-9]|1[0-2])\\.[1-9][0-9][0-9][0-9]"))) 
		{ 
			// Uses the same pattern as contract_bursa, so the same examples and the 150-character
			// ceiling apply.
			_validator.addError(1, "R-format doc_plata_bursa", "", 
	            _validator.fillParams("Formatul pentru campul doc_plata_bursa nu este corect! Numarul documentului de plata trebuie separat prin semnul '/' de data contract. Data contract trebuie sa aibe forma zz.ll.aaaa. Exemplu: 11111/05.12.2019")); 
		}
		
		// 8. Daca bifa_detinatie = 3, atunci suma trebuie sa existe
		if ((_bifa_destinatie_f == 3) &&
		    (_suma == null))
		{ 
			_validator.addError(1, "R137", "", 
	            _validator.fillParams("Daca bifa_detinatie = 3, atunci suma trebuie sa existe")); 
		}
				
		// 9. Procent din impozit intre 0 si 3,5.
		if ( (_procent_f < 0.0) || 
		     (_procent_f > 3.5) )
		{
			// Both bounds are inclusive: 0 and 3.5 pass, 3.51 and -0.01 fail. The check runs for
			// every destination value, not only for 2.
			_validator.addError(1, "R138", "", 
		            _validator.fillParams("Cap15, procentul din impozit trebuie sa fie intre 0 si 3,5")); 
		}
		
		// 9.b Daca bifa_detinatie = 2, atunci procent trebuie sa existe
		if ( (_bifa_destinatie_f == 2) &&
		     (_procent == null))
		{
			 // Rule 9 checks the value's range and this rule checks its presence. Under
			 // destination 2, a missing procent is reported here.
			 _validator.addError(1, "R138.b", "", 
			  _validator.fillParams("Cap15, Daca bifa_detinatie = 2, atunci procent trebuie sa existe"));
		}
	}
	
	@Override
	public void initialization()
	{
		// Clearing the strings to null matters because aggregation's presence rules test them for
		// null.
		_bifa_destinatie= 			null;		_bifa_destinatie_ok= false;		  _bifa_destinatie_f= 0;
		_den_entitate= 				null;		_den_entitate_ok= false;
		_cif_entitate= 				null;		_cif_entitate_ok= false;		  _cif_entitate_f= 0;
		_cont_entitate= 			null;		_cont_entitate_ok= false;
		_contract_bursa= 			null;		_contract_bursa_ok= false;
		_doc_plata_bursa= 			null;		_doc_plata_bursa_ok= false;
		_suma= 						null;		_suma_ok= false;				  _suma_f= 0;
		_procent= 					null;		_procent_ok= false;				  _procent_f= 0;
	}
}
