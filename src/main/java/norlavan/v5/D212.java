/*
 * Reads and checks the attributes of its own tag, then runs cross-section rules over the whole
 * declaration. checkTag pulls each attribute in a fixed order through the shared validator. For
 * each attribute it keeps the raw string, the numeric value and an ok flag, which it copies from
 * the validator's shared fields right after each call. aggregation then combines those values with
 * the counts, arrays and obligation objects the validator holds for the other sections, and
 * reports each broken rule through addError. initialization must run before each new declaration,
 * because aggregation adds into sum fields and would otherwise carry totals over.
 */
package norlavan.v5;

import dec.DECConst;

import java.util.Set;
import java.util.TreeSet;

public class D212 extends DataObjectRoot
{
	/**
	 * Passed to the parent constructor as the tag count.
	 */
	public static final int TAG_COUNT = 1;

	public static final int ID_INT_D212 = 0;

	/**
	 * Sorted string sets. The methods here only clear them, in initialization, so each declaration
	 * starts with all six empty. They are package-private, so other classes in the package can
	 * fill them.
	 */
	Set<String> _listaUnicitateBifaDestinatie = new TreeSet<String>();
	Set<String> _listaPerechiCategVenit = new TreeSet<String>();
	Set<String> _listaPerechiNormaCategVenit = new TreeSet<String>();
	Set<String> _listaPerechiEstrCategVenit = new TreeSet<String>();
	Set<String> _listaPerechiEstnCategVenit = new TreeSet<String>();
	Set<String> _listaPerechiEstanUnicitate = new TreeSet<String>();

	/**
	 * Each numeric attribute uses three fields: the raw text (null when initialization has reset
	 * it), the parsed value from _validator._integerValue, and the _attributeOK flag captured for
	 * that same attribute.
	 */
	String _luna_r;
	long _luna_r_f;
	boolean _luna_r_ok;

	String _an_r;
	long _an_r_f;
	boolean _an_r_ok;

	String _rectif1;
	long _rectif1_f;
	boolean _rectif1_ok;

	String _rectif2;
	long _rectif2_f;
	boolean _rectif2_ok;

	String _d_rec;
	long _d_rec_f;
	boolean _d_rec_ok;

	/**
	 * Text-only attributes keep just the string and the ok flag; of these, only cif also gets a
	 * numeric value.
	 */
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
	long _cif_f;
	boolean _cif_ok;
	String _totalPlata_A;
	long _totalPlata_A_f;
	boolean _totalPlata_A_ok;
	String _nerezident;
	long _nerezident_f;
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
	long _cif_i_f;
	boolean _cif_i_ok;
	String _adresa_i;
	boolean _adresa_i_ok;
	String _telefon_i;
	boolean _telefon_i_ok;
	String _fax_i;
	boolean _fax_i_ok;
	String _email_i;
	boolean _email_i_ok;



	// variabile
	long val;
	/**
	 * Per-section counters. initialization zeroes them, and the Rdec rule in aggregation sums them
	 * to detect a declaration with no sections.
	 */
	long nr_cap11;
	long nr_cap12;
	long nr_cap14;
	long nr_cap16;
	long nr_cap17;
	long nr_cap18;
    long nr_cap15;
	long nr_cap21;
	long nr_cap22;
	long nr_cap23;
	long nr_d212_oblig_real;
	long nr_d212_oblig_est;

	/**
	 * Totals and markers read by aggregation: is1012 for the Rcap11 rule, venit_recalculat for
	 * R36, estr_impozit_venit and estn_impozit for R67, and scutire for R74Cap11. initialization
	 * zeroes them, and being package-private they can be set from elsewhere in the package.
	 */
	long is1012;
	long venit_recalculat;
	long impozit11;
	long real_impozit;
	long joc_impozit;
	long str_dif_impozit_datorat;
	long estr_impozit_venit;
	long estn_impozit;
	String listaBifa;
	
	/**
	 * Running sums of the cap16, cap17 and cap18 entries, built with += in aggregation. They rely
	 * on initialization resetting them to zero.
	 */
	long indemnizatie16_impozit;
	long indemnizatie17_impozit;
	long indemnizatie18_impozit;
	 
	long indemnizatie16_cas;
	long indemnizatie17_cas;
	long indemnizatie18_cas;
	
	long indemnizatie16_cass;
	long indemnizatie17_cass;
	long indemnizatie18_cass;
	long scutire;
	
	
	/**
	 * Passes TAG_COUNT to the parent, together with the validator and parent object.
	 */
	public D212(ValidatorImpl validator, DataObjectRoot parent)
	{
		super(validator, parent, TAG_COUNT);
	}

	/**
	 * The order of the reads matters. Each validator call overwrites _integerValue and
	 * _attributeOK, so both must be copied before the next attribute is read.
	 */
	public void checkTag(int codTag)
	{
		startValidation(codTag);

    	// luna_r and an_r are read before the extraction check, so they are filled even when only
    	// values are being extracted.
    	_luna_r = _validator.nextAttributeInInterval(12,12,"luna_r",0,1,1);
    	_luna_r_f = _validator._integerValue;
    	_luna_r_ok = _validator._attributeOK;
    	_an_r = _validator.nextAttributeInInterval(2022,2100,"an_r",0,1,1);
    	_an_r_f = _validator._integerValue;
    	_an_r_ok = _validator._attributeOK;

    	// In extraction mode the method returns after month and year, without reading the other
    	// attributes and without calling endValidation.
    	if(_validator._extractValuesFlag ==1)
    		return;

    	_rectif1 = _validator.nextAttributeInInterval(0,1,"rectif1",0,1,1);
    	_rectif1_f = _validator._integerValue;
    	_rectif1_ok = _validator._attributeOK;
    	_rectif2 = _validator.nextAttributeInInterval(0,1,"rectif2",0,1,1);
    	_rectif2_f = _validator._integerValue;
    	_rectif2_ok = _validator._attributeOK;
    	_d_rec = _validator.nextAttributeInInterval(0,1,"d_rec",0,1,1);
    	_d_rec_f = _validator._integerValue;
    	_d_rec_ok = _validator._attributeOK;

    	_nume_c = _validator.nextAttribute("nume_c",250,4,1);
    	_nume_c_ok = _validator._attributeOK;
    	_adresa_c = _validator.nextAttribute("adresa_c",200,4,1);
    	_adresa_c_ok = _validator._attributeOK;
    	_telefon_c = _validator.nextAttribute("telefon_c",15,4,0);
    	_telefon_c_ok = _validator._attributeOK;
    	_fax_c = _validator.nextAttribute("fax_c",15,4,0);
    	_fax_c_ok = _validator._attributeOK;
    	// email_c uses the email-specific reader, but email_i further down uses the plain text
    	// reader with a length of 200.
    	_email_c = _validator.nextAttributeEmail("email_c",200,0);
    	_email_c_ok = _validator._attributeOK;
    	// cif goes through the NIF reader, which also leaves a numeric value in _integerValue. The
    	// R6 rule in aggregation uses the string form.
    	_cif = _validator.nextAttributeAsNif("cif", 1);
    	_cif_f = _validator._integerValue;
    	_cif_ok = _validator._attributeOK;
    	// The bounds for totalPlata_A come from DECConst constants.
    	_totalPlata_A = _validator.nextAttributeInInterval(DECConst.M_LONG_16,DECConst.LONG_16,"totalPlata_A",0,1,1);
    	_totalPlata_A_f = _validator._integerValue;
    	_totalPlata_A_ok = _validator._attributeOK;
		
    	_nerezident = _validator.nextAttributeInInterval(0,1,"nerezident",0,1,1);
    	_nerezident_f = _validator._integerValue;
    	_nerezident_ok = _validator._attributeOK;
    	// stat_rezidenta is checked against the country list held in _params._nomenclatorTari.
    	_stat_rezidenta = _validator.nextAttributeInList(_params._nomenclatorTari, "stat_rezidenta", 256, 4, 0);
    	_stat_rezidenta_ok = _validator._attributeOK;
    	_cif_str = _validator.nextAttribute("cif_str",50,4,0);
    	_cif_str_ok = _validator._attributeOK;
    	_cont_bancar = _validator.nextAttribute("cont_bancar",24,4,0);
    	_cont_bancar_ok = _validator._attributeOK;
    	_den_i = _validator.nextAttribute("den_i",60,4,0);
    	_den_i_ok = _validator._attributeOK;
    	_cif_i = _validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_13,"cif_i",0,1,0);
    	_cif_i_f = _validator._integerValue;
    	_cif_i_ok = _validator._attributeOK;
    	_adresa_i = _validator.nextAttribute("adresa_i",200,4,0);
    	_adresa_i_ok = _validator._attributeOK;
    	_telefon_i = _validator.nextAttribute("telefon_i",15,4,0);
    	_telefon_i_ok = _validator._attributeOK;
    	_fax_i = _validator.nextAttribute("fax_i",15,4,0);
    	_fax_i_ok = _validator._attributeOK;
    	_email_i = _validator.nextAttribute("email_i",200,4,0);
    	_email_i_ok = _validator._attributeOK;


		endValidation(codTag);
	}

	public void aggregation(int codTag)
	{
		// Only element 0 of the cap11 array is taken here. cp11 is read only when _cntCap11 > 0.
		Cap11 cp11 = _validator._cap11[0];
		// These objects are dereferenced only inside blocks guarded by _existsOblig_realizat or
		// _existsOblig_estimat.
		Oblig_realizat oblig_realizat = _validator._oblig_realizat;
		Oblig_estimat oblig_estimat = _validator._oblig_estimat;

		// Fires when section cap16 or cap17 exists but oblig_realizat does not, whatever the rest
		// of the declaration holds.
		if((_validator._existsCap16 || _validator._existsCap17) && !_validator._existsOblig_realizat)
			_validator.addError(1, "Rsubcap", "", _validator.fillParams("Daca exista capitolul 1 sectiune 5 (cap16) sau sectiunea 6 (cap17), atunci trebuie sa existe si capitoul 1 sectiunea 7 (oblig_realizat)"));


		if (_validator._existsOblig_realizat)
		{
		  if(_validator._cntCap11>0){
			  if(cp11._det_ven_net_f==1 && (cp11._categ_venit_f == 1016  || cp11._categ_venit_f == 1003) && oblig_realizat._real_venit_net !=null  && oblig_realizat._real_venit_net_f != venit_recalculat)//R36
				  _validator.addError(1, "R36", "", _validator.fillParams("Daca det_ven_net=1 si categ_venit 1016 sau 1003 si real_venit_net este completat, atunci real_venit_net (@0@) trebuie sa fie egal cu suma venit_recalculat (@1@)", Long.toString(oblig_realizat._real_venit_net_f), Long.toString(venit_recalculat)));
			  if(cp11._det_ven_net_f==1 && (cp11._categ_venit_f == 1016  || cp11._categ_venit_f == 1003) && oblig_realizat._real_cas ==null)//R37
				  _validator.addError(1, "R37", "", _validator.fillParams("Daca det_ven_net=1 si categ_venit 1016 sau 1003, atunci real_cas trebuie completat"));
			  // val is computed whether or not the R38 conditions hold, but only R38 reads it. For
			  // example, real_venit_net 1000 and real_cas 250 give 750.
			  val = oblig_realizat._real_venit_net_f - oblig_realizat._real_cas_f;
			  if(cp11._det_ven_net_f==1 && (cp11._categ_venit_f == 1016  || cp11._categ_venit_f == 1003) && oblig_realizat._real_venit_net_impozabil !=null && val>0 && oblig_realizat._real_venit_net_impozabil_f != val)//R38
				  _validator.addError(1, "R38", "", _validator.fillParams("Daca real_venit_net - real_cas>0 atunci real_venit_net_impozabil (@0@) =  real_venit_net - real_cas + real_amef (@1@)", Long.toString(oblig_realizat._real_venit_net_impozabil_f), Long.toString(val)));
  			  // R39 applies only when cp11._nr_zile_scutite and real_venit_net_redus are both
  			  // present.
  			  if(cp11._det_ven_net_f==1 && (cp11._categ_venit_f == 1016  || cp11._categ_venit_f == 1003) && (cp11._nr_zile_scutite !=null) && oblig_realizat._real_venit_net_redus !=null && oblig_realizat._real_venit_net_redus_f>oblig_realizat._real_venit_net_impozabil_f)//R39
				  _validator.addError(1, "R39", "", _validator.fillParams("real_venit_net_redus (@0@) trebuie sa fie <= real_venit_net_impozabil (@1@)", Long.toString(oblig_realizat._real_venit_net_redus_f), Long.toString(oblig_realizat._real_venit_net_impozabil_f)));
			  // This if has no braces. The inner if/else is its whole body, so the else below
			  // pairs with the real_venit_net_redus test, not with the category test.
			  if(cp11._det_ven_net_f==1 && (cp11._categ_venit_f == 1016  || cp11._categ_venit_f == 1003) && oblig_realizat._real_impozit_datorat != null)
				  if(oblig_realizat._real_venit_net_redus != null){
					  // Ten percent of the reduced income minus real_amef, rounded. For example,
					  // 12345 and 100 give 1234.5 - 100 = 1134.5, which rounds to 1135. This
					  // branch does not clamp at zero.
					  val = Math.round(0.1 *oblig_realizat._real_venit_net_redus_f - oblig_realizat._real_amef_f);
					  if(oblig_realizat._real_impozit_datorat_f != val)
					  	  _validator.addError(1, "R40", "", _validator.fillParams("real_venit_net_redus (@0@) <>0 atunci real_impozit_datorat este real_venit_net_redus*10/100 - real_amef(@1@)", Long.toString(oblig_realizat._real_impozit_datorat_f), Long.toString(val)));
				  } else {
					  val = Math.round(0.1 * oblig_realizat._real_venit_net_impozabil_f - oblig_realizat._real_amef_f);
					  // Negative results are clamped. For example, an income of 500 and amef of 80
					  // give 50 - 80 = -30, which becomes 0.
					  if(val <0) val = 0;
					  if(oblig_realizat._real_impozit_datorat_f != val)
							  _validator.addError(1, "R40.1", "", _validator.fillParams("real_venit_net_redus este null atunci real_impozit_datorat este real_venit_net_impozabil*10/100 - real_amef (@1@)", Long.toString(oblig_realizat._real_impozit_datorat_f), Long.toString(val)));
				  }

		  }
		  // Sums the income-tax amounts over the first _cntCap16 entries of the cap16 array.
		  for(int i=0;i<_validator._cntCap16;i++)
		  {
			  System.out.println("sunt in cap16");
			  indemnizatie16_impozit += _validator._cap16[i]._indemnizatie16_impozit_f;
		  }
		  // R43 also fires when the field is absent but its numeric value is not zero. The other
		  // sum checks fire only when the field is present.
		  if((oblig_realizat._oblimpoz_real_indemnizatie16 != null && oblig_realizat._oblimpoz_real_indemnizatie16_f != indemnizatie16_impozit) || (oblig_realizat._oblimpoz_real_indemnizatie16 == null && oblig_realizat._oblimpoz_real_indemnizatie16_f != 0))//R43
			  _validator.addError(1, "R43", "", _validator.fillParams("oblimpoz_real_indemnizatie16  (@0@) diferit de suma calculata (@1@)", Long.toString(oblig_realizat._oblimpoz_real_indemnizatie16_f), Long.toString(indemnizatie16_impozit)));

		  for(int i=0;i<_validator._cntCap17;i++)
		  {
			  indemnizatie17_impozit += _validator._cap17[i]._indemnizatie17_impozit_f;
		  }
		  if(oblig_realizat._oblimpoz_real_indemnizatie17 != null && oblig_realizat._oblimpoz_real_indemnizatie17_f != indemnizatie17_impozit)//R44
			  _validator.addError(1, "R44", "", _validator.fillParams("oblimpoz_real_indemnizatie17  (@0@) diferit de suma calculata (@1@)", Long.toString(oblig_realizat._oblimpoz_real_indemnizatie17_f), Long.toString(indemnizatie17_impozit)));
		  
		  for(int i=0;i<_validator._cntCap18;i++)
		  {
			  indemnizatie18_impozit += _validator._cap18[i]._indemnizatie18_impozit_f;
		  }
		  if(oblig_realizat._oblimpoz_real_indemnizatie18 != null && oblig_realizat._oblimpoz_real_indemnizatie18_f != indemnizatie18_impozit)//R44.1
			  _validator.addError(1, "R44.1", "", _validator.fillParams("oblimpoz_real_indemnizatie18  (@0@) diferit de suma calculata (@1@)", Long.toString(oblig_realizat._oblimpoz_real_indemnizatie18_f), Long.toString(indemnizatie18_impozit)));

		  // Second pass over cap16 for the CAS amounts. The three cap16 sums are kept in separate
		  // fields, each checked against its own oblig_realizat field.
		  for(int i=0;i<_validator._cntCap16;i++)
		  {
			  indemnizatie16_cas += _validator._cap16[i]._indemnizatie16_cas_f;
		  }
		  if(oblig_realizat._oblcas_real_indemnizatie16 != null && oblig_realizat._oblcas_real_indemnizatie16_f != indemnizatie16_cas)//R46
			  _validator.addError(1, "R46", "", _validator.fillParams("oblcas_real_indemnizatie16  (@0@) diferit de suma calculata (@1@)", Long.toString(oblig_realizat._oblcas_real_indemnizatie16_f), Long.toString(indemnizatie16_cas)));

		  for(int i=0;i<_validator._cntCap17;i++)
		  {
			  indemnizatie17_cas += _validator._cap17[i]._indemnizatie17_cas_f;
		  }
		  if(oblig_realizat._oblcas_real_indemnizatie17 != null && oblig_realizat._oblcas_real_indemnizatie17_f != indemnizatie17_cas)//R47
			  _validator.addError(1, "R47", "", _validator.fillParams("oblcas_real_indemnizatie17  (@0@) diferit de suma calculata (@1@)", Long.toString(oblig_realizat._oblcas_real_indemnizatie17_f), Long.toString(indemnizatie17_cas)));

		  for(int i=0;i<_validator._cntCap18;i++)
		  {
			  indemnizatie18_cas += _validator._cap18[i]._indemnizatie18_cas_f;
		  }
		  if(oblig_realizat._oblcas_real_indemnizatie18 != null && oblig_realizat._oblcas_real_indemnizatie18_f != indemnizatie18_cas)//R47.1
			  _validator.addError(1, "R47.1", "", _validator.fillParams("oblcas_real_indemnizatie18  (@0@) diferit de suma calculata (@1@)", Long.toString(oblig_realizat._oblcas_real_indemnizatie18_f), Long.toString(indemnizatie18_cas)));


		  for(int i=0;i<_validator._cntCap16;i++)
		  {
			  indemnizatie16_cass += _validator._cap16[i]._indemnizatie16_cass_f;
		  }
		  if(oblig_realizat._oblcass_real_indemnizatie16 != null && oblig_realizat._oblcass_real_indemnizatie16_f != indemnizatie16_cass)//R49
			  _validator.addError(1, "R49", "", _validator.fillParams("oblcass_real_indemnizatie16  (@0@) diferit de suma calculata (@1@)", Long.toString(oblig_realizat._oblcass_real_indemnizatie16_f), Long.toString(indemnizatie16_cass)));

		  for(int i=0;i<_validator._cntCap17;i++)
		  {
			  indemnizatie17_cass += _validator._cap17[i]._indemnizatie17_cass_f;
		  }
		  if(oblig_realizat._oblcass_real_indemnizatie17 != null && oblig_realizat._oblcass_real_indemnizatie17_f != indemnizatie17_cass)//R50
			  _validator.addError(1, "R50", "", _validator.fillParams("oblcass_real_indemnizatie17  (@0@) diferit de suma calculata (@1@)", Long.toString(oblig_realizat._oblcass_real_indemnizatie17_f), Long.toString(indemnizatie17_cass)));


		  for(int i=0;i<_validator._cntCap18;i++)
		  {
			  indemnizatie18_cass += _validator._cap18[i]._indemnizatie18_cass_f;
		  }
		  if(oblig_realizat._oblcass_real_indemnizatie18 != null && oblig_realizat._oblcass_real_indemnizatie18_f != indemnizatie18_cass)//R50.1
			  _validator.addError(1, "R50.1", "", _validator.fillParams("oblcass_real_indemnizatie18  (@0@) diferit de suma calculata (@1@)", Long.toString(oblig_realizat._oblcass_real_indemnizatie18_f), Long.toString(indemnizatie18_cass)));

		}

		if (_validator._existsOblig_estimat)
		{
			// Expected total estimated tax is estr_impozit_venit + estn_impozit +
			// estan_tot_impozit_anual_f. For example, 100 + 50 + 300 = 350 must match
			// oblimpoz_est_total when that field is present.
			val = estr_impozit_venit + estn_impozit + oblig_estimat._estan_tot_impozit_anual_f;
			if(oblig_estimat._oblimpoz_est_total != null && oblig_estimat._oblimpoz_est_total_f != val)//R67
				  _validator.addError(1, "R67", "", _validator.fillParams("oblimpoz_est_total  (@0@) diferit de suma calculata (@1@)", Long.toString(oblig_estimat._oblimpoz_est_total_f), Long.toString(val)));
		}

		if (_validator._existsOblig_estimat)
		{
			// The error is added once for each cap23 entry, so three entries with a missing
			// estan_tot_ven_impoz give three R75 errors.
			for(int i=0;i<_validator._cntCap23;i++){
				if(oblig_estimat._estan_tot_ven_impoz == null )//R75
					_validator.addError(1, "R75", "", _validator.fillParams("Daca exista cap23 atunci estan_tot_ven_impoz este obligatoriu"));
			}
			// This local val hides the field inside this block, so the field keeps the value it
			// had before.
			long val = 0;
			// Ten percent of the taxable income, rounded. For example, 4567 gives 456.7, which
			// rounds to 457.
			val = Math.round(0.1 * oblig_estimat._estan_tot_ven_impoz_f);
				if(oblig_estimat._estan_tot_impozit_anual != null && oblig_estimat._estan_tot_impozit_anual_f != val)//R76
					_validator.addError(1, "R76", "", _validator.fillParams("Daca exista cap23 atunci estan_tot_impozit_anual (@0@) diferit de suma calculata (@1@)", Long.toString(oblig_estimat._estan_tot_impozit_anual_f), Long.toString(val)));
			}


		  // is1012 counts category 1012 entries, and more than one is rejected.
		  if(is1012>1){
			  _validator.addError(1, "Rcap11", "", _validator.fillParams("categ_venit=1012 nu poate avea aparitii multiple in sectiunea cap11"));
			  }

		  // The rectification mark must agree with the two flags. For example, d_rec=1 with
		  // rectif1=0 and rectif2=0 fails, and d_rec=0 with rectif2=1 fails.
		  if((_d_rec_f == 0 && _rectif1_f+_rectif2_f>0) || (_d_rec_f == 1 && _rectif1_f +_rectif2_f ==0)) //R5
		  	  _validator.addError(1,"R5", "",_validator.fillParams("Pentru declaratie rectificativa trebuie selectata cel putin una dintre cele 2 bife de rectificative"));

		  // suma de control: suma cifrelor CIF-ului
		  if(_cif != null && _cif.matches("\\d{13}")){
			  // totalPlata_A must equal the sum of the 13 CIF digits. For example, 1234567890123
			  // gives 51. An absent CIF, or one of any other form, skips R6.
			  val = Integer.parseInt(_cif.substring(0,1))+ Integer.parseInt(_cif.substring(1,2))+ Integer.parseInt(_cif.substring(2,3))+ Integer.parseInt(_cif.substring(3,4))+ Integer.parseInt(_cif.substring(4,5))+ Integer.parseInt(_cif.substring(5,6))+ Integer.parseInt(_cif.substring(6,7))+ Integer.parseInt(_cif.substring(7,8))+ Integer.parseInt(_cif.substring(8,9))+ Integer.parseInt(_cif.substring(9,10))+ Integer.parseInt(_cif.substring(10,11))+ Integer.parseInt(_cif.substring(11,12))+ Integer.parseInt(_cif.substring(12));
			  // The comparison uses the numeric value of totalPlata_A, not its text.
			  if(_totalPlata_A_f != val)
				  _validator.addError(1,"R6","",_validator.fillParams("totalPlata_A (@0@) diferit de suma calculata (@1@)",Long.toString(_totalPlata_A_f),Long.toString(val)));
  		  }
		  // Only a non-null name is checked. A one-character name fails, and two characters pass.
		  if(_nume_c != null && _nume_c.length() < 2)
			  _validator.addError(1,"R7", "",_validator.fillParams("Nume contribuabil trebuie sa aiba o lungime mai mare de 2 caractere"));

          // scutire greater than zero with nerezident 0 is rejected.
          if(_nerezident_f == 0 && scutire > 0)
			  _validator.addError(1,"R74Cap11","",_validator.fillParams("Daca exista cel putin o bifa - Venit scutit conform conven\u021biei de evitare a dublei impuneri \u0219i a legisla\u021biei Uniunii Europene atunci trebuie sa existe si bifa Nerezident."));
			  // R13 to R15 require stat_rezidenta and cif_str to be present when nerezident is 1
			  // and absent when it is 0. Both cif_str cases report the code R15.
			  if(_nerezident_f == 1 && _stat_rezidenta == null)
				  _validator.addError(1,"R13","",_validator.fillParams("Pentru nerezidenti statul de rezidenta este obligatoriu"));
			  if(_nerezident_f == 0 && _stat_rezidenta != null)
				  _validator.addError(1,"R14","",_validator.fillParams("Pentru persoanele care nu sunt nerezidente statul de rezidenta trebuie sa fie null"));
			  if(_nerezident_f == 0 && _cif_str != null)
				  _validator.addError(1,"R15","",_validator.fillParams("Pentru persoanele care nu sunt nerezidente CIF-ul din statul de rezidenta trebuie sa fie null"));
			  if(_nerezident_f == 1 && _cif_str == null)
				  _validator.addError(1,"R15","",_validator.fillParams("Pentru persoanele care sunt nerezidente CIF-ul din statul de rezidenta este obligatoriu"));
			 if (_cont_bancar != null) {
			  	 // A negative result from checkIban counts as an invalid IBAN. An absent account
			  	 // is not checked.
			  	 if (_validator.checkIban(_cont_bancar) < 0)
					 _validator.addError(1,"R16","",_validator.fillParams("cont IBAN = @0@ este incorect", _cont_bancar));
			  }

		// Applies only to a non-rectifying declaration, where both flags are 0. It adds the eleven
		// counters listed and fails when their sum is zero.
		if(_rectif1_f + _rectif2_f == 0 && (nr_cap11 + nr_cap12 + nr_cap14 + nr_cap15 + nr_cap16 + nr_cap17 + nr_cap21 + nr_cap22 + nr_cap23 + nr_d212_oblig_est + nr_d212_oblig_real) == 0)
		    _validator.addError(1,"Rdec", "",_validator.fillParams("declaratia nu contine date in niciun capitol"));
			
	}

	/**
	 * Resets every field to null, zero or false and clears the sets. This must run before checkTag
	 * and aggregation handle a new declaration, otherwise flags and the += sums from the previous
	 * one remain.
	 */
	public void initialization()
	{
		_listaUnicitateBifaDestinatie.clear();
		_listaPerechiCategVenit.clear();
		_listaPerechiNormaCategVenit.clear();
		_listaPerechiEstrCategVenit.clear();
		_listaPerechiEstnCategVenit.clear();
		_listaPerechiEstanUnicitate.clear();

		_luna_r = null;
		_luna_r_f = 0;
		_luna_r_ok = false;
		_an_r = null;
		_an_r_f = 0;
		_an_r_ok = false;
		_rectif1 = null;
		_rectif1_f = 0;
		_rectif1_ok = false;
		_rectif2 = null;
		_rectif2_f = 0;
		_rectif2_ok = false;
		_d_rec = null;
		_d_rec_f = 0;
		_d_rec_ok = false;
		_nume_c = null;
		_nume_c_ok = false;
		_adresa_c = null;
		_adresa_c_ok = false;
		_telefon_c = null;
		_telefon_c_ok = false;
		_fax_c = null;
		_fax_c_ok = false;
		_email_c = null;
		_email_c_ok = false;
		_cif = null;
		_cif_f = 0;
		_cif_ok = false;
		_totalPlata_A = null;
		_totalPlata_A_f = 0;
		_totalPlata_A_ok = false;
		_nerezident = null;
		_nerezident_f = 0;
		_nerezident_ok = false;
		_stat_rezidenta = null;
		_stat_rezidenta_ok = false;
		_cif_str = null;
		_cif_str_ok = false;
		_cont_bancar = null;
		_cont_bancar_ok = false;
		_den_i = null;
		_den_i_ok = false;
		_cif_i = null;
		_cif_i_f = 0;
		_cif_i_ok = false;
		_adresa_i = null;
		_adresa_i_ok = false;
		_telefon_i = null;
		_telefon_i_ok = false;
		_fax_i = null;
		_fax_i_ok = false;
		_email_i = null;
		_email_i_ok = false;
		nr_cap11 = 0;
		nr_cap12 = 0;
		nr_cap14 = 0;
		nr_cap15 = 0;
		nr_cap16 = 0;
		nr_cap17 = 0;
		nr_cap18 = 0;
		nr_cap21 = 0;
		nr_cap22 = 0;
		nr_cap23 = 0;
		nr_d212_oblig_real = 0;
		nr_d212_oblig_est = 0;
		is1012 = 0;
		venit_recalculat = 0;
		impozit11 = 0;
		real_impozit = 0;
		joc_impozit = 0;
		str_dif_impozit_datorat = 0;
		estr_impozit_venit = 0;
		estn_impozit = 0;
		listaBifa = null;
		indemnizatie16_impozit = 0;
		indemnizatie17_impozit = 0;
		indemnizatie18_impozit = 0;
		indemnizatie16_cas = 0;
		indemnizatie17_cas = 0;
		indemnizatie18_cas = 0;
		indemnizatie16_cass = 0;
		indemnizatie17_cass = 0;
		indemnizatie18_cass = 0;
		scutire = 0;

	}
}
