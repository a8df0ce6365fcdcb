/*
 * Validates the root element of a D212 declaration in two passes that share this object's fields.
 * checkTag reads the root attributes through the validator and, after each read, copies the
 * validator's parsed number and OK flag into the matching _f and _ok fields. aggregation then
 * applies cross-field rules to those fields, to the counters and sums held here and to the
 * validator's cap11, oblig_realizat and oblig_estimat data, and reports each breach through
 * addError. initialization resets that state so the same object can check another document.
 */
package norlavan.v2;

import dec.DECConst;

import java.util.Set;
import java.util.TreeSet;

public class D212 extends DataObjectRoot {
	/**
	 * TAG_COUNT gives the base class an attribute-list array with one slot, and ID_INT_D212 = 0 is
	 * the only valid index into it.
	 */
	public static final int TAG_COUNT = 1;
	public static final int ID_INT_D212 = 0; // nr intern de ordine in lista

	Set<String> _listaUnicitateBifaDestinatie = new TreeSet<String>();
	Set<String> _listaPerechiCategVenit = new TreeSet<String>();
	Set<String> _listaPerechiNormaCategVenit = new TreeSet<String>();
	Set<String> _listaPerechiEstrCategVenit = new TreeSet<String>();
	Set<String> _listaPerechiEstnCategVenit = new TreeSet<String>();
	Set<String> _listaPerechiEstanUnicitate = new TreeSet<String>();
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

	/**
	 * val is scratch space for each computed value in aggregation; the chapter counters, is1012
	 * and the tax sums are read by aggregation and zeroed by initialization, and this class
	 * assigns them nowhere else.
	 */
	long val,nr_cap11,nr_cap12,nr_cap14,nr_cap15,nr_cap21,nr_cap22,nr_cap23,nr_d212_oblig_real;
	long nr_d212_oblig_est,is1012;
	long venit_recalculat,impozit11,real_impozit,joc_impozit;
	long str_dif_impozit_datorat,estr_impozit_venit,estn_impozit;
	String listaBifa;



	public D212(ValidatorImpl validator, DataObjectRoot parent) {
		super(validator, parent, TAG_COUNT);
	}

	/**
	 * Each nextAttribute call overwrites _validator._integerValue and _validator._attributeOK, so
	 * the copies into the _f and _ok fields must come right after their own call, before the next
	 * read.
	 */
	public void checkTag(int codTag) {
		startValidation(codTag);
		// luna_r is accepted only as 12, and an_r only from 2020 to 2100.
		_luna_r = _validator.nextAttributeInInterval(12L, 12L, "luna_r",
				0, 1, 1);
		_luna_r_f = _validator._integerValue;
		_luna_r_ok = _validator._attributeOK;
		_an_r = _validator.nextAttributeInInterval(2020L, 2100L, "an_r", 0,
				1, 1);
		_an_r_f = _validator._integerValue;
		_an_r_ok = _validator._attributeOK;
		/**
		 * La extragerea valorilor nu se verifica restul atributelor
		 */
		if (_validator._extractValuesFlag == 1)
			return;
		// When the extract flag is 1, the method returns above without calling endValidation, so
		// only luna_r and an_r are set and no attribute list is stored for the tag.
		_rectif1 = _validator.nextAttributeInInterval(0L, 1L, "rectif1", 0,
				1, 1);
		_rectif1_f = _validator._integerValue;
		_rectif1_ok = _validator._attributeOK;
		_rectif2 = _validator.nextAttributeInInterval(0L, 1L, "rectif2", 0,
				1, 1);
		_rectif2_f = _validator._integerValue;
		_rectif2_ok = _validator._attributeOK;
		_d_rec = _validator.nextAttributeInInterval(0L, 1L, "d_rec", 0,
				1, 1);
		_d_rec_f = _validator._integerValue;
		_d_rec_ok = _validator._attributeOK;
		_nume_c = _validator.nextAttribute("nume_c", 250, 4,
				1);
		_nume_c_ok = _validator._attributeOK;
		_adresa_c = _validator.nextAttribute("adresa_c", 200, 4,
				1);
		_adresa_c_ok = _validator._attributeOK;
		_telefon_c = _validator.nextAttribute("telefon_c", 15, 4,
				0);
		_telefon_c_ok = _validator._attributeOK;
		_fax_c = _validator.nextAttribute("fax_c", 15, 4,
				0);
		_fax_c_ok = _validator._attributeOK;
		_email_c = _validator.nextAttributeEmail("email_c", 200, 0);
		_email_c_ok = _validator._attributeOK;
		_cif = _validator.nextAttributeAsNif("cif", 1);
		_cif_f = _validator._integerValue;
		_cif_ok = _validator._attributeOK;
		_totalPlata_A = _validator.nextAttributeInInterval(DECConst.M_LONG_16, DECConst.LONG_16, "totalPlata_A",
				0, 1, 1);
		_totalPlata_A_f = _validator._integerValue;
		_totalPlata_A_ok = _validator._attributeOK;
		_nerezident = _validator.nextAttributeInInterval(0L, 1L, "nerezident", 0,
				1, 1);
		_nerezident_f = _validator._integerValue;
		_nerezident_ok = _validator._attributeOK;
		// The allowed values come from _params._nomenclatorTari, which the base constructor loads
		// through setParams.
		_stat_rezidenta = _validator.nextAttributeInList(_params._nomenclatorTari, "stat_rezidenta",
				256, 4, 0);
		_stat_rezidenta_ok = _validator._attributeOK;
		_cif_str = _validator.nextAttribute("cif_str", 50, 4,
				0);
		_cif_str_ok = _validator._attributeOK;
		_cont_bancar = _validator.nextAttribute("cont_bancar", 24, 4,
				0);
		_cont_bancar_ok = _validator._attributeOK;
		_den_i = _validator.nextAttribute("den_i", 60, 4,
				0);
		_den_i_ok = _validator._attributeOK;
		_cif_i = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_13,
				"cif_i", 0, 1, 0);
		_cif_i_f = _validator._integerValue;
		_cif_i_ok = _validator._attributeOK;
		_adresa_i = _validator.nextAttribute("adresa_i", 200, 4,
				0);
		_adresa_i_ok = _validator._attributeOK;
		_telefon_i = _validator.nextAttribute("telefon_i", 15, 4,
				0);
		_telefon_i_ok = _validator._attributeOK;
		_fax_i = _validator.nextAttribute("fax_i", 15, 4,
				0);
		_fax_i_ok = _validator._attributeOK;
		_email_i = _validator.nextAttribute("email_i", 200, 4,
				0);
		_email_i_ok = _validator._attributeOK;
		// endValidation keeps the attribute list the validator returns in slot codTag, and
		// startValidation hands that list back on the next call.
		endValidation(codTag);
	}

	/**
	 * Expects checkTag to have filled the attributes first; it only adds errors and writes no
	 * field except the scratch val.
	 */
	public void aggregation(int codTag) {
		// Only index 0 of cap11 is read. cp11 is used only when _cntCap11 > 0, so rules R36 to
		// R40.1 look at the first cap11 entry alone.
		Cap11 cp11 = _validator._cap11[0];
		Oblig_realizat oblig_realizat = _validator._oblig_realizat;
		Oblig_estimat oblig_estimat = _validator._oblig_estimat;

		// R36 to R41 run only when an oblig_realizat element exists, and R36 to R40.1 also need at
		// least one cap11 entry with det_ven_net 1 and categ_venit 1016 or 1003.
		if (_validator._existsOblig_realizat) {
			if (_validator._cntCap11 > 0) {
				// R36: when real_venit_net is present it must equal venit_recalculat, so 5000
				// against a recalculated 4800 is reported.
				if (cp11._det_ven_net_f == 1
						&& (cp11._categ_venit_f == 1016L
								|| cp11._categ_venit_f == 1003L) &&( oblig_realizat._real_venit_net !=null) && 
								oblig_realizat._real_venit_net_f != venit_recalculat)
					_validator
							.addError(
									1,
									"R36",
									"",
									_validator
											.fillParams(
													"Daca det_ven_net=1 si categ_venit 1016 sau 1003 si real_venit_net este completat, atunci real_venit_net (@0@) trebuie sa fie egal cu suma venit_recalculat (@1@)",
													new Object[] {Long.toString(oblig_realizat._real_venit_net_f),Long.toString(venit_recalculat)}));

				// R37 requires real_cas under the same cap11 condition, whether or not
				// real_venit_net is present.
				if (cp11._det_ven_net_f == 1
						&& (cp11._categ_venit_f == 1016L
								|| cp11._categ_venit_f == 1003L)
								&& oblig_realizat._real_cas ==null)
					_validator
							.addError(1, "R37", "", _validator
									.fillParams(
											"Daca det_ven_net=1 si categ_venit 1016 sau 1003, atunci real_cas trebuie completat",
											new Object[] {}));
				
				// val is computed before the condition is tested, so R38 compares against net
				// minus CAS; for example, 5000 - 900 = 4100 means real_venit_net_impozabil must be
				// 4100, and a difference of zero or less skips R38.
				val = oblig_realizat._real_venit_net_f - oblig_realizat._real_cas_f;
				if (cp11._det_ven_net_f == 1
						&& (cp11._categ_venit_f == 1016L
								|| cp11._categ_venit_f == 1003L)
								&& oblig_realizat._real_venit_net_impozabil != null && val>0 && 
								oblig_realizat._real_venit_net_impozabil_f != val)
					_validator
							.addError(
									1,
									"R38",
									"",
									_validator
											.fillParams(
													"Daca real_venit_net - real_cas>0 atunci real_venit_net_impozabil (@0@) =  real_venit_net - real_cas (@1@)",
													new Object[] {Long.toString(oblig_realizat._real_venit_net_impozabil_f),Long.toString(val)}));

				// R39 applies only when the cap11 entry has nr_zile_scutite and
				// real_venit_net_redus is given; the reduced income may not exceed the taxable
				// income.
				if (cp11._det_ven_net_f == 1
						&& (cp11._categ_venit_f == 1016L
								|| cp11._categ_venit_f == 1003L)
								&& cp11._nr_zile_scutite != null && oblig_realizat._real_venit_net_redus!=null &&
								oblig_realizat._real_venit_net_redus_f >oblig_realizat._real_venit_net_impozabil_f)
					_validator
							.addError(
									1,
									"R39",
									"",
									_validator
											.fillParams(
													"real_venit_net_redus (@0@) trebuie sa fie <= real_venit_net_impozabil (@1@)",
													new Object[] {Long.toString(oblig_realizat._real_venit_net_redus_f),Long.toString(oblig_realizat._real_venit_net_impozabil_f)}));
				// The due tax must be 10% rounded with Math.round, taken from the reduced income
				// when present (R40) and otherwise from the taxable income (R40.1); for example,
				// 4106 gives 410.6, which rounds to 411.
				if (cp11._det_ven_net_f == 1
						&& (cp11._categ_venit_f == 1016L
								|| cp11._categ_venit_f == 1003L)
								&& oblig_realizat._real_impozit_datorat !=null){
							if(oblig_realizat._real_venit_net_redus !=null) {
								val = Math.round(0.1 * oblig_realizat._real_venit_net_redus_f);
								if(oblig_realizat._real_impozit_datorat_f !=val)
									_validator
										.addError(
												1,
												"R40",
												"",
												_validator
														.fillParams(
																"real_venit_net_redus (@0@) <>0 atunci real_impozit_datorat este real_venit_net_redus*10/100 (@1@)",
																new Object[] {Long.toString(oblig_realizat._real_venit_net_redus_f),Long.toString(val)}));
							} 
							else {
								val = Math.round(0.1 * oblig_realizat._real_venit_net_impozabil_f);
								if(oblig_realizat._real_impozit_datorat_f !=val)
								_validator
										.addError(
												1,
												"R40.1",
												"",
												_validator
														.fillParams(
																"real_venit_net_redus null atunci real_impozit_datorat este real_venit_net_impozabil*10/100 (@1@)",
																new Object[] {Long.toString(oblig_realizat._real_venit_net_redus_f),Long.toString(val)}));
							}
						}
			}/* calcul oblig_realizat.oblimpoz_real_total */
			// R41: the reported total must equal the sum of the five tax amounts; for example, 100
			// + 200 + 0 + 50 + 411 = 761.
			val = impozit11 + real_impozit + joc_impozit + str_dif_impozit_datorat + oblig_realizat._real_impozit_datorat_f;
			if (oblig_realizat._oblimpoz_real_total != null && oblig_realizat._oblimpoz_real_total_f != val) {
				_validator
						.addError(
								1,
								"R41",
								"",
								_validator
										.fillParams(
												"oblimpoz_real_total  (@0@) diferit de suma calculata (@1@)",
												new Object[] {Long.toString(oblig_realizat._oblimpoz_real_total_f),
														Long.toString(val)}));
			}

		} 
		
		//
		// Obligatii de plata pe veniturile estimate
		//

		if (_validator._existsOblig_estimat) {
			// R67: the estimated total must equal estr_impozit_venit + estn_impozit +
			// estan_tot_impozit_anual; for example, 300 + 120 + 80 = 500.
			val = estr_impozit_venit + estn_impozit + oblig_estimat._estan_tot_impozit_anual_f;
			if (oblig_estimat._oblimpoz_est_total != null && oblig_estimat._oblimpoz_est_total_f != val) {
				_validator
						.addError(
								1,
								"R67",
								"",
								_validator
										.fillParams(
												"oblimpoz_est_total  (@0@) diferit de suma calculata (@1@)",
												new Object[] {Long.toString(oblig_estimat._oblimpoz_est_total_f),
														Long.toString(val)}));
			}
		}
		if (_validator._existsOblig_estimat) {
			// R75 is added once per cap23 entry, so three entries with estan_tot_ven_impoz absent
			// give three R75 errors, and no cap23 entries give none.
			for (int i =0 ; i<_validator._cntCap23;i++) {
				if (oblig_estimat._estan_tot_ven_impoz==null) _validator.addError(1,
					"R75", "",
					_validator.fillParams(
							"Daca exista cap23 atunci estan_tot_ven_impoz este obligatoriu", new Object[] {}));
			}
			// This local val shadows the field. R76 requires the annual tax to be 10% of
			// estan_tot_ven_impoz rounded; for example, 12346 gives 1234.6, which rounds to 1235.
			long val = 0;
			val = Math.round(0.1*oblig_estimat._estan_tot_ven_impoz_f);
			if (oblig_estimat._estan_tot_impozit_anual!=null && oblig_estimat._estan_tot_impozit_anual_f!=val) _validator.addError(1, "R76", "", _validator.fillParams(
							"Daca exista cap23 atunci estan_tot_impozit_anual (@0@) diferit de suma calculata (@1@)",
							new Object[] { Long.toString(oblig_estimat._estan_tot_impozit_anual_f),
									Long.toString(val)}));
		}

		// Rcap11 fires when is1012 exceeds 1; values of 0 and 1 pass.
		if (is1012 > 1)
			_validator.addError(1, "Rcap11", "", _validator.fillParams(
					"categ_venit=1012 nu poate avea aparitii multiple in sectiunea cap11", new Object[] {}));
		// Because && binds tighter than ||, R5 fires in two cases: d_rec 0 with either rectif bit
		// set, or d_rec 1 with both clear. For example, d_rec=1, rectif1=0 and rectif2=0 give 0 +
		// 0 = 0 and an error.
		if (_d_rec_f == 0 && _rectif1_f + _rectif2_f > 0 || _d_rec_f == 1 && _rectif1_f + _rectif2_f == 0)
			_validator.addError(1, "R5", "", _validator.fillParams(
					"Pentru declaratie rectificativa trebuie selectata cel putin una dintre cele 2 bife de rectificative",
					new Object[] {}));
		// When cif has exactly 13 digits, totalPlata_A must equal their sum.
		// For example, "1234567890123" gives 1+2+...+9+0+1+2+3 = 51. An absent cif, or one
		// with any other character, skips R6.
		if (_cif != null && _cif.matches("\\d{13}")) {
			// The \d{13} match above guarantees that each one-character substring parses as a
			// digit from 0 to 9, so no parse here can fail.
			val = Integer.parseInt(_cif.substring(0, 1)) + Integer.parseInt(_cif.substring(1, 2))
					+ Integer.parseInt(_cif.substring(2, 3)) + Integer.parseInt(_cif.substring(3, 4))
					+ Integer.parseInt(_cif.substring(4, 5)) + Integer.parseInt(_cif.substring(5, 6))
					+ Integer.parseInt(_cif.substring(6, 7)) + Integer.parseInt(_cif.substring(7, 8))
					+ Integer.parseInt(_cif.substring(8, 9)) + Integer.parseInt(_cif.substring(9, 10))
					+ Integer.parseInt(_cif.substring(10, 11)) + Integer.parseInt(_cif.substring(11, 12))
					+ Integer.parseInt(_cif.substring(12, 13));
			if (_totalPlata_A_f != val)
				_validator
				.addError(
						1,
						"R6",
						"",
						_validator
								.fillParams(
										"totalPlata_A (@0@) diferit de suma calculata (@1@)",
										new Object[] {Long.toString(_totalPlata_A_f),Long.toString(val)}));

		}
		// An absent name skips R7; a name shorter than 2 characters is reported, and a length of 2
		// passes.
		if (_nume_c != null) {
			if (_nume_c.length() < 2)
				_validator.addError(1, "R7", "", _validator.fillParams(
						"Nume contribuabil trebuie sa aiba o lungime mai mare de 2 caractere", new Object[] {}));
		}
		// R13 to R15 tie stat_rezidenta and cif_str to nerezident: both must be present when it is
		// 1 and absent when it is 0. Both directions of the cif_str rule report under R15.
		if (_nerezident_f == 1 && _stat_rezidenta == null)
			_validator.addError(1, "R13", "", _validator
					.fillParams("Pentru nerezidenti statul de rezidenta este obligatoriu", new Object[] {}));

		if (_nerezident_f == 0 && _stat_rezidenta != null)
			_validator.addError(1, "R14", "", _validator.fillParams(
					"Pentru persoanele care nu sunt nerezidente statul de rezidenta trebuie sa fie null",
					new Object[] {}));

		if (_nerezident_f == 0 && _cif_str != null)
			_validator.addError(1, "R15", "", _validator.fillParams(
					"Pentru persoanele care nu sunt nerezidente CIF-ul din statul de rezidenta trebuie sa fie null",
					new Object[] {}));

		if (_nerezident_f == 1 && _cif_str == null)
			_validator.addError(1, "R15", "", _validator.fillParams(
					"Pentru persoanele care sunt nerezidente CIF-ul din statul de rezidenta este obligatoriu",
					new Object[] {}));

		// R16 reports the account when checkIban returns a negative value; an absent account is
		// not checked.
		if (_cont_bancar != null) {
			if (_validator.checkIban(_cont_bancar) < 0)
				_validator.addError(1, "R16", "",
						_validator.fillParams("cont IBAN = @0@ este incorect", new Object[] { _cont_bancar }));
		}
		/* completarea cel putin a unui capitol */
		if (_rectif1_f + _rectif2_f==0 && nr_cap11 + nr_cap12 + nr_cap14 + nr_cap15 + nr_cap21 + nr_cap22 + nr_cap23
				+ nr_d212_oblig_est + nr_d212_oblig_real == 0) 
			_validator.addError(1, "Rdec", "", _validator.fillParams(
					"declaratia nu contine date in niciun capitol", new Object[] {}));

	}

	/**
	 * Resets every attribute, flag, counter and sum that checkTag and aggregation read, and clears
	 * the six sets, so one object can validate a new document; val is left alone because
	 * aggregation assigns it before each read.
	 */
	public void initialization() {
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
		// These must return to zero because aggregation adds them straight into totals such as R41
		// and Rdec, where a leftover value would carry over from the previous document.
		nr_cap11 = 0;
		nr_cap12 = 0;
		nr_cap14 = 0;
		nr_cap15 = 0;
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
	

	}

	

}
