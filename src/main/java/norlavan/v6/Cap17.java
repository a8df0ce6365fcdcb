/*
 * Validates one cap17 entry of a D212 declaration. checkTag reads seven integer attributes through
 * the shared validator, keeping a raw string, an ok flag and a parsed long for each. aggregation
 * first adds cas, cass and impozit to running totals on the parent D212, then checks the month
 * range and the arithmetic linking the amounts. The checks form a chain: cas and cass are derived
 * from bruta, venit from bruta minus cas, casp and cass, and impozit from the declared venit.
 * initialization resets every field to null, false or 0.
 */
package norlavan.v6;

import dec.DECConst;

public class Cap17 extends DataObjectRoot
{
	public static final int TAG_COUNT = 1;
	
	public static final int ID_INT_CAP17 = 0;

	/*
	{1 <cap17>
		<indemnizatie17_luna>*.N.2              {2 octeti}
		<indemnizatie17_bruta>*.M               {15M}
		<indemnizatie17_cas>.N                  {15M}
		<indemnizatie17_casp>.N                 {15M}
		<indemnizatie17_cass>*.N                {15M}
		<indemnizatie17_venit>*.N               {15M}
		<indemnizatie17_impozit>*.N             {15M}
	}1
	 */
	
	String _indemnizatie17_luna;		boolean _indemnizatie17_luna_ok;		long _indemnizatie17_luna_f;
	/**
	 * aggregation uses the strings only to tell whether cas or casp is present and uses the long
	 * values for all arithmetic.
	 */
	String _indemnizatie17_bruta;		boolean _indemnizatie17_bruta_ok;		long _indemnizatie17_bruta_f;
	String _indemnizatie17_cas;			boolean _indemnizatie17_cas_ok;			long _indemnizatie17_cas_f;
	String _indemnizatie17_casp;		boolean _indemnizatie17_casp_ok;		long _indemnizatie17_casp_f;
	String _indemnizatie17_cass;		boolean _indemnizatie17_cass_ok;		long _indemnizatie17_cass_f;
	String _indemnizatie17_venit;		boolean _indemnizatie17_venit_ok;		long _indemnizatie17_venit_f;
	String _indemnizatie17_impozit;		boolean _indemnizatie17_impozit_ok;		long _indemnizatie17_impozit_f;

	
	public Cap17(final ValidatorImpl validator, final DataObjectRoot parent)
	{
		super(validator, parent, TAG_COUNT);
	}
	
	@Override
	public void checkTag(final int codTag)
	{
		startValidation(codTag);

		// _integerValue and _attributeOK are fields on the shared validator, so each pair of
		// copies must stay right after its own call.
		_indemnizatie17_luna= 			_validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_2, "indemnizatie17_luna", 0, 1, 1); 
			                                                                                            _indemnizatie17_luna_f= _validator._integerValue;
			                                                                                            _indemnizatie17_luna_ok= _validator._attributeOK;		
		_indemnizatie17_bruta= 			_validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "indemnizatie17_bruta", 0, 1, 1); 
			                                                                                            _indemnizatie17_bruta_f= _validator._integerValue;
			                                                                                            _indemnizatie17_bruta_ok= _validator._attributeOK;		
		_indemnizatie17_cas= 			_validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "indemnizatie17_cas", 0, 1, 0); 
			                                                                                                _indemnizatie17_cas_f= _validator._integerValue;
		                                                                                                _indemnizatie17_cas_ok= _validator._attributeOK;
		_indemnizatie17_casp= 			_validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "indemnizatie17_casp", 0, 1, 0); 
			                                                                                                _indemnizatie17_casp_f= _validator._integerValue;
		                                                                                                _indemnizatie17_casp_ok= _validator._attributeOK;
		_indemnizatie17_cass= 			_validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "indemnizatie17_cass", 0, 1, 1); 
			                                                                                                _indemnizatie17_cass_f= _validator._integerValue;
		                                                                                                _indemnizatie17_cass_ok= _validator._attributeOK;
		_indemnizatie17_venit= 			_validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "indemnizatie17_venit", 0, 1, 1); 
			                                                                                                _indemnizatie17_venit_f= _validator._integerValue;
		                                                                                                _indemnizatie17_venit_ok= _validator._attributeOK;
		_indemnizatie17_impozit= 		_validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "indemnizatie17_impozit", 0, 1, 1); 
			                                                                                                _indemnizatie17_impozit_f= _validator._integerValue;
		                                                                                                _indemnizatie17_impozit_ok= _validator._attributeOK;

		endValidation(codTag);
	}
	
	@Override
	public void aggregation(final int codTag)
	{
		final D212 d212= (D212)_parent;
		
		// The totals are added before any rule runs, so amounts from an entry that fails a check
		// still reach the parent. Because these are +=, the totals accumulate over every cap17
		// aggregated into the same D212.
		d212.total_indemnizatie17_cas_f+= _indemnizatie17_cas_f;
		d212.total_indemnizatie17_cass_f+= _indemnizatie17_cass_f;
		d212.total_indemnizatie17_impozit_f+= _indemnizatie17_impozit_f;	
		
		// 1. luna trebuie sa fie intre ianuarie si decembrie
		if ((_indemnizatie17_luna_f < 1) ||
		    (_indemnizatie17_luna_f > 12))
		{
			// Both ends are inclusive: 1 and 12 pass, 0 and 13 fail.
			_validator.addError(1, "R150", "", 
		            _validator.fillParams("Cap17. Luna trebuie sa fie intre ianuarie si decembrie")); 			
		}
		
		// 2. bruta indemnizatie17_bruta trebuie sa fie mai mare decat 0.
		if (_indemnizatie17_bruta_f <= 0L)
		{
			    // Zero fails as well as negatives, so a bruta of 0 is an error.
			    _validator.addError(1, "R151", "", 
		           _validator.fillParams("Cap17. Indemnizatia bruta trebuie sa fie mai mare decat 0.")); 				
		}
		
        // 3. Indemnizatia cas trebuie sa fie 25% din indemnizatia bruta.
		long val= Math.round(_indemnizatie17_bruta_f*0.25);
		// Math.round rounds half up: bruta 1002 gives 250.5, so the expected cas is 251, while
		// bruta 1001 gives 250.25, so 250. The check applies only when cas is present, because
		// casp may stand in its place.
		if ((_indemnizatie17_cas != null) &&
		    (_indemnizatie17_cas_f != val))
		{
			    _validator.addError(1, "R152", "", 
		           _validator.fillParams("Cap17. Indemnizatia cas (@0@) trebuie sa fie 25% din indemnizatia bruta.(@1@)",Long.toString(_indemnizatie17_cas_f), Long.toString(val))); 				
		}
		
		// 3.a indemnizatie17_cas si indemnizatie17_casp nu pot fi null si nu pot fi completate in acelasi timp
		if (((_indemnizatie17_casp != null) &&
		     (_indemnizatie17_cas != null)) ||
		    ((_indemnizatie17_casp == null) &&   
		     (_indemnizatie17_cas == null)))		    
		{
			    // Exactly one of cas and casp must be present: both present or both absent is an
			    // error. casp itself is never compared with a percentage of bruta.
			    _validator.addError(1, "R152.a", "", 
		           _validator.fillParams("Cap17. indemnizatie17_cas si indemnizatie17_casp nu pot fi null si nu pot fi completate in acelasi timp")); 				
		}
		
		
		// 4. Indemnizatia cass trebuie sa fie 10% din indemnizatia bruta.
		val= Math.round(_indemnizatie17_bruta_f*0.1);
		// Unlike the cas check, this one has no presence test. Example: bruta 1001 gives 100.1,
		// rounded to an expected cass of 100.
		if (_indemnizatie17_cass_f != val)
		{
			    _validator.addError(1, "R153", "", 
		           _validator.fillParams("Cap17. Indemnizatia cass (@0@)trebuie sa fie 10% din indemnizatia bruta.(@1@)",Long.toString(_indemnizatie17_cass_f), Long.toString(val))); 				
		}
		
        // 5. indemnizatie17_venit trebuie sa fie venitul net si trebuie sa respecte formula
		val= _indemnizatie17_bruta_f - _indemnizatie17_cas_f - _indemnizatie17_casp_f - _indemnizatie17_cass_f;
		// All three contributions are subtracted together. Example: bruta 1000, cas 250, casp 0
		// and cass 100 give an expected venit of 650.
		if (_indemnizatie17_venit_f != val)
		{
			    _validator.addError(1, "R154", "", 
		           _validator.fillParams("Cap17. indemnizatie17_venit (@0@) difera de indemnizatie17_bruta – indemnizatie17_cas - indemnizatie17_casp - indemnizatie17_cass (@1@) .",Long.toString(_indemnizatie17_venit_f), Long.toString(val))); 				
		}
		
        // 6. Impozitul trebuie sa fie 10% din venit.
		val= Math.round(_indemnizatie17_venit_f*0.1);
		// The expected tax uses the declared venit, not the computed net, so a wrong venit raises
		// R154 while impozit is still judged against it. Example: venit 650 gives 65; venit 655
		// gives 65.5, rounded to 66.
		if (_indemnizatie17_impozit_f != val)
		{
			    _validator.addError(1, "R155", "", 
		           _validator.fillParams("Cap17. Impozitul(@0@) trebuie sa fie 10% din venit.(@1@)",Long.toString(_indemnizatie17_impozit_f), Long.toString(val))); 				
		}
		
		// Marks cap17 as present on the parent once every rule has been applied.
		d212.nr_cap17= 1;
	}
	
	@Override
	public void initialization()
	{
		// These resets clear the raw strings that the cas/casp presence tests rely on.
		_indemnizatie17_luna= 		null;		_indemnizatie17_luna_ok= false;	    _indemnizatie17_luna_f= 0;
		_indemnizatie17_bruta= 		null;		_indemnizatie17_bruta_ok= false;    _indemnizatie17_bruta_f= 0;
		_indemnizatie17_cas= 		null;		_indemnizatie17_cas_ok= false;		_indemnizatie17_cas_f= 0;
		_indemnizatie17_casp= 		null;		_indemnizatie17_casp_ok= false;		_indemnizatie17_casp_f= 0;
		_indemnizatie17_cass= 		null;		_indemnizatie17_cass_ok= false;		_indemnizatie17_cass_f= 0;
		_indemnizatie17_venit= 		null;		_indemnizatie17_venit_ok= false;	_indemnizatie17_venit_f= 0;
		_indemnizatie17_impozit= 	null;		_indemnizatie17_impozit_ok= false;	_indemnizatie17_impozit_f= 0;
	}
	
}
