/*
 * Validates one monthly record of three attributes and feeds it into the running D212 state.
 * checkTag reads the attributes in a fixed order between startValidation and endValidation,
 * keeping for each one its raw text, its integer value and its OK flag. aggregation then adds the
 * datorat value to the D212 total and appends a Cap19_lunaInfo_v1 to the current Cap19 entry's
 * list. initialization clears all nine fields.
 */
package norlavan.v6;

import dec.DECConst;

public class Cap19_luna extends DataObjectRoot
{
    public final static int TAG_COUNT = 1;
    // Elements
    public final static int ID_INT_CAP19_LUNA = 0;
    // Data Groups
    public final static int ID_INT_CAP19_LUNA_0_9_10 = 0;
    public final static String CTX_CAP19_LUNA_0_9_10 = "0_9_10";
    // Elements
    String        _str_cass_pensie_luna;
    long          _str_cass_pensie_luna_f;
    boolean      _str_cass_pensie_luna_ok;
    String        _str_cass_pensie_baza;
    long          _str_cass_pensie_baza_f;
    boolean      _str_cass_pensie_baza_ok;    
    String        _str_cass_pensie_datorat;
    long          _str_cass_pensie_datorat_f;
    boolean      _str_cass_pensie_datorat_ok;
        
    public Cap19_luna(ValidatorImpl validator,DataObjectRoot parent)
    {
        super(validator,parent,TAG_COUNT); 
    }
    
    public void checkTag(int codTag )
    {
        startValidation(codTag);
        // The month must lie between 1 and 12, while baza and datorat use the DECConst.LONG_0 to
        // DECConst.LONG_15 bounds.
        _str_cass_pensie_luna = _validator.nextAttributeInInterval(1L, 12L,  "str_cass_pensie_luna",	0,1,1);
        // Each nextAttributeInInterval call overwrites _validator._integerValue and
        // _validator._attributeOK, so each pair is copied right after its own call.
        _str_cass_pensie_luna_f  = _validator._integerValue;
        _str_cass_pensie_luna_ok  = _validator._attributeOK;   
        _str_cass_pensie_baza = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,  "str_cass_pensie_baza",   0,1,1);
        _str_cass_pensie_baza_f  = _validator._integerValue;
        _str_cass_pensie_baza_ok  = _validator._attributeOK;        
        _str_cass_pensie_datorat = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15,  "str_cass_pensie_datorat", 0,1,1);
        _str_cass_pensie_datorat_f  = _validator._integerValue;
        _str_cass_pensie_datorat_ok  = _validator._attributeOK;                
        endValidation(codTag); 
    }
    
    public void aggregation(int codTag)
    {
        D212 d212 = _validator._D212;
        // Adds the numeric datorat value, so every aggregation call adds one more month to
        // total_str_cass_pensie_dat.
        d212.total_str_cass_pensie_dat += _str_cass_pensie_datorat_f;
        Cap19_lunaInfo_v1 lun = null;
        lun = new Cap19_lunaInfo_v1();
        // The copied strings come from the validator's _cap19_luna object, not from this
        // instance's fields.
        lun._str_cass_pensie_luna = _validator._cap19_luna._str_cass_pensie_luna;
        lun._str_cass_pensie_baza = _validator._cap19_luna._str_cass_pensie_baza;
        lun._str_cass_pensie_datorat = _validator._cap19_luna._str_cass_pensie_datorat;
        // Needs _validator._cap19 to hold a non-null entry with a _lun list at index _cntCap19, or
        // this line throws.
        _validator._cap19[_validator._cntCap19]._lun.add(lun);
       
    }
    
    public void initialization()
    {
        // Clears the text, value and flag of each attribute so that a reused object carries
        // nothing over from the previous record.
        _str_cass_pensie_luna = null;
        _str_cass_pensie_luna_f = 0;
        _str_cass_pensie_luna_ok = false;
        _str_cass_pensie_baza = null;
        _str_cass_pensie_baza_f = 0;
        _str_cass_pensie_baza_ok = false;
        _str_cass_pensie_datorat = null;
        _str_cass_pensie_datorat_f = 0;
        _str_cass_pensie_datorat_ok = false;       
    }
}
