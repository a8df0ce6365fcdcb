/*
 * Checks one element's numeric attributes and cross-checks them against each other and against
 * flags on the parent D212. checkTag reads 40 attributes from the shared validator in a fixed
 * order. For each one it stores the returned string, the validator's integer value and its OK
 * flag. aggregation then uses those stored fields to report rule errors through
 * _validator.addError, so checkTag must run first for the checks to see real values.
 * initialization puts every field back to null, 0 and false.
 */
package norlavan.v3;

import dec.DECConst;

/**
 * Holds 40 attributes, each as three parallel fields, and overrides checkTag, aggregation and
 * initialization from DataObjectRoot.
 */
public class Oblig_realizat extends DataObjectRoot{

    /**
     * Passed to the DataObjectRoot constructor as the tag count; its value here is 1.
     */
    public final static int TAG_COUNT = 1;

    public final static int ID_INT_OBLIG_REALIZAT = 0;
    /**
     * Each attribute from here down is a triplet. The first is the String returned by the
     * validator; aggregation treats null as "not given". The second is the _f long, copied from
     * _validator._integerValue. The third is the _ok flag, copied from _validator._attributeOK. To
     * add an attribute, keep all three in step: declare them here, read them in checkTag and reset
     * them in initialization.
     */
    String      _cas_total_ven;
    long        _cas_total_ven_f;
    boolean     _cas_total_ven_ok;
    /**
     * cas_baza_f is the base for the R28 check, which expects cas_datorat to be 25 percent of it,
     * rounded.
     */
    String      _cas_baza;
    long        _cas_baza_f;
    boolean     _cas_baza_ok;
    /**
     * cas_datorat_f is also the base for the oblcas_real bonus and amount-due checks (R53, R54.1,
     * R55), whether or not cas_datorat was given.
     */
    String      _cas_datorat;
    long        _cas_datorat_f;
    boolean     _cas_datorat_ok;
    /**
     * The seven cass_ven_* values, from here through _cass_ven_alt, are added up in aggregation
     * and compared with cass_total_ven under rule R36.
     */
    String      _cass_ven_indp;
    long        _cass_ven_indp_f;
    boolean     _cass_ven_indp_ok;
    String      _cass_ven_dpi;
    long        _cass_ven_dpi_f;
    boolean     _cass_ven_dpi_ok;
    String      _cass_ven_asc;
    long        _cass_ven_asc_f;
    boolean     _cass_ven_asc_ok;
    String      _cass_ven_cfb;
    long        _cass_ven_cfb_f;
    boolean     _cass_ven_cfb_ok;
    String      _cass_ven_inv;
    long        _cass_ven_inv_f;
    boolean     _cass_ven_inv_ok;
    String      _cass_ven_asp;
    long        _cass_ven_asp_f;
    boolean     _cass_ven_asp_ok;
    String      _cass_ven_alt;
    long        _cass_ven_alt_f;
    boolean     _cass_ven_alt_ok;
    String      _cass_total_ven;
    long        _cass_total_ven_f;
    boolean     _cass_total_ven_ok;
    /**
     * cass_baza must lie in the closed range 1040..24960 when given (R37), and it is the base of
     * the 10 percent check on cass_datorat (R38).
     */
    String      _cass_baza;
    long        _cass_baza_f;
    boolean     _cass_baza_ok;
    /**
     * cass_datorat_f is the base for the oblcass_real bonus and amount-due checks, in the same way
     * that cas_datorat_f serves the oblcas_real group.
     */
    String      _cass_datorat;
    long        _cass_datorat_f;
    boolean     _cass_datorat_ok;
    /**
     * The R39-43.1 presence rule counts four of these five real_* attributes together;
     * real_venit_net_redus is not part of that count.
     */
    String      _real_venit_net;
    long        _real_venit_net_f;
    boolean     _real_venit_net_ok;
    String      _real_cas;
    long        _real_cas_f;
    boolean     _real_cas_ok;
    String      _real_venit_net_impozabil;
    long        _real_venit_net_impozabil_f;
    boolean     _real_venit_net_impozabil_ok;
    String      _real_venit_net_redus;
    long        _real_venit_net_redus_f;
    boolean     _real_venit_net_redus_ok;
    String      _real_impozit_datorat;
    long        _real_impozit_datorat_f;
    boolean     _real_impozit_datorat_ok;
    /**
     * oblimpoz_real_total_f is the base for both 5 percent bonus fields that follow it and for the
     * oblimpoz_real_deplata difference.
     */
    String      _oblimpoz_real_total;
    long        _oblimpoz_real_total_f;
    boolean     _oblimpoz_real_total_ok;
    String      _oblimpoz_real_bonif_plata;
    long        _oblimpoz_real_bonif_plata_f;
    boolean     _oblimpoz_real_bonif_plata_ok;
    String      _oblimpoz_real_bonif_depunere;
    long        _oblimpoz_real_bonif_depunere_f;
    boolean     _oblimpoz_real_bonif_depunere_ok;
    String      _oblimpoz_real_deplata;
    long        _oblimpoz_real_deplata_f;
    boolean     _oblimpoz_real_deplata_ok;
    String      _oblcas_real_bonif_plata;
    long        _oblcas_real_bonif_plata_f;
    boolean     _oblcas_real_bonif_plata_ok;
    String      _oblcas_real_bonif_depunere;
    long        _oblcas_real_bonif_depunere_f;
    boolean     _oblcas_real_bonif_depunere_ok;
    String      _oblcas_real_deplata;
    long        _oblcas_real_deplata_f;
    boolean     _oblcas_real_deplata_ok;
    String      _oblcass_real_bonif_plata;
    long        _oblcass_real_bonif_plata_f;
    boolean     _oblcass_real_bonif_plata_ok;
    String      _oblcass_real_bonif_depunere;
    long        _oblcass_real_bonif_depunere_f;
    boolean     _oblcass_real_bonif_depunere_ok;
    String      _oblcass_real_deplata;
    long        _oblcass_real_deplata_f;
    boolean     _oblcass_real_deplata_ok;
    /**
     * The _120, _148 and _180 groups each follow one pattern: a base value, two bonus fields that
     * must be 5 percent of it, and a deplata field that must equal the base minus both bonuses.
     */
    String      _oblimpoz_real_120;
    long        _oblimpoz_real_120_f;
    boolean     _oblimpoz_real_120_ok;
    String      _oblimpoz_real_120_bonif_plata;
    long        _oblimpoz_real_120_bonif_plata_f;
    boolean     _oblimpoz_real_120_bonif_plata_ok;
    String      _oblimpoz_real_120_bonif_depunere;
    long        _oblimpoz_real_120_bonif_depunere_f;
    boolean     _oblimpoz_real_120_bonif_depunere_ok;
    String      _oblimpoz_real_120_deplata;
    long        _oblimpoz_real_120_deplata_f;
    boolean     _oblimpoz_real_120_deplata_ok;
    String      _oblcas_real_148;
    long        _oblcas_real_148_f;
    boolean     _oblcas_real_148_ok;
    String      _oblcas_real_148_bonif_plata;
    long        _oblcas_real_148_bonif_plata_f;
    boolean     _oblcas_real_148_bonif_plata_ok;
    String      _oblcas_real_148_bonif_depunere;
    long        _oblcas_real_148_bonif_depunere_f;
    boolean     _oblcas_real_148_bonif_depunere_ok;
    String      _oblcas_real_148_deplata;
    long        _oblcas_real_148_deplata_f;
    boolean     _oblcas_real_148_deplata_ok;
    String      _oblcass_real_180;
    long        _oblcass_real_180_f;
    boolean     _oblcass_real_180_ok;
    String      _oblcass_real_180_bonif_plata;
    long        _oblcass_real_180_bonif_plata_f;
    boolean     _oblcass_real_180_bonif_plata_ok;
    String      _oblcass_real_180_bonif_depunere;
    long        _oblcass_real_180_bonif_depunere_f;
    boolean     _oblcass_real_180_bonif_depunere_ok;
    String      _oblcass_real_180_deplata;
    long        _oblcass_real_180_deplata_f;
    boolean     _oblcass_real_180_deplata_ok;

    
    /**
     * The parent passed in is cast to D212 in aggregation, so it must be a D212 instance or
     * aggregation throws ClassCastException.
     */
    public Oblig_realizat(ValidatorImpl validator, DataObjectRoot parent) {
        super(validator, parent, TAG_COUNT);
    }

    /**
     * Only reads and stores the attributes, with no cross-field checks; aggregation later uses
     * every field set here. All reads sit between startValidation and endValidation for the same
     * codTag.
     */
    @Override
    public void checkTag(int codTag) {
        startValidation(codTag);
        
        // Each read passes DECConst.LONG_0 and DECConst.LONG_15 as the interval bounds, plus the
        // attribute name. The _f and _ok copies must be taken right after their call, because
        // _integerValue and _attributeOK are shared validator fields that the next read
        // overwrites.
        _cas_total_ven= _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cas_total_ven", 0, 1, 0);
        _cas_total_ven_f =_validator._integerValue;
        _cas_total_ven_ok=_validator._attributeOK;
        _cas_baza= _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cas_baza", 0, 1, 0);
        _cas_baza_f =_validator._integerValue;
        _cas_baza_ok=_validator._attributeOK;
        _cas_datorat= _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cas_datorat", 0, 1, 0);
        _cas_datorat_f =_validator._integerValue;
        _cas_datorat_ok=_validator._attributeOK;
        _cass_ven_indp= _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_ven_indp", 0, 1, 0);
        _cass_ven_indp_f =_validator._integerValue;
        _cass_ven_indp_ok=_validator._attributeOK;
        _cass_ven_dpi= _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_ven_dpi", 0, 1, 0);
        _cass_ven_dpi_f =_validator._integerValue;
        _cass_ven_dpi_ok=_validator._attributeOK;
        _cass_ven_asc= _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_ven_asc", 0, 1, 0);
        _cass_ven_asc_f =_validator._integerValue;
        _cass_ven_asc_ok=_validator._attributeOK;
        _cass_ven_cfb= _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_ven_cfb", 0, 1, 0);
        _cass_ven_cfb_f =_validator._integerValue;
        _cass_ven_cfb_ok=_validator._attributeOK;
        _cass_ven_inv= _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_ven_inv", 0, 1, 0);
        _cass_ven_inv_f =_validator._integerValue;
        _cass_ven_inv_ok=_validator._attributeOK;
        _cass_ven_asp= _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_ven_asp", 0, 1, 0);
        _cass_ven_asp_f =_validator._integerValue;
        _cass_ven_asp_ok=_validator._attributeOK;
        _cass_ven_alt= _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_ven_alt", 0, 1, 0);
        _cass_ven_alt_f =_validator._integerValue;
        _cass_ven_alt_ok=_validator._attributeOK;
        _cass_total_ven= _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_total_ven", 0, 1, 0);
        _cass_total_ven_f =_validator._integerValue;
        _cass_total_ven_ok=_validator._attributeOK;
        _cass_baza= _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_baza", 0, 1, 0);
        _cass_baza_f =_validator._integerValue;
        _cass_baza_ok=_validator._attributeOK;
        _cass_datorat= _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_datorat", 0, 1, 0);
        _cass_datorat_f =_validator._integerValue;
        _cass_datorat_ok=_validator._attributeOK;
        // The five real_* reads start here; aggregation's R39-43.1 rule counts four of them, so
        // together they must be all present or all absent.
        _real_venit_net= _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "real_venit_net", 0, 1, 0);
        _real_venit_net_f =_validator._integerValue;
        _real_venit_net_ok=_validator._attributeOK;
        _real_cas= _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "real_cas", 0, 1, 0);
        _real_cas_f =_validator._integerValue;
        _real_cas_ok=_validator._attributeOK;
        _real_venit_net_impozabil= _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "real_venit_net_impozabil", 0, 1, 0);
        _real_venit_net_impozabil_f =_validator._integerValue;
        _real_venit_net_impozabil_ok=_validator._attributeOK;
        _real_venit_net_redus= _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "real_venit_net_redus", 0, 1, 0);
        _real_venit_net_redus_f =_validator._integerValue;
        _real_venit_net_redus_ok=_validator._attributeOK;
        _real_impozit_datorat= _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "real_impozit_datorat", 0, 1, 0);
        _real_impozit_datorat_f =_validator._integerValue;
        _real_impozit_datorat_ok=_validator._attributeOK;
        _oblimpoz_real_total= _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblimpoz_real_total", 0, 1, 0);
        _oblimpoz_real_total_f =_validator._integerValue;
        _oblimpoz_real_total_ok=_validator._attributeOK;
        _oblimpoz_real_bonif_plata= _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblimpoz_real_bonif_plata", 0, 1, 0);
        _oblimpoz_real_bonif_plata_f =_validator._integerValue;
        _oblimpoz_real_bonif_plata_ok=_validator._attributeOK;
        _oblimpoz_real_bonif_depunere= _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblimpoz_real_bonif_depunere", 0, 1, 0);
        _oblimpoz_real_bonif_depunere_f =_validator._integerValue;
        _oblimpoz_real_bonif_depunere_ok=_validator._attributeOK;
        _oblimpoz_real_deplata= _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblimpoz_real_deplata", 0, 1, 0);
        _oblimpoz_real_deplata_f =_validator._integerValue;
        _oblimpoz_real_deplata_ok=_validator._attributeOK;
        _oblcas_real_bonif_plata= _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcas_real_bonif_plata", 0, 1, 0);
        _oblcas_real_bonif_plata_f =_validator._integerValue;
        _oblcas_real_bonif_plata_ok=_validator._attributeOK;
        _oblcas_real_bonif_depunere= _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcas_real_bonif_depunere", 0, 1, 0);
        _oblcas_real_bonif_depunere_f =_validator._integerValue;
        _oblcas_real_bonif_depunere_ok=_validator._attributeOK;
        _oblcas_real_deplata= _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcas_real_deplata", 0, 1, 0);
        _oblcas_real_deplata_f =_validator._integerValue;
        _oblcas_real_deplata_ok=_validator._attributeOK;
        _oblcass_real_bonif_plata= _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcass_real_bonif_plata", 0, 1, 0);
        _oblcass_real_bonif_plata_f =_validator._integerValue;
        _oblcass_real_bonif_plata_ok=_validator._attributeOK;
        _oblcass_real_bonif_depunere= _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcass_real_bonif_depunere", 0, 1, 0);
        _oblcass_real_bonif_depunere_f =_validator._integerValue;
        _oblcass_real_bonif_depunere_ok=_validator._attributeOK;
        _oblcass_real_deplata= _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcass_real_deplata", 0, 1, 0);
        _oblcass_real_deplata_f =_validator._integerValue;
        _oblcass_real_deplata_ok=_validator._attributeOK;
        // The last twelve reads fill the _120, _148 and _180 groups used by rules R61 through
        // R71.2.
        _oblimpoz_real_120= _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblimpoz_real_120", 0, 1, 0);
        _oblimpoz_real_120_f =_validator._integerValue;
        _oblimpoz_real_120_ok=_validator._attributeOK;
        _oblimpoz_real_120_bonif_plata= _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblimpoz_real_120_bonif_plata", 0, 1, 0);
        _oblimpoz_real_120_bonif_plata_f =_validator._integerValue;
        _oblimpoz_real_120_bonif_plata_ok=_validator._attributeOK;
        _oblimpoz_real_120_bonif_depunere= _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblimpoz_real_120_bonif_depunere", 0, 1, 0);
        _oblimpoz_real_120_bonif_depunere_f =_validator._integerValue;
        _oblimpoz_real_120_bonif_depunere_ok=_validator._attributeOK;
        _oblimpoz_real_120_deplata= _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblimpoz_real_120_deplata", 0, 1, 0);
        _oblimpoz_real_120_deplata_f =_validator._integerValue;
        _oblimpoz_real_120_deplata_ok=_validator._attributeOK;
        _oblcas_real_148= _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcas_real_148", 0, 1, 0);
        _oblcas_real_148_f =_validator._integerValue;
        _oblcas_real_148_ok=_validator._attributeOK;
        _oblcas_real_148_bonif_plata= _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcas_real_148_bonif_plata", 0, 1, 0);
        _oblcas_real_148_bonif_plata_f =_validator._integerValue;
        _oblcas_real_148_bonif_plata_ok=_validator._attributeOK;
        _oblcas_real_148_bonif_depunere= _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcas_real_148_bonif_depunere", 0, 1, 0);
        _oblcas_real_148_bonif_depunere_f =_validator._integerValue;
        _oblcas_real_148_bonif_depunere_ok=_validator._attributeOK;
        _oblcas_real_148_deplata= _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcas_real_148_deplata", 0, 1, 0);
        _oblcas_real_148_deplata_f =_validator._integerValue;
        _oblcas_real_148_deplata_ok=_validator._attributeOK;
        _oblcass_real_180= _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcass_real_180", 0, 1, 0);
        _oblcass_real_180_f =_validator._integerValue;
        _oblcass_real_180_ok=_validator._attributeOK;
        _oblcass_real_180_bonif_plata= _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcass_real_180_bonif_plata", 0, 1, 0);
        _oblcass_real_180_bonif_plata_f =_validator._integerValue;
        _oblcass_real_180_bonif_plata_ok=_validator._attributeOK;
        _oblcass_real_180_bonif_depunere= _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcass_real_180_bonif_depunere", 0, 1, 0);
        _oblcass_real_180_bonif_depunere_f =_validator._integerValue;
        _oblcass_real_180_bonif_depunere_ok=_validator._attributeOK;
        _oblcass_real_180_deplata= _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblcass_real_180_deplata", 0, 1, 0);
        _oblcass_real_180_deplata_f =_validator._integerValue;
        _oblcass_real_180_deplata_ok=_validator._attributeOK;
        
        
        
        // Closes the validation that startValidation opened for the same codTag; every attribute
        // read has to come before this call.
        endValidation(codTag);
     }

    @Override
    public void aggregation(int codTag) {

    // Needs the parent to be a D212; its _d_rec_f, _rectif1_f, _rectifBon1_f, _bonificatie120_f
    // and _bonificatie148_f fields control which rules apply below.
    D212 d212 = (D212)_parent;
    
    // Sets the parent's nr_d212_oblig_real to 1 every time aggregation runs, so running it again
    // leaves the value at 1 rather than counting up.
    d212.nr_d212_oblig_real =1;
    // Rule Rectif fires only when the parent's _d_rec_f is 1 and both _rectif1_f and _rectifBon1_f
    // are 0. Either flag being non-zero passes the check.
    if (d212._d_rec_f==1 && d212._rectif1_f==0 && d212._rectifBon1_f==0)
        _validator.addError(1,
        "Rectif",
        "",
        _validator.fillParams("Pentru declaratie rectificativa trebuie selectata bifa de rectificativa a capitolului 1 ( rectif1) sau rectifBon1",
        new Object[]{}));
        
    // val is scratch space reused by every check below. Each compute line sets it just before the
    // if that reads it, so moving a compute line away from its check would compare against a stale
    // value.
    long val=0;
    
    // R28 expects cas_datorat to be 25 percent of cas_baza, rounded by Math.round, which rounds
    // halves up. For example, 4002 gives 1000.5, which becomes 1001. The check is skipped when
    // rectifBon1_f is non-zero or cas_datorat is absent.
    val=Math.round(0.25*_cas_baza_f);
    if((d212._rectifBon1_f==0) &&( _cas_datorat!= null ) &&(_cas_datorat_f !=val))
        _validator.addError(1,
        "R28",
        "",
        _validator.fillParams("cas_datorat (@0@) diferit de suma calculata (@1@)",
        new Object[]{Long.toString(_cas_datorat_f),Long.toString(val)}));   
    
    
    
    val=(_cass_ven_indp==null?0:1)
       +(_cass_ven_asc==null?0:1) +(_cass_ven_cfb==null?0:1) +(_cass_ven_inv==null?0:1) +(_cass_ven_asp==null?0:1) +(_cass_ven_alt==null?0:1) +(_cass_total_ven==null?0:1) +(_cass_baza==null?0:1) +(_cass_datorat==null?0:1);
    // R36 expects the plain sum of the seven cass_ven_*_f values. For example, indp 1000, asc 500
    // and all others 0 give 1500, so a given cass_total_ven of 1600 is reported.
    val= _cass_ven_indp_f +_cass_ven_dpi_f +_cass_ven_asc_f +_cass_ven_cfb_f +_cass_ven_inv_f +_cass_ven_asp_f +_cass_ven_alt_f;
    if((_cass_total_ven!= null ) &&(_cass_total_ven_f !=val) )
        _validator.addError(1,
        "R36",
        "",
        _validator.fillParams("cass_total_ven (@0@) diferit de suma calculata (@1@)",
        new Object[]{Long.toString(_cass_total_ven_f),Long.toString(val)}));
    // R37 range-checks cass_baza only when it is given, and both ends are inclusive: 1040 and
    // 24960 pass, while 1039 and 24961 are reported.
    if((_cass_baza != null )&& (_cass_baza_f<1040 || _cass_baza_f >24960))
                 _validator.addError(1,
        "R37",
        "",
        _validator.fillParams("cass_baza (@0@) trebuie sa fie in tervalul 1040 <=cass_baza <=24960 ",
        new Object[]{Long.toString(_cass_baza_f)}));

    // R38 expects cass_datorat to be 10 percent of cass_baza, rounded. For example, 1234 gives
    // 123.4, which becomes 123. The check is skipped when rectifBon1_f is non-zero or cass_datorat
    // is absent.
    val=Math.round(0.1*_cass_baza_f);
    if((d212._rectifBon1_f==0) &&( _cass_datorat!= null ) &&(_cass_datorat_f !=val))
        _validator.addError(1,
        "R38",
        "",
        _validator.fillParams("rectifBon1=0: cass_datorat (@0@) diferit de suma calculata (@1@)",
        new Object[]{Long.toString(_cass_datorat_f),Long.toString(val)}));
            
    // Counts how many of real_venit_net, real_cas, real_venit_net_impozabil and
    // real_impozit_datorat are non-null, giving a value from 0 to 4.
    val=(_real_venit_net==null?0:1) 
       +(_real_cas==null?0:1) +(_real_venit_net_impozabil==null?0:1) +(_real_impozit_datorat==null?0:1);
    // With rectifBon1_f equal to 0, the count must be all or nothing: 0 or 4 passes. For example,
    // three given and one absent gives 3, which is reported.
    if(((d212._rectifBon1_f==0)) &&(val!=0) &&(val!=4))
        _validator.addError(1,
        "R39-43.1",
        "",
        _validator.fillParams(" Daca rectifBon1=0 atunci real_venit_net, real_cas,  real_venit_net_impozabil,  real_impozit_datorat sunt simultan nule sau simultan nenule",
        new Object[]{}));
    // With rectifBon1_f non-zero, none of the four may be present, so a count of 1 or more is
    // reported under the same rule code with a different message.
    if((d212._rectifBon1_f!=0 ) &&( val!=0))
        _validator.addError(1,
        "R39-43.1",
        "",
        _validator.fillParams(" Daca rectifBon1=1 atunci real_venit_net, real_cas,  real_venit_net_impozabil,  real_impozit_datorat sunt simultan nule ",
        new Object[]{}));

    // R45 expects the payment bonus to be 5 percent of oblimpoz_real_total_f, rounded. For
    // example, a total of 1234 gives 61.7, which becomes 62. The check runs only when the bonus is
    // given.
    val=Math.round(0.05*_oblimpoz_real_total_f);
    if(((_oblimpoz_real_bonif_plata != null) )&&(_oblimpoz_real_bonif_plata_f !=val))
        _validator.addError(1,
        "R45",
        "",
        _validator.fillParams("oblimpoz_real_bonif_plata (@0@) este oblimpoz_real_total *5/100 (@1@)",
        new Object[]{Long.toString(_oblimpoz_real_bonif_plata_f),Long.toString(val)}));

    // R46.1 applies the same 5 percent of the total to the filing bonus, so when both bonuses are
    // given they end up equal.
    val=Math.round(0.05*_oblimpoz_real_total_f);
    if( (_oblimpoz_real_bonif_depunere !=null) &&(_oblimpoz_real_bonif_depunere_f !=val))
        _validator.addError(1,
        "R46.1",
        "",
        _validator.fillParams("oblimpoz_real_bonif_depunere(@0@) este oblimpoz_real_total *5/100 (@1@)",
        new Object[]{Long.toString(_oblimpoz_real_bonif_depunere_f),Long.toString(val)}));

    // R46.2 compares _f values with no presence test: a payment bonus of 0 together with a
    // non-zero filing bonus is reported, while both 0 or both non-zero pass.
    if(_oblimpoz_real_bonif_plata_f==0 && _oblimpoz_real_bonif_depunere_f!=0)
        _validator.addError(1,
        "R46.2",
        "",
        _validator.fillParams("daca oblimpoz_real_bonif_plata=0  atunci oblimpoz_real_bonif_depunere=0 (@0@)",
        new Object[]{Long.toString(_oblimpoz_real_bonif_depunere_f)}));

    // R47 expects the amount due to be the total minus both bonuses. For example, 1000 - 50 - 50 =
    // 900.
    val=_oblimpoz_real_total_f-_oblimpoz_real_bonif_plata_f-_oblimpoz_real_bonif_depunere_f;
    if((_oblimpoz_real_deplata != null) && (_oblimpoz_real_deplata_f !=val))
        _validator.addError(1,
        "R47",
        "",
        _validator.fillParams("oblimpoz_real_deplata(@0@) trebuie sa fie oblimpoz_real_total – oblimpoz_real_bonif_plata - oblimpoz_real_bonif_depunere (@1@)",
        new Object[]{Long.toString(_oblimpoz_real_deplata_f),Long.toString(val)}));

    // R53 takes its 5 percent from cas_datorat_f rather than from an oblcas total. For example,
    // cas_datorat 2000 gives an expected payment bonus of 100.
    val=Math.round(0.05*_cas_datorat_f);
    if(((_oblcas_real_bonif_plata != null)) &&(_oblcas_real_bonif_plata_f !=val))
        _validator.addError(1,
        "R53",
        "",
        _validator.fillParams("oblcas_real_bonif_plata (@0@) >=0 atunci oblcas_real_bonif_plata  este cas_datorat*5/100 (@1@)",
        new Object[]{Long.toString(_oblcas_real_bonif_plata_f),Long.toString(val)}));

    // R54.1 uses the same cas_datorat_f base for the filing bonus; with 2000 it also expects 100.
    val=Math.round(0.05*_cas_datorat_f);
    if(((_oblcas_real_bonif_depunere != null)) &&(_oblcas_real_bonif_depunere_f !=val) )
        _validator.addError(1,
        "R54.1",
        "",
        _validator.fillParams("oblcas_real_bonif_depunere (@0@) >=0 atunci oblcas _real_bonif_depunere   este cas_datorat*5/100 (@1@)",
        new Object[]{Long.toString(_oblcas_real_bonif_depunere_f),Long.toString(val)}));

    // R54.2 applies the zero rule to the oblcas pair: a payment bonus of 0 with a non-zero filing
    // bonus is reported, and both _f values appear in the message.
    if(_oblcas_real_bonif_plata_f==0 &&  _oblcas_real_bonif_depunere_f!=0)
        _validator.addError(1,
        "R54.2",
        "",
        _validator.fillParams("daca oblcas_real_bonif_plata (@0@) =0 atunci oblcas _real_bonif_depunere (@1@)=0",
        new Object[]{Long.toString(_oblcas_real_bonif_plata_f),Long.toString(_oblcas_real_bonif_depunere_f)}));

    // R55 expects cas_datorat_f minus the two oblcas bonuses. For example, 2000 - 100 - 100 =
    // 1800, and that must equal oblcas_real_deplata when it is given.
    val=_cas_datorat_f-_oblcas_real_bonif_plata_f-_oblcas_real_bonif_depunere_f;
    if(((_oblcas_real_deplata != null)) &&( _oblcas_real_deplata_f !=val))
        _validator.addError(1,
        "R55",
        "",
        _validator.fillParams("oblcas _real_deplata (@0@) >=0 atunci oblcas _real_deplata  este cas_datorat – \noblcas _real_bonif_plata - oblcas _real_bonif_depunere (@1@)",
        new Object[]{Long.toString(_oblcas_real_deplata_f),Long.toString(val)}));

    // The oblcass checks mirror the oblcas ones, with cass_datorat_f as the base. For example,
    // cass_datorat 123 gives 6.15, which becomes 6.
    val=Math.round(0.05*_cass_datorat_f);
    if(((_oblcass_real_bonif_plata != null)) &&(_oblcass_real_bonif_plata_f !=val))
        _validator.addError(1,
        "R53",
        "",
        _validator.fillParams("oblcass_real_bonif_plata (@0@) >=0 atunci oblcass_real_bonif_plata  este cass_datorat*5/100 (@1@)",
        new Object[]{Long.toString(_oblcass_real_bonif_plata_f),Long.toString(val)}));

    // R58.1 expects the oblcass filing bonus to be 5 percent of cass_datorat_f, rounded, when it
    // is given.
    val=Math.round(0.05*_cass_datorat_f);
    if(((_oblcass_real_bonif_depunere != null)) &&(_oblcass_real_bonif_depunere_f !=val))
        _validator.addError(1,
        "R58.1",
        "",
        _validator.fillParams("oblcass_real_bonif_depunere (@0@) >=0 atunci oblcass _real_bonif_depunere   este cass_datorat*5/100 (@1@)",
        new Object[]{Long.toString(_oblcass_real_bonif_depunere_f),Long.toString(val)}));

    // R58.2 reports a zero oblcass payment bonus paired with a non-zero filing bonus, using the _f
    // values whether or not they were given.
    if(_oblcass_real_bonif_plata_f==0 &&  _oblcass_real_bonif_depunere_f!=0)
        _validator.addError(1,
        "R58.2",
        "",
        _validator.fillParams("daca oblcass_real_bonif_plata (@0@) =0 atunci oblcass _real_bonif_depunere (@1@)=0",
        new Object[]{Long.toString(_oblcass_real_bonif_plata_f),Long.toString(_oblcass_real_bonif_depunere_f)}));

    // Expects cass_datorat_f minus both oblcass bonuses. For example, 123 - 6 - 6 = 111, and that
    // is checked against oblcass_real_deplata when given.
    val=_cass_datorat_f-_oblcass_real_bonif_plata_f-_oblcass_real_bonif_depunere_f;
    if(((_oblcass_real_deplata != null)) &&(_oblcass_real_deplata_f !=val))
        _validator.addError(1,
        "R55",
        "",
        _validator.fillParams("oblcass _real_deplata (@0@) >=0 atunci ooblcass _real_deplata  este cass_datorat – \noblcass _real_bonif_plata - oblcass _real_bonif_depunere (@1@)",
        new Object[]{Long.toString(_oblcass_real_deplata_f),Long.toString(val)}));

    
    // R61 applies only when the parent's bonificatie120_f is exactly 1. The three bases
    // oblimpoz_real_120, oblcas_real_148 and oblcass_real_180 must then add up to more than 0; all
    // three at 0 is reported.
    if(d212._bonificatie120_f==1 && (_oblimpoz_real_120_f+_oblcas_real_148_f+_oblcass_real_180_f<=0))
        _validator.addError(1,
        "R61",
        "",
        _validator.fillParams("daca bonificatie120(@0@) =1 atunci oblimpoz\u00adreal_120 + oblcas_real_148 + oblcass_real_180 > 0 (@1@)",
        new Object[]{Long.toString(d212._bonificatie120_f),Long.toString(_oblimpoz_real_120_f+_oblcas_real_148_f+_oblcass_real_180_f)}));

    // R62.1 expects the 120 payment bonus to be 5 percent of oblimpoz_real_120_f. For example, 500
    // gives 25.
    val=Math.round(0.05*_oblimpoz_real_120_f);
    if(((_oblimpoz_real_120_bonif_plata != null )) &&(_oblimpoz_real_120_bonif_plata_f !=val))
        _validator.addError(1,
        "R62.1",
        "",
        _validator.fillParams("oblimpoz_real_120_bonif_plata (@0@) >=0 atunci oblimpoz_real_120_bonif_plata    este oblimpoz_real_120*5/100 (@1@)",
        new Object[]{Long.toString(_oblimpoz_real_120_bonif_plata_f),Long.toString(val)}));

    // R63.1 expects the 120 filing bonus to use the same 5 percent of oblimpoz_real_120_f; with
    // 500 that is also 25.
    val=Math.round(0.05*_oblimpoz_real_120_f);
    if(((_oblimpoz_real_120_bonif_depunere != null)) &&(_oblimpoz_real_120_bonif_depunere_f !=val))
        _validator.addError(1,
        "R63.1",
        "",
        _validator.fillParams("oblimpoz_real_120_bonif_ depunere (@0@) >=0 atunci oblimpoz_real_120_bonif_ depunere     este oblimpoz_real_120*5/100 (@1@)",
        new Object[]{Long.toString(_oblimpoz_real_120_bonif_depunere_f),Long.toString(val)}));

    // R63.2 reports a 120 payment bonus of 0 paired with a non-zero 120 filing bonus.
    if(_oblimpoz_real_120_bonif_plata_f==0 && _oblimpoz_real_120_bonif_depunere_f!=0)
        _validator.addError(1,
        "R63.2",
        "",
        _validator.fillParams("oblimpoz_real_120_bonif_plata (@0@) =0 atunci oblimpoz_real_120_bonif_ depunere este 0 (@1@)",
        new Object[]{Long.toString(_oblimpoz_real_120_bonif_plata_f),Long.toString(_oblimpoz_real_120_bonif_depunere_f)}));

    // R64 expects the 120 base minus both bonuses. For example, 500 - 25 - 25 = 450.
    val=_oblimpoz_real_120_f-_oblimpoz_real_120_bonif_plata_f-_oblimpoz_real_120_bonif_depunere_f;
    if(((_oblimpoz_real_120_deplata != null)) && ( _oblimpoz_real_120_deplata_f !=val))
        _validator.addError(1,
        "R64",
        "",
        _validator.fillParams("oblimpoz_real_120_deplata (@0@) >=0 atunci oblimpoz_real_120_deplata  este oblimpoz_real_120 - oblimpoz_real_120_bonif_plata – oblimpoz_real_120_bonif_depunere (@1@)",
        new Object[]{Long.toString(_oblimpoz_real_120_deplata_f),Long.toString(val)}));

    // R65.2 applies only when bonificatie148_f is exactly 1: oblcas_real_148_f plus
    // oblcass_real_180_f must be greater than 0.
    if(d212._bonificatie148_f==1 && ( _oblcas_real_148_f+_oblcass_real_180_f<=0))
        _validator.addError(1,
        "R65.2",
        "",
        _validator.fillParams("daca  bonificatie148=1(@0@) atunci : oblcas_real_148 + oblcass_real_148 > 0(@1@)",
        new Object[]{Long.toString(d212._bonificatie148_f),Long.toString(_oblcas_real_148_f)}));
    
    // R66.1 expects the 148 payment bonus to be 5 percent of oblcas_real_148_f. For example, 840
    // gives 42.
    val=Math.round(0.05*_oblcas_real_148_f);
    if(((_oblcas_real_148_bonif_plata != null)) &&( _oblcas_real_148_bonif_plata_f !=val))
        _validator.addError(1,
        "R66.1",
        "",
        _validator.fillParams("oblcas_real_148_bonif_plata (@0@) >=0 atunci oblcas_real_148_bonif_plata  este oblcas_real_148*5/100 (@1@)",
        new Object[]{Long.toString(_oblcas_real_148_bonif_plata_f),Long.toString(val)}));

    // R67.1 expects the 148 filing bonus to be the same rounded 5 percent of oblcas_real_148_f.
    val=Math.round(0.05*_oblcas_real_148_f);
    if( ((_oblcas_real_148_bonif_depunere!= null)) &&(_oblcas_real_148_bonif_depunere_f !=val) )
        _validator.addError(1,
        "R67.1",
        "",
        _validator.fillParams("oblcas_real_148_bonif_depunere (@0@) >=0 atunci oblcas_real_148_bonif_depunere  este oblcas_real_148*5/100 (@1@)",
        new Object[]{Long.toString(_oblcas_real_148_bonif_depunere_f),Long.toString(val)}));

    // R67.2 reports a 148 payment bonus of 0 paired with a non-zero 148 filing bonus.
    if(_oblcas_real_148_bonif_plata_f==0 && _oblcas_real_148_bonif_depunere_f!=0)
        _validator.addError(1,
        "R67.2",
        "",
        _validator.fillParams("oblcas_real_148_bonif_plata (@0@) =0 atunci oblcas_real_148_bonif_depunere este 0 (@1@)",
        new Object[]{Long.toString(_oblcas_real_148_bonif_plata_f),Long.toString(_oblcas_real_148_bonif_depunere_f)}));

    // R68 expects oblcas_real_148_f minus both 148 bonuses. For example, 840 - 42 - 42 = 756.
    val=_oblcas_real_148_f-_oblcas_real_148_bonif_plata_f-_oblcas_real_148_bonif_depunere_f;
    if(((_oblcas_real_148_deplata !=null)) &&(_oblcas_real_148_deplata_f !=val))
        _validator.addError(1,
        "R68",
        "",
        _validator.fillParams("oblcas_real_148_deplata (@0@) >=0 atunci oblcas_real_148_deplata este oblcas_real_148- oblcas_real_148_bonif_plata – oblcas_real_148_bonif_depunere (@1@)",
        new Object[]{Long.toString(_oblcas_real_148_deplata_f),Long.toString(val)}));

    // R69.2 tests, with bonificatie148_f equal to 1, that oblcas_real_148_f plus
    // oblcass_real_180_f is positive, and its message shows that sum as @1@.
    if(d212._bonificatie148_f==1 && ( _oblcas_real_148_f+_oblcass_real_180_f<=0))
        _validator.addError(1,
        "R69.2",
        "",
        _validator.fillParams("daca  bonificatie148=1(@0@) atunci oblcas_real_148+oblcass_real_180 > 0(@1@)",
        new Object[]{Long.toString(d212._bonificatie148_f),Long.toString(_oblcas_real_148_f+_oblcass_real_180_f)}));

    // R70 expects the 180 payment bonus to be 5 percent of oblcass_real_180_f. For example, 360
    // gives 18.
    val=Math.round(0.05*_oblcass_real_180_f);
    if(((_oblcass_real_180_bonif_plata != null)) && (_oblcass_real_180_bonif_plata_f !=val))
        _validator.addError(1,
        "R70",
        "",
        _validator.fillParams("oblcass_real_180_bonif_plata (@0@) >=0 atunci oblcass_real_180_bonif_plata  este oblcass_real_180*5/100 (@1@)",
        new Object[]{Long.toString(_oblcass_real_180_bonif_plata_f),Long.toString(val)}));

    // R71.1 expects the 180 filing bonus to be the same rounded 5 percent of oblcass_real_180_f.
    val=Math.round(0.05*_oblcass_real_180_f);
    if(((_oblcass_real_180_bonif_depunere != null)) &&( _oblcass_real_180_bonif_depunere_f !=val))
        _validator.addError(1,
        "R71.1",
        "",
        _validator.fillParams("oblcass_real_180_bonif_depunere (@0@) >=0 atunci oblcass_real_180_bonif_depunere  este oblcass_real_180*5/100 (@1@)",
        new Object[]{Long.toString(_oblcass_real_180_bonif_depunere_f),Long.toString(val)}));

    // R71.2 reports a 180 payment bonus of 0 paired with a non-zero 180 filing bonus.
    if(_oblcass_real_180_bonif_plata_f==0 && _oblcass_real_180_bonif_depunere_f!=0)
       _validator.addError(1,
        "R71.2",
        "",
        _validator.fillParams("oblcass_real_180_bonif_plata (@0@) =0 atuncioblcass_real_180_bonif_depunere este 0 (@1@)",
        new Object[]{Long.toString(_oblcass_real_180_bonif_plata_f),Long.toString(_oblcass_real_180_bonif_depunere_f)}));

   // Expects oblcass_real_180_f minus both 180 bonuses. For example, 360 - 18 - 18 = 324, checked
   // against oblcass_real_180_deplata when given.
   val=_oblcass_real_180_f-_oblcass_real_180_bonif_plata_f-_oblcass_real_180_bonif_depunere_f;
    if(((_oblcass_real_180_deplata != null)) &&( _oblcass_real_180_deplata_f !=val))
        _validator.addError(1,

        "R68",
        "",
        _validator.fillParams("oblcass_real_180_deplata (@0@) >=0 atunci oblcass_real_180_deplata esteoblcass_real_180 - oblcass_real_180_bonif_plata - oblcass_real_180_bonif_depunere(@1@)",
        new Object[]{Long.toString(_oblcass_real_180_deplata_f),Long.toString(val)}));


      
    }

    /**
     * Puts every triplet back to null, 0 and false, so no value from an earlier read remains.
     * After this, aggregation's null tests see every attribute as absent until checkTag sets it
     * again.
     */
    @Override
    public void initialization() {
        // The resets follow the same order as the field declarations and the checkTag reads; a new
        // attribute needs its three reset lines here as well.
        _cas_total_ven=  null ;
        _cas_total_ven_f = 0 ;
        _cas_total_ven_ok =  false;
        _cas_baza=  null ;
        _cas_baza_f = 0 ;
        _cas_baza_ok =  false;
        _cas_datorat=  null ;
        _cas_datorat_f = 0 ;
        _cas_datorat_ok =  false;
        _cass_ven_indp=  null ;
        _cass_ven_indp_f = 0 ;
        _cass_ven_indp_ok =  false;
        _cass_ven_dpi=  null ;
        _cass_ven_dpi_f = 0 ;
        _cass_ven_dpi_ok =  false;
        _cass_ven_asc=  null ;
        _cass_ven_asc_f = 0 ;
        _cass_ven_asc_ok =  false;
        _cass_ven_cfb=  null ;
        _cass_ven_cfb_f = 0 ;
        _cass_ven_cfb_ok =  false;
        _cass_ven_inv=  null ;
        _cass_ven_inv_f = 0 ;
        _cass_ven_inv_ok =  false;
        _cass_ven_asp=  null ;
        _cass_ven_asp_f = 0 ;
        _cass_ven_asp_ok =  false;
        _cass_ven_alt=  null ;
        _cass_ven_alt_f = 0 ;
        _cass_ven_alt_ok =  false;
        _cass_total_ven=  null ;
        _cass_total_ven_f = 0 ;
        _cass_total_ven_ok =  false;
        _cass_baza=  null ;
        _cass_baza_f = 0 ;
        _cass_baza_ok =  false;
        _cass_datorat=  null ;
        _cass_datorat_f = 0 ;
        _cass_datorat_ok =  false;
        _real_venit_net=  null ;
        _real_venit_net_f = 0 ;
        _real_venit_net_ok =  false;
        _real_cas=  null ;
        _real_cas_f = 0 ;
        _real_cas_ok =  false;
        _real_venit_net_impozabil=  null ;
        _real_venit_net_impozabil_f = 0 ;
        _real_venit_net_impozabil_ok =  false;
        _real_venit_net_redus=  null ;
        _real_venit_net_redus_f = 0 ;
        _real_venit_net_redus_ok =  false;
        _real_impozit_datorat=  null ;
        _real_impozit_datorat_f = 0 ;
        _real_impozit_datorat_ok =  false;
        _oblimpoz_real_total=  null ;
        _oblimpoz_real_total_f = 0 ;
        _oblimpoz_real_total_ok =  false;
        _oblimpoz_real_bonif_plata=  null ;
        _oblimpoz_real_bonif_plata_f = 0 ;
        _oblimpoz_real_bonif_plata_ok =  false;
        _oblimpoz_real_bonif_depunere=  null ;
        _oblimpoz_real_bonif_depunere_f = 0 ;
        _oblimpoz_real_bonif_depunere_ok =  false;
        _oblimpoz_real_deplata=  null ;
        _oblimpoz_real_deplata_f = 0 ;
        _oblimpoz_real_deplata_ok =  false;
        _oblcas_real_bonif_plata=  null ;
        _oblcas_real_bonif_plata_f = 0 ;
        _oblcas_real_bonif_plata_ok =  false;
        _oblcas_real_bonif_depunere=  null ;
        _oblcas_real_bonif_depunere_f = 0 ;
        _oblcas_real_bonif_depunere_ok =  false;
        _oblcas_real_deplata=  null ;
        _oblcas_real_deplata_f = 0 ;
        _oblcas_real_deplata_ok =  false;
        _oblcass_real_bonif_plata=  null ;
        _oblcass_real_bonif_plata_f = 0 ;
        _oblcass_real_bonif_plata_ok =  false;
        _oblcass_real_bonif_depunere=  null ;
        _oblcass_real_bonif_depunere_f = 0 ;
        _oblcass_real_bonif_depunere_ok =  false;
        _oblcass_real_deplata=  null ;
        _oblcass_real_deplata_f = 0 ;
        _oblcass_real_deplata_ok =  false;
        _oblimpoz_real_120=  null ;
        _oblimpoz_real_120_f = 0 ;
        _oblimpoz_real_120_ok =  false;
        _oblimpoz_real_120_bonif_plata=  null ;
        _oblimpoz_real_120_bonif_plata_f = 0 ;
        _oblimpoz_real_120_bonif_plata_ok =  false;
        _oblimpoz_real_120_bonif_depunere=  null ;
        _oblimpoz_real_120_bonif_depunere_f = 0 ;
        _oblimpoz_real_120_bonif_depunere_ok =  false;
        _oblimpoz_real_120_deplata=  null ;
        _oblimpoz_real_120_deplata_f = 0 ;
        _oblimpoz_real_120_deplata_ok =  false;
        _oblcas_real_148=  null ;
        _oblcas_real_148_f = 0 ;
        _oblcas_real_148_ok =  false;
        _oblcas_real_148_bonif_plata=  null ;
        _oblcas_real_148_bonif_plata_f = 0 ;
        _oblcas_real_148_bonif_plata_ok =  false;
        _oblcas_real_148_bonif_depunere=  null ;
        _oblcas_real_148_bonif_depunere_f = 0 ;
        _oblcas_real_148_bonif_depunere_ok =  false;
        _oblcas_real_148_deplata=  null ;
        _oblcas_real_148_deplata_f = 0 ;
        _oblcas_real_148_deplata_ok =  false;
        _oblcass_real_180=  null ;
        _oblcass_real_180_f = 0 ;
        _oblcass_real_180_ok =  false;
        _oblcass_real_180_bonif_plata=  null ;
        _oblcass_real_180_bonif_plata_f = 0 ;
        _oblcass_real_180_bonif_plata_ok =  false;
        _oblcass_real_180_bonif_depunere=  null ;
        _oblcass_real_180_bonif_depunere_f = 0 ;
        _oblcass_real_180_bonif_depunere_ok =  false;
        _oblcass_real_180_deplata=  null ;
        _oblcass_real_180_deplata_f = 0 ;
        _oblcass_real_180_deplata_ok =  false;
}
    
}
