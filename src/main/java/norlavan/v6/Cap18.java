/*
 * Validates one cap18 entry of a D212 declaration with the same two-pass shape and arithmetic
 * chain as cap17. checkTag reads seven integer attributes through the shared validator, and
 * aggregation adds cas, cass and impozit to totals on the parent D212 before checking the amounts.
 * Two differences: luna is given the interval 1 to 12 at read time, and aggregation has no month
 * rule. Error codes carry a ".18" suffix. initialization resets every field to null, false or 0.
 */
package norlavan.v6;

import dec.DECConst;

public class Cap18 extends DataObjectRoot
{
	public static final int TAG_COUNT = 1;
	
	public static final int ID_INT_CAP18 = 0;

	/*
	{1 <cap18>
		<indemnizatie18_luna>*.N.2              {2 octeti}
		<indemnizatie18_bruta>*.M               {15M}
		<indemnizatie18_cas>.N                  {15M}
		<indemnizatie18_casp>.N                 {15M}
		<indemnizatie18_cass>*.N                {15M}
		<indemnizatie18_venit>*.N               {15M}
		<indemnizatie18_impozit>*.N             {15M}
	}1
	 */
	
	String _indemnizatie18_luna;		boolean _indemnizatie18_luna_ok;		long _indemnizatie18_luna_f;
	/**
	 * As in cap17, the strings decide whether cas or casp is present and the long values feed the
	 * arithmetic.
	 */
	String _indemnizatie18_bruta;		boolean _indemnizatie18_bruta_ok;		long _indemnizatie18_bruta_f;
	String _indemnizatie18_cas;			boolean _indemnizatie18_cas_ok;			long _indemnizatie18_cas_f;
	String _indemnizatie18_casp;		boolean _indemnizatie18_casp_ok;		long _indemnizatie18_casp_f;
	String _indemnizatie18_cass;		boolean _indemnizatie18_cass_ok;		long _indemnizatie18_cass_f;
	String _indemnizatie18_venit;		boolean _indemnizatie18_venit_ok;		long _indemnizatie18_venit_f;
	String _indemnizatie18_impozit;		boolean _indemnizatie18_impozit_ok;		long _indemnizatie18_impozit_f;

	
	public Cap18(final ValidatorImpl validator, final DataObjectRoot parent)
	{
		super(validator, parent, TAG_COUNT);
	}
	
	@Override
	public void checkTag(final int codTag)
	{
		startValidation(codTag);

		// 1 and 12 are passed here as luna's interval; aggregation never tests the month again.
		_indemnizatie18_luna= 			_validator.nextAttributeInInterval(1L, 12L, "indemnizatie18_luna", 0, 1, 1); 
			                                                                                            _indemnizatie18_luna_f= _validator._integerValue;
			                                                                                            _indemnizatie18_luna_ok= _validator._attributeOK;		
		// The copies of _integerValue and _attributeOK must stay right after their own call,
		// because those fields sit on the shared validator.
		_indemnizatie18_bruta= 			_validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "indemnizatie18_bruta", 0, 1, 1); 
			                                                                                                _indemnizatie18_bruta_f= _validator._integerValue;
			                                                                                                _indemnizatie18_bruta_ok= _validator._attributeOK;		
		_indemnizatie18_cas= 			_validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "indemnizatie18_cas", 0, 1, 0); 
			                                                                                            _indemnizatie18_cas_f= _validator._integerValue;
			                                                                                            _indemnizatie18_cas_ok= _validator._attributeOK;
		_indemnizatie18_casp= 			_validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "indemnizatie18_casp", 0, 1, 0); 
			                                                                                            _indemnizatie18_casp_f= _validator._integerValue;
			                                                                                            _indemnizatie18_casp_ok= _validator._attributeOK;
		_indemnizatie18_cass= 			_validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "indemnizatie18_cass", 0, 1, 1); 
			                                                                                            _indemnizatie18_cass_f= _validator._integerValue;
			                                                                                            _indemnizatie18_cass_ok= _validator._attributeOK;
		_indemnizatie18_venit= 			_validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "indemnizatie18_venit", 0, 1, 1); 
			                                                                                            _indemnizatie18_venit_f= _validator._integerValue;
			                                                                                            _indemnizatie18_venit_ok= _validator._attributeOK;
		_indemnizatie18_impozit= 		_validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "indemnizatie18_impozit", 0, 1, 1); 
			                                                                                            _indemnizatie18_impozit_f= _validator._integerValue;
			                                                                                            _indemnizatie18_impozit_ok= _validator._attributeOK;

		endValidation(codTag);
	}
	
	@Override
	public void aggregation(final int codTag)
	{
		final D212 d212= (D212)_parent;
		
		// The totals grow before any rule runs, so a failing entry still contributes to the
		// parent.
		d212.total_indemnizatie18_cas_f+= _indemnizatie18_cas_f;
		d212.total_indemnizatie18_cass_f+= _indemnizatie18_cass_f;
		d212.total_indemnizatie18_impozit_f+= _indemnizatie18_impozit_f;	
		
		// 1. bruta indemnizatie18_bruta trebuie sa fie mai mare decat 0.
		if (_indemnizatie18_bruta_f <= 0L)
		{
			    // The message parameter is the raw bruta string, so the error shows the text as it
			    // was read rather than the parsed number. Zero fails as well as negatives.
			    _validator.addError(1, "R151.18", "", 
			    	    _validator.fillParams("Cap18. Indemnizatia bruta indemnizatie18_bruta (@0@) trebuie sa fie mai mare decat 0.",
			    	    		new Object[] {_indemnizatie18_bruta}));				
		}
		
        // 3. Indemnizatia cas trebuie sa fie 25% din indemnizatia bruta.
		long val= Math.round(_indemnizatie18_bruta_f*0.25);
		// Rounds half up: bruta 2002 gives 500.5, so the expected cas is 501. The check runs only
		// when cas is present.
		if ((_indemnizatie18_cas != null) &&
		    (_indemnizatie18_cas_f != val))
		{
			    _validator.addError(1, "R152.18", "", 
		           _validator.fillParams("Cap18. Indemnizatia cas (@0@) trebuie sa fie 25% din indemnizatia bruta.(@1@)",
		        	   Long.toString(_indemnizatie18_cas_f), Long.toString(val))); 				
		}
		
		// 3.a indemnizatie18_cas si indemnizatie18_casp nu pot fi null si nu pot fi completate in acelasi timp
		if (((_indemnizatie18_casp != null) &&
		     (_indemnizatie18_cas != null)) ||
		    ((_indemnizatie18_casp == null) &&   
		     (_indemnizatie18_cas == null)))		    
		{
			    // Exactly one of cas and casp must be present; both or neither is an error.
			    _validator.addError(1, "R152.18.a", "", 
		           _validator.fillParams("Cap18. indemnizatie18_cas si indemnizatie18_casp nu pot fi null si nu pot fi completate in acelasi timp")); 				
		}
		
		
		// 4. Indemnizatia cass trebuie sa fie 10% din indemnizatia bruta.
		val= Math.round(_indemnizatie18_bruta_f*0.1);
		// There is no presence test here. Example: bruta 2004 gives 200.4, rounded to an expected
		// cass of 200.
		if (_indemnizatie18_cass_f != val)
		{
			    _validator.addError(1, "R153.18", "", 
		           _validator.fillParams("Cap18. Indemnizatia cass (@0@)trebuie sa fie 10% din indemnizatia bruta.(@1@)",
		        	   Long.toString(_indemnizatie18_cass_f), Long.toString(val))); 				
		}
		
        // 5. indemnizatie18_venit trebuie sa fie venitul net si trebuie sa respecte formula
		val= _indemnizatie18_bruta_f - _indemnizatie18_cas_f - _indemnizatie18_casp_f - _indemnizatie18_cass_f;
		// Example: bruta 2000, cas 500, casp 0 and cass 200 give an expected venit of 1300.
		if (_indemnizatie18_venit_f != val)
		{
			    _validator.addError(1, "R154.18", "", 
		           _validator.fillParams("Cap18. indemnizatie18_venit (@0@) difera de indemnizatie18_bruta – indemnizatie18_cas - indemnizatie18_casp - indemnizatie18_cass (@1@) .",
		        	   Long.toString(_indemnizatie18_venit_f), Long.toString(val))); 				
		}
		
        // 6. Impozitul trebuie sa fie 10% din venit.
		val= Math.round(_indemnizatie18_venit_f*0.1);
		// The expected tax uses the declared venit, so venit 1300 requires an impozit of 130 even
		// when venit itself failed R154.18.
		if (_indemnizatie18_impozit_f != val)
		{
			    _validator.addError(1, "R155.18", "", 
		           _validator.fillParams("Cap18. Impozitul(@0@) trebuie sa fie 10% din venit.(@1@)",
		        	   Long.toString(_indemnizatie18_impozit_f), Long.toString(val))); 				
		}
		
		// Marks cap18 as present on the parent once all rules have been applied.
		d212.nr_cap18= 1;
	}
	
	@Override
	public void initialization()
	{
		// Resetting the strings to null keeps the presence tests in aggregation tied to the
		// current entry.
		_indemnizatie18_luna= 		null;		_indemnizatie18_luna_ok= false;	    _indemnizatie18_luna_f= 0;
		_indemnizatie18_bruta= 		null;		_indemnizatie18_bruta_ok= false;    _indemnizatie18_bruta_f= 0;
		_indemnizatie18_cas= 		null;		_indemnizatie18_cas_ok= false;		_indemnizatie18_cas_f= 0;
		_indemnizatie18_casp= 		null;		_indemnizatie18_casp_ok= false;		_indemnizatie18_casp_f= 0;
		_indemnizatie18_cass= 		null;		_indemnizatie18_cass_ok= false;		_indemnizatie18_cass_f= 0;
		_indemnizatie18_venit= 		null;		_indemnizatie18_venit_ok= false;	_indemnizatie18_venit_f= 0;
		_indemnizatie18_impozit= 	null;		_indemnizatie18_impozit_ok= false;	_indemnizatie18_impozit_f= 0;
	}
	
}
