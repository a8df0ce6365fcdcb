/*
 * Validates one chapter-18 indemnity record that belongs to a parent D212 declaration. checkTag
 * reads seven attributes from the shared validator, and aggregation then checks them against each
 * other and sets a flag on the parent. Each attribute is kept as three fields: its raw text, its
 * integer value and an ok flag, all copied from the validator right after the attribute is read.
 * aggregation relies on checkTag having run first. Each failed rule adds its own error through the
 * validator, so one record can report several errors.
 */
package norlavan.v5;

import dec.DECConst;

public class Cap18
    extends DataObjectRoot
{
    public static final int TAG_COUNT = 1;
    public final static int ID_INT_CAP18 = 0;

    public Cap18(ValidatorImpl validator, DataObjectRoot parent)
    {
        super(validator, parent, TAG_COUNT);
    }
    
    /**
     * For each attribute, the String holds the raw value, the _f long holds its integer value and
     * _ok holds the validator's verdict; aggregation treats a null String in cas and casp as an
     * attribute that was not given.
     */
    String _indemnizatie18_luna;
    long _indemnizatie18_luna_f;
    boolean _indemnizatie18_luna_ok;    
    
    String _indemnizatie18_bruta;
    long _indemnizatie18_bruta_f;
    boolean _indemnizatie18_bruta_ok;
    
    String _indemnizatie18_cas;
    long _indemnizatie18_cas_f;
    boolean _indemnizatie18_cas_ok;
    
    String _indemnizatie18_casp;
    long _indemnizatie18_casp_f;
    boolean _indemnizatie18_casp_ok;
        
    String _indemnizatie18_cass;
    long _indemnizatie18_cass_f;
    boolean _indemnizatie18_cass_ok;
    
    String _indemnizatie18_venit;
    long _indemnizatie18_venit_f;
    boolean _indemnizatie18_venit_ok;    
    
    String _indemnizatie18_impozit;
    long _indemnizatie18_impozit_f;
    boolean _indemnizatie18_impozit_ok;    
        
    @Override
    public void checkTag(int codTag)
    {
        // nextAttributeInInterval leaves its integer and verdict in _validator._integerValue and
        // _attributeOK, and the next call overwrites both, so each pair must be copied straight
        // after its own call.
        startValidation(codTag);
        _indemnizatie18_luna   = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_2, "indemnizatie18_luna", 0, 1, 1);
        _indemnizatie18_luna_f   = _validator._integerValue;
        _indemnizatie18_luna_ok   = _validator._attributeOK;
        _indemnizatie18_bruta  = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "indemnizatie18_bruta", 0, 1, 1);
        _indemnizatie18_bruta_f   = _validator._integerValue;
        _indemnizatie18_bruta_ok   = _validator._attributeOK;
        // cas and casp are the only attributes read with a last argument of 0 instead of 1.
        _indemnizatie18_cas    = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "indemnizatie18_cas", 0, 1, 0);
        _indemnizatie18_cas_f   = _validator._integerValue;
        _indemnizatie18_cas_ok   = _validator._attributeOK;
        _indemnizatie18_casp    = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "indemnizatie18_casp", 0, 1, 0);
        _indemnizatie18_casp_f   = _validator._integerValue;
        _indemnizatie18_casp_ok   = _validator._attributeOK;
        
        _indemnizatie18_cass   = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "indemnizatie18_cass", 0, 1, 1);
        _indemnizatie18_cass_f   = _validator._integerValue;
        _indemnizatie18_cass_ok   = _validator._attributeOK;
        _indemnizatie18_venit  = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "indemnizatie18_venit", 0, 1, 1);
        _indemnizatie18_venit_f   = _validator._integerValue;
        _indemnizatie18_venit_ok   = _validator._attributeOK;
        _indemnizatie18_impozit   = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "indemnizatie18_impozit", 0, 1, 1);
        _indemnizatie18_impozit_f   = _validator._integerValue;
        _indemnizatie18_impozit_ok   = _validator._attributeOK;
        endValidation(codTag);
    }
    
    @Override
    public void aggregation(int codTag)
    {
        // The cast throws ClassCastException if the parent is not a D212.
        D212 d212= (D212)_parent;        
        long val;
       
        // Only months 10 to 12 pass, so 9 or 13 adds R150.18.
        if (_indemnizatie18_luna_f < 10 || _indemnizatie18_luna_f > 12)
        {
            _validator.addError(1, "R150.18", "", _validator.fillParams("Cap18. Luna trebuie sa fie intre octombrie si decembrie", new Object[0])); 
        }
       
        
        if (_indemnizatie18_bruta_f <= 0)
        {
            _validator.addError(1, "R151.18", "", _validator.fillParams("Cap18. Indemnizatia bruta trebuie sa fie mai mare decat 0.", new Object[0])); 
        }
        // This is the rounded 25% of gross pay: for a bruta of 1003, 250.75 rounds to 251, so cas
        // must be 251. The check runs only when cas is present.
        val=Math.round(_indemnizatie18_bruta_f*0.25);
        
        if (_indemnizatie18_cas != null && _indemnizatie18_cas_f != val)
        {
            _validator.addError(1, "R152.18", "", _validator.fillParams("Cap18. Indemnizatia cas (@0@) trebuie sa fie 25% din indemnizatia bruta.(@1@)",
                    new Object[]{Long.toString(_indemnizatie18_cas_f),Long.toString(val)}));
        }
        // This fires when cas and casp are both present or both absent, so exactly one of them
        // must be supplied.
        if ((_indemnizatie18_casp != null && _indemnizatie18_cas != null) ||
                (_indemnizatie18_casp == null && _indemnizatie18_cas == null))
        {
            _validator.addError(1, "R152.18.a", "", _validator.fillParams("Cap18. indemnizatie18_cas si indemnizatie18_casp nu pot fi " +
                                    "null si nu pot fi completate in acelasi timp", new Object[0]));
        }
        
        // For a bruta of 1000, cass must be 100.
        val=Math.round(_indemnizatie18_bruta_f*0.10);
        if (_indemnizatie18_cass_f != val)
        {
            _validator.addError(1, "R153.18", "", _validator.fillParams("Cap18. Indemnizatia cass (@0@)trebuie sa fie 10% din indemnizatia bruta.(@1@)",
                    new Object[]{Long.toString(_indemnizatie18_cass_f),Long.toString(val)}));
        }
        // This subtracts cas, casp and cass as stored; with a bruta of 1000, a cas of 250, a casp
        // of 0 and a cass of 100, venit must be 650.
        val=(_indemnizatie18_bruta_f-_indemnizatie18_cas_f-_indemnizatie18_casp_f-_indemnizatie18_cass_f);
        if (_indemnizatie18_venit_f != val)
        {
            _validator.addError(1, "R154.18", "", _validator.fillParams("Cap18. indemnizatie18_venit (@0@) difera de indemnizatie18_bruta \u2013 indemnizatie18_cas - indemnizatie18_casp - indemnizatie18_cass (@1@) .",
                    new Object[]{Long.toString(_indemnizatie18_venit_f),Long.toString(val)}));
        }
        // The tax is based on the declared venit, not on the value just computed, so a venit of
        // 650 needs an impozit of 65 even if venit itself failed R154.18.
        val= Math.round(_indemnizatie18_venit_f*0.10);
        if (_indemnizatie18_impozit_f != val)
        {
            _validator.addError(1, "R155.18", "", _validator.fillParams("Cap18. Impozitul(@0@) trebuie sa fie 10% din venit.(@1@)",
                    new Object[]{Long.toString(_indemnizatie18_impozit_f),Long.toString(val)}));
        }
       
        // This flag is set no matter how many errors were added above.
        d212.nr_cap18=1;        
    }
    
    @Override
    public void initialization()
    {
        // This resets every triple to null, zero and false, so no value from an earlier fill
        // remains.
        _indemnizatie18_luna=null;
        _indemnizatie18_luna_f=0;
        _indemnizatie18_luna_ok=false;
        _indemnizatie18_bruta=null;
        _indemnizatie18_bruta_f=0;
        _indemnizatie18_bruta_ok=false;
        _indemnizatie18_cas=null;
        _indemnizatie18_cas_f=0;
        _indemnizatie18_cas_ok=false;
        _indemnizatie18_casp=null;
        _indemnizatie18_casp_f=0;
        _indemnizatie18_casp_ok=false;
        _indemnizatie18_cass=null;
        _indemnizatie18_cass_f=0;
        _indemnizatie18_cass_ok=false;
        _indemnizatie18_venit=null;
        _indemnizatie18_venit_f=0;
        _indemnizatie18_venit_ok=false;
        _indemnizatie18_impozit=null;
        _indemnizatie18_impozit_f=0;
        _indemnizatie18_impozit_ok=false;
    }
    
}
