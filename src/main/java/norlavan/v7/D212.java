/*
 * Validates one D212 declaration element in two passes over a shared ValidatorImpl. checkTag reads
 * the header attributes in a fixed order. After each call it copies the validator's _integerValue
 * and _attributeOK into that field's _f and _ok companions, before the next call overwrites them.
 * aggregation then runs cross-field rules over those fields, over the validator's cap11, cap17 and
 * cap23 data and its Oblig_realizat and Oblig_estimat sections, and over counters held here; each
 * failure is reported through addError with a rule code and a Romanian message. initialization
 * resets every field, counter and set, and must run before aggregation for each new declaration,
 * because aggregation adds onto running sums and unboxes unicitateCategVenit1012.
 */
package norlavan.v7;

import dec.DECConst;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class D212 extends DataObjectRoot {
	
	//****	aggregations initializations	****
    final static public int TAG_COUNT=1;
    final static public int ID_INT_D212=0;
    
    //**** common aggregation data ****
    String total_indemnizatie17_cas;
    /**
     * Each total_indemnizatieNN group pairs a text form with a long; aggregation fills only the 17
     * text forms, from their long counterparts, while initialization sets all the longs to 0 and
     * all the texts to null.
     */
    String total_indemnizatie17_cass;
    String total_indemnizatie17_impozit;
	long total_indemnizatie17_cas_f;
	long total_indemnizatie17_cass_f;
	long total_indemnizatie17_impozit_f;
	String total_indemnizatie18_cas;
    String total_indemnizatie18_cass;
    String total_indemnizatie18_impozit;
	long total_indemnizatie18_cas_f;
	long total_indemnizatie18_cass_f;
	long total_indemnizatie18_impozit_f;
	String total_indemnizatie20_cas;
    String total_indemnizatie20_cass;
    String total_indemnizatie20_impozit;
	long total_indemnizatie20_cas_f;
	long total_indemnizatie20_cass_f;
	long total_indemnizatie20_impozit_f;
	
	/**
	 * initialization empties these TreeSets in place instead of replacing them, so the same set
	 * objects are kept from one declaration to the next.
	 */
	Set<String> _listaUnicitateBifaDestinatie = new TreeSet();
	/**
	 * Boxed Integer that stays null until initialization sets it to 0; R87.1 in aggregation
	 * unboxes it when <cap11> exists, so it must be set by then or the unboxing throws
	 * NullPointerException.
	 */
	Integer unicitateCategVenit1012;
	
    Set<String> _listaPerechiCategVenit = new TreeSet();
    Set<String> _listaPerechiNormaCategVenit = new TreeSet();
    Set<String> _listaPerechiEstrCategVenit = new TreeSet();
    Set<String> _listaPerechiEstnCategVenit = new TreeSet();
    Set<String> _listaPerechiEstanUnicitate = new TreeSet();
    
    
    /**
     * Each header attribute is kept as up to three fields filled together in checkTag: the raw
     * text, the integer form for numeric attributes (_f) and the validator's acceptance flag
     * (_ok).
     */
    String _luna_r;
    long _luna_r_f;  // check interval  12 and 12, Transformation attribute; to integer
    boolean _luna_r_ok;
    
    String _an_r;
    long _an_r_f;  // check interval  2024 and  2100, Transformation attribute; to integer
    boolean _an_r_ok;
    
    String _rectif1;
    long _rectif1_f;  // check interval  0 and  1, Transformation attribute; to integer
    boolean _rectif1_ok;
    
    String _rectif2;
    long _rectif2_f;  // check interval  0 and  1, Transformation attribute; to integer
    boolean _rectif2_ok;
    
    String _d_rec;
    long _d_rec_f;  // check interval  0 and  1, Transformation attribute; to integer
    boolean _d_rec_ok;
    
    String _nume_c;
    boolean _nume_c_ok;
    
    String _adresa_c;
    boolean _adresa_c_ok;
    
    String _telefon_c;
    boolean _telefon_c_ok;
    
    String _fax_c;
    boolean _fax_c_ok;
    
    String _email_c;
    boolean _email_c_ok;
    
    String _cif;
    long _cif_f;  // Transformation attribute; to integer
    boolean _cif_ok;
    
    String _totalPlata_A;
    long _totalPlata_A_f;  // check interval  DECConst.M_LONG_16 and DECConst.LONG_16, Transformation attribute; to integer
    boolean _totalPlata_A_ok;
    
    String _bifa111;
    long _bifa111_f;  // check interval  0 and  1, Transformation attribute; to integer
    boolean _bifa111_ok;
    
    String _bifa112;
    long _bifa112_f;  // check interval  0 and  1, Transformation attribute; to integer
    boolean _bifa112_ok;
    
    String _bifa113;
    long _bifa113_f;  // check interval  0 and  1, Transformation attribute; to integer
    boolean _bifa113_ok;
    
    String _bifa121;
    long _bifa121_f;  // check interval  0 and  1, Transformation attribute; to integer
    boolean _bifa121_ok;
    
    String _bifa122;
    long _bifa122_f;  // check interval  0 and  1, Transformation attribute; to integer
    boolean _bifa122_ok;
    
    String _bifa131;
    long _bifa131_f;  // check interval  0 and  1, Transformation attribute; to integer
    boolean _bifa131_ok;
    
    String _bifa132;
    long _bifa132_f;  // check interval  0 and  1, Transformation attribute; to integer
    boolean _bifa132_ok;
    
    String _bifa15;
    long _bifa15_f;  // check interval  0 and  1, Transformation attribute; to integer
    boolean _bifa15_ok;
    
    String _bifa19;
    long _bifa19_f;  // check interval  0 and  1, Transformation attribute; to integer
    boolean _bifa19_ok;
    
    String _bifa110;
    long _bifa110_f;  // check interval  0 and  1, Transformation attribute; to integer
    boolean _bifa110_ok;
    
    String _bifa14;
    long _bifa14_f;  // check interval  0 and  1, Transformation attribute; to integer
    boolean _bifa14_ok;
    
    String _bifa211;
    long _bifa211_f;  // check interval  0 and  1, Transformation attribute; to integer
    boolean _bifa211_ok;
    
    String _bifa212;
    long _bifa212_f;  // check interval  0 and  1, Transformation attribute; to integer
    boolean _bifa212_ok;
    
    String _bifa213;
    long _bifa213_f;  // check interval  0 and  1, Transformation attribute; to integer
    boolean _bifa213_ok;
    
    String _bifa221;
    long _bifa221_f;  // check interval  0 and  1, Transformation attribute; to integer
    boolean _bifa221_ok;
    
    String _bifa222;
    long _bifa222_f;  // check interval  0 and  1, Transformation attribute; to integer
    boolean _bifa222_ok;
    
    String _nerezident;
    long _nerezident_f;  // check interval  0 and  1, Transformation attribute; to integer
    boolean _nerezident_ok;
    
    String _stat_rezidenta;
    boolean _stat_rezidenta_ok;
    
    String _cif_str;
    boolean _cif_str_ok;
    
    String _cont_bancar;
    boolean _cont_bancar_ok;
    
    String _den_i;
    boolean _den_i_ok;
    
    String _cif_i;
    long _cif_i_f;  // Transformation attribute; to integer
    boolean _cif_i_ok;
    
    String _adresa_i;
    boolean _adresa_i_ok;
    
    String _telefon_i;
    boolean _telefon_i_ok;
    
    String _fax_i;
    boolean _fax_i_ok;
    
    String _email_i;
    boolean _email_i_ok;
	
	//Aggregation internal data
	long  val  	;
	/**
	 * Per-chapter counters summed by the Rdec rule; this class only reads and resets them, so they
	 * must be filled before aggregation runs.
	 */
	long nr_cap11=0;
	long nr_cap12=0;
	long nr_cap14=0;
	
	long nr_cap17=0;
	long nr_cap18=0;
	
	long nr_cap15=0;
	long nr_cap19=0;
	long nr_cap20=0;
	long nr_cap21=0;
	long nr_cap22=0;
	long nr_cap23=0;
	
	long nr_d212_oblig_real=0;
	long nr_d212_oblig_est=0;
	
	/**
	 * Compared against 1 by the Rcap11 rule; any value above 1 raises that error.
	 */
	long is1012=0;
	/**
	 * venit_recalculat is the reference value for R39.2; impozit11, real_impozit and
	 * str_dif_impozit_datorat are terms of the R45 sum, and estr_impozit_venit and estn_impozit
	 * are terms of the R67 sum.
	 */
	long venit_recalculat=0;
	long impozit11=0;
	long real_impozit=0;
	long joc_impozit=0;

	long str_dif_impozit_datorat=0;
	long estr_impozit_venit=0;
	long estn_impozit=0;
	String listaBifa ;
	/**
	 * Running sums over the <cap17> entries built in aggregation for R46, R48 and R56; they start
	 * from 0 only because initialization zeroes them.
	 */
	long indemnizatie17_impozit=0;
	long indemnizatie18_impozit=0;
	
	long indemnizatie17_cas=0;
	long indemnizatie18_cas=0;
	
	long indemnizatie17_cass=0;
	long indemnizatie18_cass=0;
	
	/**
	 * R85 raises an error when this is above 0 while nerezident is 0.
	 */
	long scutire=0;


	
	String Str_cass_pensie_datorat;
	long Str_cass_pensie_datorat_f;
	List<Long> total_str_cass_pensie_datorat_f;
	Long total_str_cass_pensie_dat=0L;

	

	
	public D212(ValidatorImpl validator ,DataObjectRoot parent ) {
		super (validator,parent,TAG_COUNT);
	}
    

	//****	normal element D212	****
	public void checkTag(int codTag) {
		// startValidation here and endValidation at the end of the method bracket the attribute
		// reads for this tag.
		startValidation(codTag);
		
		// Each next* call returns the raw text and leaves the parsed integer and the success flag
		// in _integerValue and _attributeOK, so both must be copied before the following call
		// replaces them.
		_luna_r = _validator.nextAttributeInInterval(12L, 12L, "luna_r", 0, 1, 1);
		_luna_r_f = _validator._integerValue;
		_luna_r_ok = _validator._attributeOK;
		_an_r = _validator.nextAttributeInInterval(2024L,2100L, "an_r",  0, 1, 1);
		_an_r_f = _validator._integerValue;
		_an_r_ok = _validator._attributeOK;
		

		// In value-extraction mode only the reporting month and year are read; the method returns
		// here, skipping the remaining attributes and the endValidation call.
		if (_validator._extractValuesFlag==1) {
			return;
		}
		
		_rectif1 = _validator.nextAttributeInInterval( 0L, 1L, "rectif1",  0, 1, 1);
		_rectif1_f = _validator._integerValue;
		_rectif1_ok = _validator._attributeOK;
		_rectif2 = _validator.nextAttributeInInterval( 0L, 1L, "rectif2",  0, 1, 1);
		_rectif2_f = _validator._integerValue;
		_rectif2_ok = _validator._attributeOK;
		_d_rec = _validator.nextAttributeInInterval( 0L, 1L, "d_rec",  0, 1, 1);
		_d_rec_f = _validator._integerValue;
		_d_rec_ok = _validator._attributeOK;
		_nume_c = _validator.nextAttribute( "nume_c",  250, 4, 1);
		_nume_c_ok = _validator._attributeOK;
		_adresa_c = _validator.nextAttribute( "adresa_c",  200, 4, 1);
		_adresa_c_ok = _validator._attributeOK;
		_telefon_c = _validator.nextAttribute( "telefon_c",  15, 4, 0);
		_telefon_c_ok = _validator._attributeOK;
		_fax_c = _validator.nextAttribute( "fax_c",  15, 4, 0);
		_fax_c_ok = _validator._attributeOK;
		_email_c = _validator.nextAttributeEmail("email_c",200 , 0);
		_email_c_ok = _validator._attributeOK;
		// R6 in aggregation works on this raw text, not on _cif_f, and checks it only when it is
		// exactly 13 digits.
		_cif = _validator.nextAttributeAsNif( "cif",  1);
		_cif_f = _validator._integerValue;
		_cif_ok = _validator._attributeOK;
		// Must equal the digit sum of cif under rule R6.
		_totalPlata_A = _validator.nextAttributeInInterval( DECConst.M_LONG_16, DECConst.LONG_16, "totalPlata_A",  0, 1, 1);
		_totalPlata_A_f = _validator._integerValue;
		_totalPlata_A_ok = _validator._attributeOK;
		_bifa111 = _validator.nextAttributeInInterval( 0L, 1L, "bifa111",  0, 1, 1);
		_bifa111_f = _validator._integerValue;
		_bifa111_ok = _validator._attributeOK;
		_bifa112 = _validator.nextAttributeInInterval( 0L, 1L, "bifa112",  0, 1, 1);
		_bifa112_f = _validator._integerValue;
		_bifa112_ok = _validator._attributeOK;
		_bifa113 = _validator.nextAttributeInInterval( 0L, 1L, "bifa113",  0, 1, 1);
		_bifa113_f = _validator._integerValue;
		_bifa113_ok = _validator._attributeOK;
		_bifa121 = _validator.nextAttributeInInterval( 0L, 1L, "bifa121",  0, 1, 1);
		_bifa121_f = _validator._integerValue;
		_bifa121_ok = _validator._attributeOK;
		_bifa122 = _validator.nextAttributeInInterval( 0L, 1L, "bifa122",  0, 1, 1);
		_bifa122_f = _validator._integerValue;
		_bifa122_ok = _validator._attributeOK;
		_bifa131 = _validator.nextAttributeInInterval( 0L, 1L, "bifa131",  0, 1, 1);
		_bifa131_f = _validator._integerValue;
		_bifa131_ok = _validator._attributeOK;
		_bifa132 = _validator.nextAttributeInInterval( 0L, 1L, "bifa132",  0, 1, 1);
		_bifa132_f = _validator._integerValue;
		_bifa132_ok = _validator._attributeOK;
		_bifa15 = _validator.nextAttributeInInterval( 0L, 1L, "bifa15",  0, 1, 1);
		_bifa15_f = _validator._integerValue;
		_bifa15_ok = _validator._attributeOK;
		_bifa19 = _validator.nextAttributeInInterval( 0L, 1L, "bifa19",  0, 1, 1);
		_bifa19_f = _validator._integerValue;
		_bifa19_ok = _validator._attributeOK;
		_bifa110 = _validator.nextAttributeInInterval( 0L, 1L, "bifa110",  0, 1, 1);
		_bifa110_f = _validator._integerValue;
		_bifa110_ok = _validator._attributeOK;
		_bifa14 = _validator.nextAttributeInInterval( 0L, 1L, "bifa14",  0, 1, 1);
		_bifa14_f = _validator._integerValue;
		_bifa14_ok = _validator._attributeOK;
		_bifa211 = _validator.nextAttributeInInterval( 0L, 1L, "bifa211",  0, 1, 1);
		_bifa211_f = _validator._integerValue;
		_bifa211_ok = _validator._attributeOK;
		_bifa212 = _validator.nextAttributeInInterval( 0L, 1L, "bifa212",  0, 1, 1);
		_bifa212_f = _validator._integerValue;
		_bifa212_ok = _validator._attributeOK;
		_bifa213 = _validator.nextAttributeInInterval( 0L, 1L, "bifa213",  0, 1, 1);
		_bifa213_f = _validator._integerValue;
		_bifa213_ok = _validator._attributeOK;
		_bifa221 = _validator.nextAttributeInInterval( 0L, 1L, "bifa221",  0, 1, 1);
		_bifa221_f = _validator._integerValue;
		_bifa221_ok = _validator._attributeOK;
		_bifa222 = _validator.nextAttributeInInterval( 0L, 1L, "bifa222",  0, 1, 1);
		_bifa222_f = _validator._integerValue;
		_bifa222_ok = _validator._attributeOK;
		_nerezident = _validator.nextAttributeInInterval( 0L, 1L, "nerezident",  0, 1, 1);
		_nerezident_f = _validator._integerValue;
		_nerezident_ok = _validator._attributeOK;
		// stat_rezidenta is checked against the country list _params._nomenclatorTari; R14 and
		// R14.1 later tie its presence to nerezident.
		_stat_rezidenta = _validator.nextAttributeInList( _params._nomenclatorTari, "stat_rezidenta",  256, 4, 0);
		_stat_rezidenta_ok = _validator._attributeOK;
		_cif_str = _validator.nextAttribute( "cif_str",  50, 4, 0);
		_cif_str_ok = _validator._attributeOK;
		// When present, the account text is passed to checkIban by rule R16.
		_cont_bancar = _validator.nextAttribute( "cont_bancar",  24, 4, 0);
		_cont_bancar_ok = _validator._attributeOK;
		_den_i = _validator.nextAttribute( "den_i",  60, 4, 0);
		_den_i_ok = _validator._attributeOK;
		_cif_i = _validator.nextAttributeAsCif( "cif_i",  0);
		_cif_i_f = _validator._integerValue;
		_cif_i_ok = _validator._attributeOK;
		_adresa_i = _validator.nextAttribute( "adresa_i",  200, 4, 0);
		_adresa_i_ok = _validator._attributeOK;
		_telefon_i = _validator.nextAttribute( "telefon_i",  15, 4, 0);
		_telefon_i_ok = _validator._attributeOK;
		_fax_i = _validator.nextAttribute( "fax_i",  15, 4, 0);
		_fax_i_ok = _validator._attributeOK;
		_email_i = _validator.nextAttributeEmail("email_i",200 , 0);
		_email_i_ok = _validator._attributeOK;
		endValidation(codTag);
    }


    /**
     * Runs the cross-field rules once the header and the child sections are loaded; a failed rule
     * adds an error and processing continues, so one declaration can collect several errors.
     */
    public void aggregation(int codTag) {
    	
		// cp11 is taken from index 0. Every rule below that uses cp11, including R86 and R87, looks
		// at the first <cap11> entry only.
		Cap11 cp11=_validator._cap11[0];
		// Refreshes the text forms of the cap17 totals from their long counterparts; for example,
		// 0 becomes "0".
		total_indemnizatie17_cas=String.valueOf(total_indemnizatie17_cas_f);
		total_indemnizatie17_cass=String.valueOf(total_indemnizatie17_cass_f);
		total_indemnizatie17_impozit=String.valueOf(total_indemnizatie17_impozit_f);
		// Shortcuts to the validator's realized and estimated obligation sections, used by the
		// rules below.
		Oblig_realizat oblig_realizat=_validator._oblig_realizat;
		Oblig_estimat oblig_estimat=_validator._oblig_estimat;
		
        //**** checking checkEntities D212  ****
		
		// R5	d_rec vs bifele de rectificative
		if ((_d_rec_f==0 && _rectif1_f+_rectif2_f>0) ||
			(_d_rec_f==1 && _rectif1_f+_rectif2_f==0)) {
					// For example, d_rec=1 with rectif1=0 and rectif2=0 gives a flag sum of 0 and
					// triggers R5, as does d_rec=0 with rectif1=1.
					_validator.addError(1, "R5", "",
	            		_validator.fillParams("Pentru declaratie rectificativa trebuie selectata cel putin una dintre cele 2 bife de rectificative",new Object[] {}));
		}

		// R6	totalPlata_A trebuie sa fie suma cifrelor CNP
		if (_cif != null && _cif.matches("\\d{13}")) {
			// Sums the 13 digits of cif, and totalPlata_A must equal that sum. For example,
			// 1234567890123 gives 1+2+3+4+5+6+7+8+9+0+1+2+3 = 51. An absent cif, or one with
			// any other character, skips R6.
			val=Integer.parseInt(_cif.substring(0,1))+
				Integer.parseInt(_cif.substring(1,2))+
				Integer.parseInt(_cif.substring(2,3))+
				Integer.parseInt(_cif.substring(3,4))+
				Integer.parseInt(_cif.substring(4,5))+
				Integer.parseInt(_cif.substring(5,6))+
				Integer.parseInt(_cif.substring(6,7))+
				Integer.parseInt(_cif.substring(7,8))+
				Integer.parseInt(_cif.substring(8,9))+
				Integer.parseInt(_cif.substring(9,10))+
				Integer.parseInt(_cif.substring(10,11))+
				Integer.parseInt(_cif.substring(11,12))+
				Integer.parseInt(_cif.substring(12,13));
				
			// val is the class field here, so it keeps the digit sum until a later rule assigns it
			// again.
			if  (_totalPlata_A_f!=val) {
        		_validator.addError(1, "R6", "",
                	_validator.fillParams("totalPlata_A (@0@) diferit de suma cifrelor CNP (@1@)",new Object[] { Long.toString(_totalPlata_A_f),Long.toString(val) }));
        	}
		}

		
		//R6.1	verificare existenta cap11 daca bifa111 este 1
		if (_bifa111_f==1 && !_validator._existsCap11 ){
			// Rules R6.1 to R6.1.6 each pair one header flag with the validator's existence flag
			// for one chapter; a flag of 0 never raises an error, and a chapter that is present
			// while its flag is 0 is not reported.
			_validator.addError(1, "R6.1", "",
                	_validator.fillParams("Daca bifa111 (@0@) =1 atunci <cap11> trebuie sa existe",new Object[] { _bifa111 }));
		}
		
		// R6.2	verificare existenta cap12  daca bifa 112 este 1
		if (_bifa112_f==1 && !_validator._existsCap12 ){
			_validator.addError(1, "R6.2", "",
                	_validator.fillParams("Daca bifa112 (@0@) =1 atunci <cap12> trebuie sa existe",new Object[] { _bifa112 }));
		}
		
		// R6.4	verificare existenta cap14 daca bifa121=1
		if (_bifa121_f==1 && !_validator._existsCap14 ){
			_validator.addError(1, "R6.4", "",
                	_validator.fillParams("Daca bifa121 (@0@) =1 atunci <cap14> trebuie sa existe",new Object[] { _bifa121 }));
		}
		
		// R6.9	verificare existenta cap17 daca bifa 15=1 
		if (_bifa15_f==1 && !_validator._existsCap17 ){
			_validator.addError(1, "R6.9", "",
                	_validator.fillParams("Daca bifa15 (@0@) =1 atunci <cap17> trebuie sa existe",new Object[] { _bifa15 }));
		}
		
		// R6.1.1	verificare existenta cap15 daca bifa19=1  
		if (_bifa19_f==1 && !_validator._existsCap15 ){
			_validator.addError(1, "R6.1.1", "",
                	_validator.fillParams("Daca bifa19 (@0@) =1 atunci <cap15> trebuie sa existe",new Object[] { _bifa19 }));
		}
		
		// R6.1.5	verificare existenta cap21 daca bifa211=1 
		if (_bifa211_f==1 && !_validator._existsCap21 ){
			_validator.addError(1, "R6.1.5", "",
                	_validator.fillParams("Daca bifa211 (@0@) =1 atunci <cap21> trebuie sa existe",new Object[] { _bifa211 }));
		}
		
		// R6.1.6	verificare existenta cap22  daca bifa 212 este 1
		if (_bifa212_f==1 && !_validator._existsCap22 ){
			_validator.addError(1, "R6.1.6", "",
                	_validator.fillParams("Daca bifa212 (@0@) =1 atunci <cap22> trebuie sa existe",new Object[] { _bifa212 }));
		}
		
		// R6.1.6	verificare existenta cap23  daca bifa 213 este 1
		if (_bifa213_f==1 && !_validator._existsCap23 ){
			_validator.addError(1, "R6.1.6", "",
                	_validator.fillParams("Daca bifa213 (@0@) =1 atunci <cap23> trebuie sa existe",new Object[] { _bifa213 }));
		}
		
		
		// R14	verificare existenta statului de rezidenta vs nerezident=1  
		if (_nerezident_f==1 && _stat_rezidenta==null ){
			// R14 and R14.1 together require stat_rezidenta when nerezident is 1 and forbid it
			// when nerezident is 0.
			_validator.addError(1, "R14", "",
                	_validator.fillParams("Pentru nerezidenti statul de rezidenta este obligatoriu",new Object[] { }));
		}
		
		// R14.1	idem - inversul
		if (_nerezident_f==0 && _stat_rezidenta!=null ){
			_validator.addError(1, "R14.1", "",
                	_validator.fillParams("Pentru persoanele care nu sunt nerezidente, statul de rezidenta nu trebuie completat",new Object[] { }));
		}
		
		// R15	verificare cif vs  statul de rezidenta vs nerezident=0  
		if (_nerezident_f==0 && _cif_str!=null ){
			// The two R15 checks mirror R14 for cif_str: it is forbidden for nerezident 0 and
			// required for nerezident 1, and both use the same rule code.
			_validator.addError(1, "R15", "",
                	_validator.fillParams("Pentru persoanele care nu sunt nerezidente, CIF-ul din statul de rezidenta nu trebuie completat",new Object[] { }));
		}
		
		// R15	verificare cif vs  statul de rezidenta vs nerezident=1 
		if (_nerezident_f==1 && _cif_str==null ){
			_validator.addError(1, "R15", "",
                	_validator.fillParams("Pentru persoanele care sunt nerezidente, CIF-ul din statul de rezidenta este obligatoriu",new Object[] { }));
		}
	
		// R16	verificare corectitudine cont IBAN
		if (_cont_bancar!=null )
		{	
	    	// A negative result from checkIban marks the account as invalid; an absent account is
	    	// never checked.
	    	int validIBAN=_validator.checkIban(_cont_bancar);

			if ( validIBAN < 0){
	    	   _validator.addError(1, "R16", "",
	    	            _validator.fillParams("cont IBAN = @0@ este incorect", new Object[] { _cont_bancar }));
	    	 }
		}
	
		// Rdec Declaratia nu are date in nicio sectiune	     
		if (_rectif1_f+_rectif2_f==0 && nr_cap11+nr_cap12+nr_cap14+nr_cap15+nr_cap17+nr_cap21+nr_cap22+nr_cap23+nr_d212_oblig_real+nr_d212_oblig_est==0) {
        	// A first declaration (both rectif flags 0) with every counter at 0 gives a sum of 0
        	// and fails Rdec; a rectifying declaration skips this check.
        	_validator.addError(1, "Rdec", "",
        		_validator.fillParams("declaratia nu contine date in niciun capitol",new Object[] {}));
		}
		
		
            // The realized-obligation rules run only when that section exists, and the cap11-based
            // rules inside need at least one <cap11>.
            if (_validator._existsOblig_realizat) {
            	
            	if (_validator._cntCap11>0 ) {

            		// R39.1
        			if (cp11._det_ven_net_f==1 && (cp11._categ_venit_f==1016 || cp11._categ_venit_f==1003) && oblig_realizat._real_venit_net==null) {
                    	// R39.1 through R44.1 share one gate: det_ven_net=1 and categ_venit 1016
                    	// or 1003 on the first <cap11>. Each of these rules then requires one
                    	// Oblig_realizat field to be present.
                    	_validator.addError(1, "R39.1", "",
                        		_validator.fillParams("Daca det_ven_net (@1@) =1 si categ_venit (@2@) este 1016 sau 1003, atunci real_venit_net (@0@) trebuie sa fie completat ",new Object[] {  cp11._det_ven_net, cp11._categ_venit,oblig_realizat._real_venit_net }));
                    	
                    }
        			

        			// R39.2
        			if (cp11._scutire_f==0 && cp11._det_ven_net_f==1 && (cp11._categ_venit_f==1016 || cp11._categ_venit_f==1003) &&
        	    			oblig_realizat._real_venit_net!=null && 
        	    			oblig_realizat._real_venit_net_f!=venit_recalculat) {
                    		// R39.2 adds scutire=0 and a present real_venit_net to that gate, then
                    		// compares real_venit_net_f with venit_recalculat.
                    		_validator.addError(1, "R39.2", "",
                    	        		_validator.fillParams("Daca scutire = 0 si det_ven_net=1 si categ_venit (@0@) este 1016 sau 1003 si real_venit_net (@1@) este completat, atunci real_venit_net (@2@) trebuie sa fie egal cu suma venit_recalculat (@3@)",new Object[] {cp11._categ_venit,oblig_realizat._real_venit_net ,Long.toString(oblig_realizat._real_venit_net_f),Long.toString(venit_recalculat) }));
                    	}
        			
        			// R40.1
        			if (cp11._det_ven_net_f==1 &&  (cp11._categ_venit_f==1016 || cp11._categ_venit_f==1003) ) {
            			if (oblig_realizat._real_cas==null ) {
                        	_validator.addError(1, "R40.1", "",
                            		_validator.fillParams("Daca det_ven_net=1 si categ_venit este 1016 sau 1003, atunci real_cas trebuie completat",new Object[] {}));
                    	}
                    }

        			// R42.1
        			if (cp11._det_ven_net_f==1 && (cp11._categ_venit_f==1016 || cp11._categ_venit_f==1003)) {
                		if (oblig_realizat._real_venit_net_impozabil==null) {
                        	_validator.addError(1, "R42.1", "",
                            		_validator.fillParams("Daca det_ven_net=1 si categ_venit este 1016 sau 1003, atunci real_venit_net_impozabil trebuie completat",new Object[] {}));
                    	}
                    }

        			// R44.1
        			if (cp11._det_ven_net_f==1 && (cp11._categ_venit_f==1016 || cp11._categ_venit_f==1003)) {
                		if (oblig_realizat._real_impozit_datorat==null) {
                        	_validator.addError(1, "R44.1", "",
                            		_validator.fillParams("Daca det_ven_net(@0@) == 1 si categ_venit(@1@) este 1016 sau 1003 ," +
                                            		"atunci real_impozit_datorat(@3@) trebuie sa fie completat",new Object[] {cp11._det_ven_net,cp11._categ_venit,oblig_realizat._real_impozit_datorat }));
                    	}
                    	else {
                    	
                    	// R44.2
                       	if (oblig_realizat._real_venit_net_redus_f!=0) {
                        	// Reached only when real_impozit_datorat is present and
                        	// real_venit_net_redus is nonzero. Example: redus 12340 and amef 200
                        	// give 1234 - 200 = 1034, which real_impozit_datorat must equal.
                        	val=Math.round(0.1*oblig_realizat._real_venit_net_redus_f-oblig_realizat._real_amef_f);
                        	if (oblig_realizat._real_impozit_datorat_f!=val) {
                            	_validator.addError(1, "R44.2", "",
                                		_validator.fillParams("Daca real_venit_net_redus (@0@) <>0 atunci " +
                                          "real_impozit_datorat(@1@) este real_venit_net_redus*10/100 - real_amef(@2@)",
                                          new Object[] {oblig_realizat._real_venit_net_redus, oblig_realizat._real_impozit_datorat, Long.toString (val) }));
                        	}
                    	}
                    	}
                    }
    			
        		}
            		
            	
                // R45
            	val=impozit11+real_impozit+str_dif_impozit_datorat+oblig_realizat._real_impozit_inchiriere_f+
            			oblig_realizat._real_impozit_datorat_f;
            	// Runs whenever Oblig_realizat exists, even with no <cap11>. Example: impozit11
            	// 100, real_impozit 0, str_dif 50, inchiriere 30 and datorat 20 sum to 200, which
            	// oblimpoz_real_total must equal.
            	if (oblig_realizat._oblimpoz_real_total_f!=val) {
                	_validator.addError(1, "R45", "",
                    		_validator.fillParams("oblimpoz_real_total (@0@) diferit de suma calculata (@1@)",
                    	        		new Object[] { oblig_realizat._oblimpoz_real_total, Long.toString(val) }));
                }
                
            	// Adds over the first _cntCap17 entries onto the field, so the field must have
            	// been zeroed by initialization or a second run counts each entry twice. Example:
            	// entries of 40 and 60 give 100.
            	for (int i=0;i<_validator._cntCap17;i++) {
            		indemnizatie17_impozit+=_validator._cap17[i]._indemnizatie17_impozit_f;
            	}
            	
            	// R46
            	if (oblig_realizat._oblimpoz_real_indemnizatie17!=null && oblig_realizat._oblimpoz_real_indemnizatie17_f!=indemnizatie17_impozit) {
            		// R46 compares only when the declared total is present; an absent total skips
            		// the rule.
            		_validator.addError(1, "R46", "",
                            _validator.fillParams("oblimpoz_real_indemnizatie17(@0@) diferit de suma calculata (@1@)",
                            		new Object[] { oblig_realizat._oblimpoz_real_indemnizatie17,Long.toString(indemnizatie17_impozit)}));
                }

            	for (int i = 0; i < _validator._cntCap17; i++) {
            		indemnizatie17_cas+=_validator._cap17[i]._indemnizatie17_cas_f;
            	}
            	// R48
            	if (oblig_realizat._oblcas_real_indemnizatie17!= null &&
            			oblig_realizat._oblcas_real_indemnizatie17_f!= indemnizatie17_cas) {
            		// R48 is the CAS counterpart of R46, also skipped when the declared total is
            		// absent.
            		_validator.addError(1, "R48", "",
                            _validator.fillParams("oblcas_real_indemnizatie17  (@0@) diferit de suma calculata (@1@)",
                                	new Object[] { Long.toString(oblig_realizat._oblcas_real_indemnizatie17_f),Long.toString(indemnizatie17_cas)}));
                }
                
           	
            	for (int i=0;i<_validator._cntCap17;i++) {
            		indemnizatie17_cass+=_validator._cap17[i]._indemnizatie17_cass_f;
            	}
            	// R56
            	if (oblig_realizat._oblcass_real_indemnizatie17!= null &&
            			oblig_realizat._oblcass_real_indemnizatie17_f!= indemnizatie17_cass) {
            		// R56 is the CASS counterpart, built from the sum accumulated just above.
            		_validator.addError(1, "R56", "",
                            _validator.fillParams("oblcass_real_indemnizatie17  (@0@) diferit de suma calculata (@1@)",
                                	new Object[] { Long.toString(oblig_realizat._oblcass_real_indemnizatie17_f),Long.toString(indemnizatie17_cass)}));
                }
            	
            }
            
            if (_validator._existsOblig_estimat) {
            	
            	//**** checking checkEntities Oblig_estimat ****
            	
            	// R67
            	val=estr_impozit_venit+estn_impozit+oblig_estimat._estan_tot_impozit_anual_f;
    			// Example: estr 300, estn 200 and estan_tot_impozit_anual 500 give 1000; a present
    			// oblimpoz_est_total must equal it.
    			if (oblig_estimat._oblimpoz_est_total!=null && oblig_estimat._oblimpoz_est_total_f!=val) {
                	_validator.addError(1, "R67", "",
                    		_validator.fillParams("oblimpoz_est_total  (@0@) diferit de suma calculata (@1@)",
                    	        		new Object[] { Long.toString(oblig_estimat._oblimpoz_est_total_f), Long.toString(val) }));
                }
            }

            // R85 daca nerezident=0, scutire nu poate fi mai mare decat 0
            	if (_nerezident_f==0 && scutire>0) {
                	// Uses the code R85Cap11 and passes the raw scutire count as the second
                	// message parameter.
                	_validator.addError(1, "R85Cap11", "",
                    		_validator.fillParams("Daca nerezident (@0@) =0, atunci scutire (@1@) trebuie sa fie 1",
                    	        		new Object[] { _nerezident, scutire}));
                }
            	


        	// verificare existenta <cap11> si <reg> 
        	if (_validator._existsCap11 && cp11._reg==null){
        		 // _existsCap11 is tested first, so cp11's fields are read only when <cap11>
        		 // exists.
        		 _validator.addError(1, "R86Cap11", "",
        	                _validator.fillParams("Daca exista <cap11>, atunci reg (@0@) trebuie sa fie completat",new Object[] { cp11._reg }));
        	}
        	
        	// R87 categ_venit din cap11 obligatoriu
    		if (_validator._existsCap11 && cp11._categ_venit==null){
	       		 _validator.addError(1, "R87Cap11", "",
	       	                _validator.fillParams("Daca exista <cap11>, atunci categ_venit (@0@) trebuie sa fie completat",new Object[] { cp11._categ_venit }));
	       	}
    		
    		// Unboxes unicitateCategVenit1012; a value of 2 or more raises R87.1, while 0 or 1
    		// passes.
    		if (_validator._existsCap11 && unicitateCategVenit1012>1){
	       		 _validator.addError(1, "R87.1", "",
	       	                _validator.fillParams("Daca categ_venit (@0@) =1012, atunci categ_venit nu poate lua aceasta valoare de mai multe ori",new Object[] { cp11._categ_venit }));
	       	}  
    		
    		// R76 estan_tot_impozit_anual trebuie sa fie 10% din estan_tot_ven_impoz
    		long val=0;
        	// A local val is declared just above and shadows the field until the end of the
        	// method. Example: estan_tot_ven_impoz 12344 gives 1234.4, which rounds to 1234; a
        	// present estan_tot_impozit_anual must equal that.
        	val=Math.round(0.1*oblig_estimat._estan_tot_ven_impoz_f);
        	if ( oblig_estimat._estan_tot_impozit_anual!=null && oblig_estimat._estan_tot_impozit_anual_f!=val) {
            		_validator.addError(1, "R76", "",
                        		_validator.fillParams("Daca exista cap23 atunci estan_tot_impozit_anual (@0@) diferit de suma calculata (@1@)",new Object[] {Long.toString(oblig_estimat._estan_tot_impozit_anual_f),Long.toString(val) }));
                }
        	
        	// categ_venit=1012 apare cel mult o data in cap11
        	if (is1012>1) {
        		// Unlike R87.1, this check does not depend on _existsCap11 and reads the is1012
        		// counter rather than unicitateCategVenit1012.
        		_validator.addError(1, "Rcap11", "",
        				_validator.fillParams("categ_venit=1012 nu poate avea aparitii multiple in sectiunea cap11",new Object[] { }));
        	}
        	
        	// R75 daca exista Cap23, estan_tot_ven_impoz trebuie sa existe
        	if (_validator._existsOblig_estimat) {
        		// Adds one R75 error per <cap23> entry, so three entries with estan_tot_ven_impoz
        		// missing give three identical errors; with no <cap23> the loop adds nothing.
        		for (int i=0;i<_validator._cntCap23;i++) {
        			if (oblig_estimat._estan_tot_ven_impoz==null) {
                    	_validator.addError(1, "R75", "",
                        		_validator.fillParams("Daca exista cap23 atunci estan_tot_ven_impoz este obligatoriu",new Object[] { }));
        			}
        		}
        	}
	
    }

	//****	initialization aggregation	****
    public void initialization() {
    	// Puts every field back in its empty state before a new declaration: texts to null,
    	// integer forms, counters and sums to 0, and flags to false.
    	Str_cass_pensie_datorat=null;
    	Str_cass_pensie_datorat_f=0;
    	
    	total_indemnizatie20_cas_f=0;
    	total_indemnizatie20_cass_f=0;
    	total_indemnizatie20_impozit_f=0;
    	total_indemnizatie20_cas=null;
    	total_indemnizatie20_cass=null;
    	total_indemnizatie20_impozit=null;
    	
    	total_indemnizatie17_cas_f=0;
    	total_indemnizatie17_cass_f=0;
    	total_indemnizatie17_impozit_f=0;
    	total_indemnizatie17_cas=null;
    	total_indemnizatie17_cass=null;
    	total_indemnizatie17_impozit=null;
    	
    	total_indemnizatie18_cas_f=0;
    	total_indemnizatie18_cass_f=0;
    	total_indemnizatie18_impozit_f=0;
    	total_indemnizatie18_cas=null;
    	total_indemnizatie18_cass=null;
    	total_indemnizatie18_impozit=null;
    	
    	// The sets are cleared in place rather than recreated.
    	_listaUnicitateBifaDestinatie.clear();
    	// Zeroing this Integer is what lets R87.1 unbox it without a NullPointerException.
    	unicitateCategVenit1012=0;
    	
    	_listaPerechiCategVenit.clear();
    	_listaPerechiNormaCategVenit.clear();
    	_listaPerechiEstrCategVenit.clear();
    	_listaPerechiEstnCategVenit.clear();
    	_listaPerechiEstanUnicitate.clear();
    	
        _luna_r=null;
    	_luna_r_f=0L;
    	_luna_r_ok=false;
        _an_r=null;
    	_an_r_f=0L;
    	_an_r_ok=false;
        _rectif1=null;
    	_rectif1_f=0L;
    	_rectif1_ok=false;
        _rectif2=null;
    	_rectif2_f=0L;
    	_rectif2_ok=false;
        _d_rec=null;
    	_d_rec_f=0L;
    	_d_rec_ok=false;
        _nume_c=null;
    	_nume_c_ok=false;
        _adresa_c=null;
    	_adresa_c_ok=false;
        _telefon_c=null;
    	_telefon_c_ok=false;
        _fax_c=null;
    	_fax_c_ok=false;
        _email_c=null;
    	_email_c_ok=false;
        _cif=null;
    	_cif_f=0L;
    	_cif_ok=false;
        _totalPlata_A=null;
    	_totalPlata_A_f=0L;
    	_totalPlata_A_ok=false;
        _bifa111=null;
    	_bifa111_f=0L;
    	_bifa111_ok=false;
        _bifa112=null;
    	_bifa112_f=0L;
    	_bifa112_ok=false;
        _bifa113=null;
    	_bifa113_f=0L;
    	_bifa113_ok=false;
        _bifa121=null;
    	_bifa121_f=0L;
    	_bifa121_ok=false;
        _bifa122=null;
    	_bifa122_f=0L;
    	_bifa122_ok=false;
        _bifa131=null;
    	_bifa131_f=0L;
    	_bifa131_ok=false;
        _bifa132=null;
    	_bifa132_f=0L;
    	_bifa132_ok=false;
        _bifa15=null;
    	_bifa15_f=0L;
    	_bifa15_ok=false;
        _bifa19=null;
    	_bifa19_f=0L;
    	_bifa19_ok=false;
        _bifa110=null;
    	_bifa110_f=0L;
    	_bifa110_ok=false;
        _bifa14=null;
    	_bifa14_f=0L;
    	_bifa14_ok=false;
        _bifa211=null;
    	_bifa211_f=0L;
    	_bifa211_ok=false;
        _bifa212=null;
    	_bifa212_f=0L;
    	_bifa212_ok=false;
        _bifa213=null;
    	_bifa213_f=0L;
    	_bifa213_ok=false;
        _bifa221=null;
    	_bifa221_f=0L;
    	_bifa221_ok=false;
        _bifa222=null;
    	_bifa222_f=0L;
    	_bifa222_ok=false;
        _nerezident=null;
    	_nerezident_f=0L;
    	_nerezident_ok=false;
        _stat_rezidenta=null;
    	_stat_rezidenta_ok=false;
        _cif_str=null;
    	_cif_str_ok=false;
        _cont_bancar=null;
    	_cont_bancar_ok=false;
        _den_i=null;
    	_den_i_ok=false;
        _cif_i=null;
    	_cif_i_f=0L;
    	_cif_i_ok=false;
        _adresa_i=null;
    	_adresa_i_ok=false;
        _telefon_i=null;
    	_telefon_i_ok=false;
        _fax_i=null;
    	_fax_i_ok=false;
        _email_i=null;
    	_email_i_ok=false;
        // The chapter counters restart at 0, so Rdec sees only what is filled for the current
        // declaration.
        nr_cap11 = 0;
 		nr_cap12 = 0;
 		nr_cap14 = 0;
 		nr_cap15 = 0;
 		nr_cap17 = 0;
 		nr_cap18 = 0;
 		nr_cap19 = 0;
 		nr_cap20 = 0;
 		nr_cap21 = 0;
 		nr_cap22 = 0;
 		nr_cap23 = 0;
 		nr_d212_oblig_real=0;
 		nr_d212_oblig_est=0;
 		is1012 = 0;
 		
 		venit_recalculat=0;
 		impozit11 = 0;
		real_impozit = 0;
		joc_impozit = 0;
		str_dif_impozit_datorat = 0;
		estr_impozit_venit = 0;
		estn_impozit = 0;
		listaBifa = null;
		
		// These must be zeroed because aggregation adds the <cap17> amounts onto them rather than
		// assigning them.
		indemnizatie17_impozit = 0;
		indemnizatie18_impozit = 0;
		indemnizatie17_cas = 0;
		indemnizatie18_cas = 0;
		indemnizatie17_cass = 0;
		indemnizatie18_cass = 0;
		scutire=0;

		// A new list is allocated on each reset, unlike the sets above, which keep their objects
		// and are only emptied.
		total_str_cass_pensie_datorat_f = new ArrayList<Long> ();
		total_str_cass_pensie_dat = 0L;

		
    }

   
  }
