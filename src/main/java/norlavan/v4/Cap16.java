/*
 * Validates one section of a D212 declaration: seven attributes that each hold a gross allowance,
 * its contributions, the resulting income and the tax on it. checkTag reads the attributes in a
 * fixed order from the shared validator. aggregation then checks the month range and the
 * percentage and arithmetic rules between them, reporting each broken rule through the validator.
 * It finally marks the section as present on the parent D212. initialization returns every field
 * to its empty state.
 */
package norlavan.v4;

import dec.DECConst;

    public class Cap16 extends DataObjectRoot {

    public static final int TAG_COUNT = 1;
    public static final int ID_INT_CAP16 = 0;

    /**
     * Each attribute is kept as a triple: the raw text returned by the validator, its integer
     * value, and the validator's per-attribute OK flag.
     */
    String _indemnizatie16_luna;
    long _indemnizatie16_luna_f;
    boolean _indemnizatie16_luna_ok;

    String _indemnizatie16_bruta;
    long _indemnizatie16_bruta_f;
    boolean _indemnizatie16_bruta_ok;

    String _indemnizatie16_cas;
    long _indemnizatie16_cas_f;
    boolean _indemnizatie16_cas_ok;

    String _indemnizatie16_casp;
    long _indemnizatie16_casp_f;
    boolean _indemnizatie16_casp_ok;

    String _indemnizatie16_cass;
    long _indemnizatie16_cass_f;
    boolean _indemnizatie16_cass_ok;

    String _indemnizatie16_venit;
    long _indemnizatie16_venit_f;
    boolean _indemnizatie16_venit_ok;

    String _indemnizatie16_impozit;
    long _indemnizatie16_impozit_f;
    boolean _indemnizatie16_impozit_ok;
    
        /** Creates a new instance of Cap16 */
    public Cap16(ValidatorImpl validator, DataObjectRoot parent) {
        super(validator,parent,TAG_COUNT);
    }

    @Override
    public void checkTag(int codTag) {

        // startValidation and endValidation bracket all the attribute reads for this tag code.
        startValidation(codTag);

        // nextAttributeInInterval reads the next attribute in sequence, so these calls must keep
        // this order. The validator leaves the integer value and OK flag in its own shared fields,
        // which must be copied right after each call, before the next read overwrites them.
        this._indemnizatie16_luna=this._validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_2,"indemnizatie16_luna",0,1,1);
        this._indemnizatie16_luna_f=this._validator._integerValue;     
        this._indemnizatie16_luna_ok=this._validator._attributeOK;    

        this._indemnizatie16_bruta=this._validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,"indemnizatie16_bruta",0,1,1);
        this._indemnizatie16_bruta_f=this._validator._integerValue;     
        this._indemnizatie16_bruta_ok=this._validator._attributeOK;    

        // cas and casp are read with a final argument of 0, unlike the other five. aggregation
        // treats a null text for either of them as that field being absent.
        this._indemnizatie16_cas=this._validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,"indemnizatie16_cas",0,1,0);
        this._indemnizatie16_cas_f=this._validator._integerValue;     
        this._indemnizatie16_cas_ok=this._validator._attributeOK;    

        this._indemnizatie16_casp=this._validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,"indemnizatie16_casp",0,1,0);
        this._indemnizatie16_casp_f=this._validator._integerValue;     
        this._indemnizatie16_casp_ok=this._validator._attributeOK;    

        this._indemnizatie16_cass=this._validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,"indemnizatie16_cass",0,1,1);
        this._indemnizatie16_cass_f=this._validator._integerValue;     
        this._indemnizatie16_cass_ok=this._validator._attributeOK;    

        this._indemnizatie16_venit=this._validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,"indemnizatie16_venit",0,1,1);
        this._indemnizatie16_venit_f=this._validator._integerValue;     
        this._indemnizatie16_venit_ok=this._validator._attributeOK;    

        this._indemnizatie16_impozit=this._validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,"indemnizatie16_impozit",0,1,1);
        this._indemnizatie16_impozit_f=this._validator._integerValue;     
        this._indemnizatie16_impozit_ok=this._validator._attributeOK;    

        endValidation(codTag);

    }

    @Override
    public void aggregation(int codTag) {

        // The parent is cast to D212, so a Cap16 created under any other parent type throws
        // ClassCastException here.
        D212 root=(D212)_parent;

        // The month value must lie between 3 and 12, inclusive.
        if ((this._indemnizatie16_luna_f<3)||(this._indemnizatie16_luna_f>12)) {
                this._validator.addError(1 , "R142",  "" , 
                this._validator.fillParams("Cap16. Luna trebuie sa fie intre martie si decembrie", new Object[0]));
        }
        if (this._indemnizatie16_bruta_f<=0) {
                this._validator.addError(1 , "R143",  "" , 
                this._validator.fillParams("Cap16. Indemnizatia bruta trebuie sa fie mai mare decat 0.", new Object[0]));
        }
        
        // The expected cas is 25% of gross, rounded half-up by Math.round: a gross of 1002 gives
        // 250.5, which rounds to 251. It is only compared when cas was supplied.
        long val=Math.round(this._indemnizatie16_bruta_f*0.25);

        if (this._indemnizatie16_cas!=null) {
            if (this._indemnizatie16_cas_f!=val) {
                this._validator.addError(1 , "R144",  "" , 
                this._validator.fillParams("Cap16. Indemnizatia cas (@0@) trebuie sa fie 25% din indemnizatia bruta.(@1@)",
                new Object[]{Long.toString(this._indemnizatie16_cas_f),
                Long.toString(val)}));            
            }
        }

        val=Math.round(this._indemnizatie16_bruta_f*0.25);

        if (this._indemnizatie16_casp!=null) {
            if (this._indemnizatie16_casp_f!=val) {
                this._validator.addError(1 , "R144.a",  "" , 
                this._validator.fillParams("Cap16. Indemnizatia casp (@0@) trebuie sa fie 25% din indemnizatia bruta.(@1@)",
                new Object[]{Long.toString(this._indemnizatie16_casp_f),
                Long.toString(val)}));            
            }
        }
        
        // Because && binds tighter than ||, this reports R144+a when both cas and casp are null or
        // both are filled. As a result, exactly one of the two must be present.
        if ((this._indemnizatie16_casp==null)&&(this._indemnizatie16_cas==null)||
                 ((this._indemnizatie16_casp!=null)&&(this._indemnizatie16_cas!=null))) {
            this._validator.addError(1 , "R144+a",  "" , 
            this._validator.fillParams("Cap16. indemnizatie16_cas si indemnizatie16_casp nu pot fi null si nu pot fi completate in acelasi timp", new Object[0]));
        }
        
        // cass is always checked against 10% of gross, rounded. For example, a gross of 1000
        // expects 100.
        val=Math.round(this._indemnizatie16_bruta_f*0.1);
        if (this._indemnizatie16_cass_f!=val) {
            this._validator.addError(1 , "R145",  "" , 
            this._validator.fillParams("Cap16. Indemnizatia cass (@0@)trebuie sa fie 10% din indemnizatia bruta.(@1@)",
            new Object[]{Long.toString(this._indemnizatie16_cass_f),
            Long.toString(val)}));            
        }

        // The income must equal gross minus cas, casp and cass, using their integer values. For
        // example, a gross of 1000 with cas 250, casp 0 and cass 100 expects 650.
        val=this._indemnizatie16_bruta_f-this._indemnizatie16_cas_f-this._indemnizatie16_casp_f-this._indemnizatie16_cass_f;
        if (this._indemnizatie16_venit_f!=val) {
            this._validator.addError(1 , "R146",  "" , 
            this._validator.fillParams("Cap16. indemnizatie16_venit (@0@) difera de indemnizatie16_bruta – indemnizatie16_cas - indemnizatie16_casp - indemnizatie16_cass (@1@) .",
            new Object[]{Long.toString(this._indemnizatie16_venit_f),
            Long.toString(val)}));            
        }

        // Tax is checked against 10% of the declared income rather than a recomputed one. An
        // income of 650 expects 65.
        val=Math.round(this._indemnizatie16_venit_f*0.1);
        if (this._indemnizatie16_impozit_f!=val) {
            this._validator.addError(1 , "R147",  "" , 
            this._validator.fillParams("Cap16. Impozitul(@0@) trebuie sa fie 10% din venit.(@1@)",
            new Object[]{Long.toString(this._indemnizatie16_impozit_f),
            Long.toString(val)}));            
        }

        // This is set on the parent after all rule checks, recording that this section occurred.
        root.nr_cap16=1;

    }

    @Override
    public void initialization() {
        
    // Every triple is reset to null text, a zero value and a false flag.
    this._indemnizatie16_luna=null;
    this._indemnizatie16_luna_f=0;
    this._indemnizatie16_luna_ok=false;

    this._indemnizatie16_bruta=null;
    this._indemnizatie16_bruta_f=0;
    this._indemnizatie16_bruta_ok=false;

    this._indemnizatie16_cas=null;
    this._indemnizatie16_cas_f=0;
    this._indemnizatie16_cas_ok=false;

    this._indemnizatie16_casp=null;
    this._indemnizatie16_casp_f=0;
    this._indemnizatie16_casp_ok=false;

    this._indemnizatie16_cass=null;
    this._indemnizatie16_cass_f=0;
    this._indemnizatie16_cass_ok=false;

    this._indemnizatie16_venit=null;
    this._indemnizatie16_venit_f=0;
    this._indemnizatie16_venit_ok=false;

    this._indemnizatie16_impozit=null;
    this._indemnizatie16_impozit_f=0;
    this._indemnizatie16_impozit_ok=false;

    }
    
}
