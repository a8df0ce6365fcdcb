/*
 * Checks another section of a D212 declaration built like the preceding one: gross allowance, cas
 * or casp, cass, income and tax. checkTag copies each attribute from the shared validator in a
 * fixed order. aggregation reports rule violations on the month, the 25% and 10% shares, the
 * income difference and the tax. It then flags the section on the parent D212. initialization
 * clears all fields.
 */
package norlavan.v4;

import dec.DECConst;

    public class Cap17 extends DataObjectRoot {

    public static final int TAG_COUNT = 1;
    public static final int ID_INT_CAP17 = 0;

    /**
     * Raw attribute text, its parsed integer value and the validator's OK flag are stored side by
     * side for each attribute.
     */
    String _indemnizatie17_luna;
    long _indemnizatie17_luna_f;
    boolean _indemnizatie17_luna_ok;

    String _indemnizatie17_bruta;
    long _indemnizatie17_bruta_f;
    boolean _indemnizatie17_bruta_ok;

    String _indemnizatie17_cas;
    long _indemnizatie17_cas_f;
    boolean _indemnizatie17_cas_ok;

    String _indemnizatie17_casp;
    long _indemnizatie17_casp_f;
    boolean _indemnizatie17_casp_ok;

    String _indemnizatie17_cass;
    long _indemnizatie17_cass_f;
    boolean _indemnizatie17_cass_ok;

    String _indemnizatie17_venit;
    long _indemnizatie17_venit_f;
    boolean _indemnizatie17_venit_ok;

    String _indemnizatie17_impozit;
    long _indemnizatie17_impozit_f;
    boolean _indemnizatie17_impozit_ok;
    
        /** Creates a new instance of Cap17 */
    public Cap17(ValidatorImpl validator, DataObjectRoot parent) {
        super(validator,parent,TAG_COUNT);
    }

    @Override
    public void checkTag(int codTag) {

        // All reads for this tag happen between startValidation and endValidation.
        startValidation(codTag);

        // Reads are positional, and _integerValue and _attributeOK belong to the validator. Each
        // pair of copies must therefore follow its own read before the next call replaces them.
        this._indemnizatie17_luna=this._validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_2,"indemnizatie17_luna",0,1,1);
        this._indemnizatie17_luna_f=this._validator._integerValue;     
        this._indemnizatie17_luna_ok=this._validator._attributeOK;    

        this._indemnizatie17_bruta=this._validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,"indemnizatie17_bruta",0,1,1);
        this._indemnizatie17_bruta_f=this._validator._integerValue;     
        this._indemnizatie17_bruta_ok=this._validator._attributeOK;    

        // Like casp below, cas is read with a final argument of 0. A null result from either is
        // what aggregation uses to tell whether the field was given.
        this._indemnizatie17_cas=this._validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,"indemnizatie17_cas",0,1,0);
        this._indemnizatie17_cas_f=this._validator._integerValue;     
        this._indemnizatie17_cas_ok=this._validator._attributeOK;    

        this._indemnizatie17_casp=this._validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,"indemnizatie17_casp",0,1,0);
        this._indemnizatie17_casp_f=this._validator._integerValue;     
        this._indemnizatie17_casp_ok=this._validator._attributeOK;    

        this._indemnizatie17_cass=this._validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,"indemnizatie17_cass",0,1,1);
        this._indemnizatie17_cass_f=this._validator._integerValue;     
        this._indemnizatie17_cass_ok=this._validator._attributeOK;        

        this._indemnizatie17_venit=this._validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,"indemnizatie17_venit",0,1,1);
        this._indemnizatie17_venit_f=this._validator._integerValue;     
        this._indemnizatie17_venit_ok=this._validator._attributeOK;    

        this._indemnizatie17_impozit=this._validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,"indemnizatie17_impozit",0,1,1);
        this._indemnizatie17_impozit_f=this._validator._integerValue;     
        this._indemnizatie17_impozit_ok=this._validator._attributeOK;    

        endValidation(codTag);

    }

    @Override
    public void aggregation(int codTag) {

        // This cast requires the parent to be a D212 and throws ClassCastException otherwise.
        D212 root=(D212)_parent;

        // The accepted month range is 7 through 12.
        if ((this._indemnizatie17_luna_f<7)||(this._indemnizatie17_luna_f>12)) {
                this._validator.addError(1 , "R150",  "" , 
                this._validator.fillParams("Cap17. Luna trebuie sa fie intre iulie si decembrie", new Object[0]));
        }
        if (this._indemnizatie17_bruta_f<=0) {
                this._validator.addError(1 , "R151",  "" , 
                this._validator.fillParams("Cap17. Indemnizatia bruta trebuie sa fie mai mare decat 0.", new Object[0]));
        }
        
        // The expected value is gross times 0.25, rounded half-up. A gross of 2002 gives 500.5,
        // which becomes 501. The cas comparison is skipped when cas is null.
        long val=Math.round(this._indemnizatie17_bruta_f*0.25);

        if (this._indemnizatie17_cas!=null) {
            if (this._indemnizatie17_cas_f!=val) {
                this._validator.addError(1 , "R152",  "" , 
                this._validator.fillParams("Cap17. Indemnizatia cas (@0@) trebuie sa fie 25% din indemnizatia bruta.(@1@)",
                new Object[]{Long.toString(this._indemnizatie17_cas_f),
                Long.toString(val)}));            
            }
        }

        // The && pairs are evaluated before ||, so R152.a fires when cas and casp are both null or
        // both present. In other words, exactly one is required.
        if ((this._indemnizatie17_casp==null)&&(this._indemnizatie17_cas==null)||
                 ((this._indemnizatie17_casp!=null)&&(this._indemnizatie17_cas!=null))) {
            this._validator.addError(1 , "R152.a",  "" , 
            this._validator.fillParams("Cap17. indemnizatie17_cas si indemnizatie17_casp nu pot fi null si nu pot fi completate in acelasi timp", new Object[0]));
        }
        
        // The cass check is unconditional. A gross of 2000 expects 200.
        val=Math.round(this._indemnizatie17_bruta_f*0.1);
        if (this._indemnizatie17_cass_f!=val) {
            this._validator.addError(1 , "R153",  "" , 
            this._validator.fillParams("Cap17. Indemnizatia cass (@0@)trebuie sa fie 10% din indemnizatia bruta.(@1@)",
            new Object[]{Long.toString(this._indemnizatie17_cass_f),
            Long.toString(val)}));            
        }

        // Expected income is gross less cas, casp and cass. For example, a gross of 2000 with cas
        // 500, casp 0 and cass 200 gives 1300.
        val=this._indemnizatie17_bruta_f-this._indemnizatie17_cas_f-this._indemnizatie17_casp_f-this._indemnizatie17_cass_f;
        if (this._indemnizatie17_venit_f!=val) {
            this._validator.addError(1 , "R154",  "" , 
            this._validator.fillParams("Cap17. indemnizatie17_venit (@0@) difera de indemnizatie17_bruta – indemnizatie17_cas - indemnizatie17_casp - indemnizatie17_cass (@1@) .",
            new Object[]{Long.toString(this._indemnizatie17_venit_f),
            Long.toString(val)}));            
        }

        // Tax is compared with 10% of the income as declared. For example, 1300 expects 130.
        val=Math.round(this._indemnizatie17_venit_f*0.1);
        if (this._indemnizatie17_impozit_f!=val) {
            this._validator.addError(1 , "R155",  "" , 
            this._validator.fillParams("Cap17. Impozitul(@0@) trebuie sa fie 10% din venit.(@1@)",
            new Object[]{Long.toString(this._indemnizatie17_impozit_f),
            Long.toString(val)}));            
        }

        // The section is marked as present on the parent only after every check above has run.
        root.nr_cap17=1;

    }

    @Override
    public void initialization() {
        
    // Every attribute returns to null text, a zero value and a false flag.
    this._indemnizatie17_luna=null;
    this._indemnizatie17_luna_f=0;
    this._indemnizatie17_luna_ok=false;

    this._indemnizatie17_bruta=null;
    this._indemnizatie17_bruta_f=0;
    this._indemnizatie17_bruta_ok=false;

    this._indemnizatie17_cas=null;
    this._indemnizatie17_cas_f=0;
    this._indemnizatie17_cas_ok=false;

    this._indemnizatie17_casp=null;
    this._indemnizatie17_casp_f=0;
    this._indemnizatie17_casp_ok=false;

    this._indemnizatie17_cass=null;
    this._indemnizatie17_cass_f=0;
    this._indemnizatie17_cass_ok=false;

    this._indemnizatie17_venit=null;
    this._indemnizatie17_venit_f=0;
    this._indemnizatie17_venit_ok=false;

    this._indemnizatie17_impozit=null;
    this._indemnizatie17_impozit_f=0;
    this._indemnizatie17_impozit_ok=false;

    }
    
}
