/*
 * Validates a single record of seven indemnizatie20 attributes and adds part of it to the parent
 * D212 totals. checkTag reads the attributes in a fixed order between startValidation and
 * endValidation, storing for each one the raw text, the integer value and the OK flag left on the
 * validator. aggregation then adds the cas, cass and impozit values to D212 and marks that a Cap20
 * record was seen. initialization resets every field to null, 0 and false.
 */
package norlavan.v6;

import dec.DECConst;

public class Cap20 extends DataObjectRoot
{
    public final static int TAG_COUNT = 1;
    // Elements
    public final static int ID_INT_CAP20 = 0;
    // Data Groups
    public final static int ID_INT_CAP20_0_11 = 0;
    public final static String CTX_CAP20_0_11 = "0_11";
    // Elements
    String        _indemnizatie20_luna;
    long          _indemnizatie20_luna_f;
    boolean       _indemnizatie20_luna_ok;
    String        _indemnizatie20_bruta;
    long          _indemnizatie20_bruta_f;
    boolean       _indemnizatie20_bruta_ok;
    String        _indemnizatie20_cas;
    long          _indemnizatie20_cas_f;
    boolean       _indemnizatie20_cas_ok;
    String        _indemnizatie20_casp;
    long          _indemnizatie20_casp_f;
    boolean       _indemnizatie20_casp_ok;
    String        _indemnizatie20_cass;
    long          _indemnizatie20_cass_f;
    boolean       _indemnizatie20_cass_ok;
    String        _indemnizatie20_venit;
    long          _indemnizatie20_venit_f;
    boolean       _indemnizatie20_venit_ok;
    String        _indemnizatie20_impozit;
    long          _indemnizatie20_impozit_f;
    boolean       _indemnizatie20_impozit_ok;    
        
    public Cap20(ValidatorImpl validator,DataObjectRoot parent)
    {
        super(validator,parent,TAG_COUNT);
    }
    
    public void checkTag(int codTag )
    {
        startValidation(codTag);
        // The month is limited to 1 through 12, while the six amount attributes use the
        // DECConst.LONG_0 to DECConst.LONG_15 bounds.
        _indemnizatie20_luna = _validator.nextAttributeInInterval(1L, 12L,  "indemnizatie20_luna",   0,1,1);
        // The next nextAttributeInInterval call overwrites the validator's _integerValue and
        // _attributeOK, so each pair is copied immediately after its own call.
        _indemnizatie20_luna_f = _validator._integerValue;
        _indemnizatie20_luna_ok = _validator._attributeOK;    
        
        _indemnizatie20_bruta = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,  "indemnizatie20_bruta",   0,1,1);
        _indemnizatie20_bruta_f = _validator._integerValue;
        _indemnizatie20_bruta_ok = _validator._attributeOK;
        
        // cas and casp pass 0 as the last argument, where the other five attributes pass 1.
        _indemnizatie20_cas = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,  "indemnizatie20_cas",   0,1 ,0);
        _indemnizatie20_cas_f = _validator._integerValue;
        _indemnizatie20_cas_ok = _validator._attributeOK; 
        
        _indemnizatie20_casp = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,  "indemnizatie20_casp",   0,1,0);
        _indemnizatie20_casp_f = _validator._integerValue;
        _indemnizatie20_casp_ok = _validator._attributeOK;
        
        _indemnizatie20_cass = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,  "indemnizatie20_cass",   0,1,1);
        _indemnizatie20_cass_f = _validator._integerValue;
        _indemnizatie20_cass_ok = _validator._attributeOK;
        
        _indemnizatie20_venit = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,  "indemnizatie20_venit",   0,1,1);
        _indemnizatie20_venit_f = _validator._integerValue;
        _indemnizatie20_venit_ok = _validator._attributeOK;
        
        _indemnizatie20_impozit = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,  "indemnizatie20_impozit",   0,1,1);
        _indemnizatie20_impozit_f = _validator._integerValue;
        _indemnizatie20_impozit_ok = _validator._attributeOK;
        endValidation(codTag);
    }
    
    public void aggregation(int codTag)
    {   
        // The cast requires the parent to be a D212; any other parent throws ClassCastException
        // here.
        D212 d212 = (D212)_parent;
        // Only cas, cass and impozit reach the totals; luna, bruta, casp and venit stay local to
        // this object.
        d212.total_indemnizatie20_cas_f += _indemnizatie20_cas_f;
        
        d212.total_indemnizatie20_cass_f += _indemnizatie20_cass_f;
        d212.total_indemnizatie20_impozit_f += _indemnizatie20_impozit_f;
        // The count is set rather than incremented, so it stays 1 however many Cap20 records are
        // aggregated. For example, three records still give nr_cap20 = 1.
        d212.nr_cap20 = 1;
       
    }
    
    public void initialization()
    {
        // Restores the state a fresh record expects, so values from a previous record cannot leak
        // into the next checkTag or aggregation.
        _indemnizatie20_luna = null;
        _indemnizatie20_luna_f = 0;
        _indemnizatie20_luna_ok = false;
        _indemnizatie20_bruta = null;
        _indemnizatie20_bruta_f = 0;
        _indemnizatie20_bruta_ok = false;
        _indemnizatie20_cas = null;
        _indemnizatie20_cas_f = 0;
        _indemnizatie20_cas_ok = false;
        _indemnizatie20_casp = null;
        _indemnizatie20_casp_f = 0;
        _indemnizatie20_casp_ok = false;
        _indemnizatie20_cass = null;
        _indemnizatie20_cass_f = 0;
        _indemnizatie20_cass_ok = false;
        _indemnizatie20_venit = null;
        _indemnizatie20_venit_f = 0;
        _indemnizatie20_venit_ok = false;
        _indemnizatie20_impozit = null;
        _indemnizatie20_impozit_f = 0;
        _indemnizatie20_impozit_ok = false;       
    }
}
