/*
 * Validates the header of a D212 declaration and checks that totals agree across its sections.
 * checkTag reads the header attributes one by one through the shared validator and copies each
 * text value, parsed number and OK flag into fields; when the validator's extract flag is 1, it
 * stops after month and year. aggregation then applies the numbered rules. It compares the totals
 * reported in the realized and estimated obligation sections with sums rebuilt from cap16/cap17
 * rows and from package-private counters, and reports each mismatch through addError.
 * initialization resets the sets, the attribute fields and the sums so the next declaration starts
 * from null values and zero totals.
 */
package norlavan.v4;

import dec.DECConst;

import java.util.Set;
import java.util.TreeSet;

// d212

public class D212 extends DataObjectRoot {

	/**
	 * Handed to the DataObjectRoot constructor together with the validator and parent.
	 */
	public static final int TAG_COUNT = 1;

	public static final int ID_INT_D212 = 0;

	/**
	 * Each set is a TreeSet, so its strings stay sorted and duplicate-free; the only operation
	 * this class performs on them is emptying them in initialization.
	 */
	Set<String> _listaUnicitateBifaDestinatie = new TreeSet<String>();
	Set<String> _listaPerechiCategVenit = new TreeSet<String>();
	Set<String> _listaPerechiNormaCategVenit = new TreeSet<String>();
	Set<String> _listaPerechiEstrCategVenit = new TreeSet<String>();
	Set<String> _listaPerechiEstnCategVenit = new TreeSet<String>();
	Set<String> _listaPerechiEstanUnicitate = new TreeSet<String>();

	/**
	 * Numeric attributes are kept as a triple: the raw text (null when absent), the value parsed
	 * by the validator, and the validator's OK flag for that attribute.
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
	 * Text-only attributes have no parsed numeric part, just the text and its OK flag.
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
	/**
	 * Scratch value shared by R38, R40, R41, R67 and R6; each rule assigns it before comparing, so
	 * a rule never sees another rule's result. initialization does not reset it.
	 */
	long val;
	/**
	 * Per-chapter row counters, package-private; aggregation only reads them, adding all of them
	 * together for Rdec, and initialization zeros them.
	 */
	long nr_cap11, nr_cap12, nr_cap14, nr_cap15, nr_cap16, nr_cap17,
			nr_cap21, nr_cap22, nr_cap23;
	long nr_d212_oblig_real, nr_d212_oblig_est;
	/**
	 * Partial sums and flags read by aggregation: is1012 drives Rcap11 (error when above 1),
	 * venit_recalculat drives R36, the four impozit terms feed R41, and the two est terms feed
	 * R67.
	 */
	long is1012, venit_recalculat, impozit11, real_impozit, joc_impozit, str_dif_impozit_datorat, estr_impozit_venit, estn_impozit;
	String listaBifa;
	/**
	 * Running sums built in aggregation with +=, so they start from zero only if initialization
	 * has run since the previous aggregation.
	 */
	long indemnizatie16_impozit, indemnizatie17_impozit, indemnizatie16_cas, indemnizatie17_cas, indemnizatie16_cass, indemnizatie17_cass;
	/**
	 * Read by R74Cap11: any value above zero without the nerezident flag is an error.
	 */
	long scutire;

	/**
	 * Stores the validator and parent through the superclass, which also receives TAG_COUNT.
	 */
	public D212(ValidatorImpl validator, DataObjectRoot parent) {
		super(validator, parent, TAG_COUNT);
	}

	/**
	 * Reads the header attributes in a fixed order between startValidation and endValidation.
	 * After each nextAttribute call, the validator-wide _integerValue and _attributeOK are copied
	 * at once because they belong to the validator rather than to a single attribute.
	 */
	public void checkTag(int codTag) {
		startValidation(codTag);
		// luna
		_luna_r = _validator.nextAttributeInInterval(12, 12, "luna_r",
				0, 1, 1);
		// The interval 12..12 above accepts only month 12; any other month fails the check and
		// leaves _luna_r_ok false.
		_luna_r_f = _validator._integerValue;
		_luna_r_ok = _validator._attributeOK;
		// an
		_an_r = _validator.nextAttributeInInterval(2020, 2100,
				"an_r", 0, 1, 1);
		// The year must fall within 2020..2100.
		_an_r_f = _validator._integerValue;
		_an_r_ok = _validator._attributeOK;

		// only the period is needed when extracting values
		if (_validator._extractValuesFlag == 1) {
			// Returning here skips endValidation and leaves every later attribute field at the
			// null, 0 or false values that initialization set.
			return;
		}

		// rectif_1
		_rectif1 = _validator.nextAttributeInInterval(0, 1, "rectif1",
				0, 1, 1);
		// rectif1, rectif2 and d_rec are 0/1 flags; R5 and Rdec combine them later in aggregation.
		_rectif1_f = _validator._integerValue;
		_rectif1_ok = _validator._attributeOK;

		// rectif_2
		_rectif2 = _validator.nextAttributeInInterval(0, 1, "rectif2",
				0, 1, 1);
		_rectif2_f = _validator._integerValue;
		_rectif2_ok = _validator._attributeOK;

		// d_rec
		_d_rec = _validator.nextAttributeInInterval(0, 1, "d_rec",
				0, 1, 1);
		_d_rec_f = _validator._integerValue;
		_d_rec_ok = _validator._attributeOK;

		// nume_c
		_nume_c = _validator.nextAttribute("nume_c", 250, 4, 1);
		_nume_c_ok = _validator._attributeOK;

		// adresa_c
		_adresa_c = _validator
				.nextAttribute("adresa_c", 200, 4, 1);
		_adresa_c_ok = _validator._attributeOK;

		// telefon_c
		_telefon_c = _validator
				.nextAttribute("telefon_c", 15, 4, 0);
		_telefon_c_ok = _validator._attributeOK;

		// fax_c
		_fax_c = _validator.nextAttribute("fax_c", 15, 4, 0);
		_fax_c_ok = _validator._attributeOK;

		// email_c
		_email_c = _validator.nextAttributeEmail("email_c", 200, 0);
		_email_c_ok = _validator._attributeOK;

		// cif
		_cif = _validator.nextAttributeAsNif("cif", 1);
		// The parsed number is kept alongside the text, but R6 works on the text _cif.
		_cif_f = _validator._integerValue;
		_cif_ok = _validator._attributeOK;

		// totalPlata_A
		_totalPlata_A = _validator.nextAttributeInInterval(
				DECConst.M_LONG_16, DECConst.LONG_16,
				"totalPlata_A", 0, 1, 1);
		// totalPlata_A is bounded by the DECConst long limits; R6 later requires it to equal the
		// digit sum of a 13-digit cif.
		_totalPlata_A_f = _validator._integerValue;
		_totalPlata_A_ok = _validator._attributeOK;

		// nerezident
		_nerezident = _validator.nextAttributeInInterval(0, 1, "nerezident",
				0, 1, 1);
		_nerezident_f = _validator._integerValue;
		_nerezident_ok = _validator._attributeOK;

		// stat_rezidenta
		_stat_rezidenta = _validator.nextAttributeInList(_params._nomenclatorTari,
				"stat_rezidenta", 256, 4, 0);
		// stat_rezidenta must be one of the entries in _params._nomenclatorTari; R13 and R14 tie
		// its presence to the nerezident flag.
		_stat_rezidenta_ok = _validator._attributeOK;

		// cif_str
		_cif_str = _validator.nextAttribute("cif_str", 50, 4, 0);
		_cif_str_ok = _validator._attributeOK;

		// cont_bancar
		_cont_bancar = _validator.nextAttribute("cont_bancar", 24, 4, 0);
		_cont_bancar_ok = _validator._attributeOK;

		// den_i
		_den_i = _validator.nextAttribute("den_i", 60, 4, 0);
		_den_i_ok = _validator._attributeOK;

		// cif_i
		_cif_i = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_13, "cif_i",
				0, 1, 0);
		// cif_i is checked only as a number between the DECConst LONG_0 and LONG_13 bounds.
		_cif_i_f = _validator._integerValue;
		_cif_i_ok = _validator._attributeOK;

		// adresa_i
		_adresa_i = _validator
				.nextAttribute("adresa_i", 200, 4, 0);
		_adresa_i_ok = _validator._attributeOK;

		// telefon_i
		_telefon_i = _validator
				.nextAttribute("telefon_i", 15, 4, 0);
		_telefon_i_ok = _validator._attributeOK;

		// fax_i
		_fax_i = _validator.nextAttribute("fax_i", 15, 4, 0);
		_fax_i_ok = _validator._attributeOK;

		// email_i
		_email_i = _validator.nextAttribute("email_i", 200, 4, 0);
		_email_i_ok = _validator._attributeOK;

		endValidation(codTag);
	}

	/**
	 * Runs the cross-field rules once all sections are read, taking the first cap11 row and the
	 * realized and estimated obligation objects from the validator. Each rule only adds errors, so
	 * one run can report many rule codes.
	 */
	public void aggregation(int codTag) {
		Cap11 cp11 = _validator._cap11[0];
		Oblig_realizat oblig_realizat = _validator._oblig_realizat;
		Oblig_estimat oblig_estimat = _validator._oblig_estimat;

		// Rsubcap
		if ((_validator._existsCap16 || _validator._existsCap17)
				&& !_validator._existsOblig_realizat) {
			_validator
					.addError(
							1,
							"Rsubcap",
							"",
							_validator
									.fillParams(
											"Daca exista capitolul 1 sectiune 5 (cap16) sau sectiunea 6 (cap17), atunci trebuie sa existe si capitoul 1 sectiunea 7 (oblig_realizat)",
											new Object[0]));
		}
		
		if (_validator._existsOblig_realizat) {
			// R36 to R40 apply only when cap11 has rows. They look at the first row alone and
			// require det_ven_net 1 with categ_venit 1016 or 1003.
			if (_validator._cntCap11 > 0) {
				// R36
				if ( (cp11._det_ven_net_f == 1 
						&& (  cp11._categ_venit_f == 1016 || cp11._categ_venit_f == 1003 )
						&&  oblig_realizat._real_venit_net != null
						&&  oblig_realizat._real_venit_net_f != venit_recalculat))
				{
					// R36: the reported net income must equal venit_recalculat whenever it is
					// filled in.
					_validator
							.addError(
									1,
									"R36", "",
									_validator
											.fillParams(
													"Daca det_ven_net=1 si categ_venit 1016 sau 1003 si real_venit_net este completat, atunci real_venit_net (@0@) trebuie sa fie egal cu suma venit_recalculat (@1@)",
													new Object[] {
															Long.toString(oblig_realizat._real_venit_net_f),
															Long.toString(venit_recalculat) }));
				}
				// R37
				if ((cp11._det_ven_net_f == 1 && (  cp11._categ_venit_f == 1016 || cp11._categ_venit_f == 1003)
						 && oblig_realizat._real_cas == null)
						) {
					_validator
							.addError(
									1,
									"R37",
									"",
									_validator
											.fillParams(
													"Daca det_ven_net=1 si categ_venit 1016 sau 1003, atunci real_cas trebuie completat",
													new Object[0]));
				}
				// R38
				this.val = oblig_realizat._real_venit_net_f
						- oblig_realizat._real_cas_f
						+ oblig_realizat._real_amef_f;
				// R38 with net 10000, cas 2500 and amef 0 expects a taxable income of 7500; a
				// value of 0 or below skips the check.
				if ( (cp11._det_ven_net_f == 1 
						&& ( cp11._categ_venit_f == 1016 || cp11._categ_venit_f == 1003) 
						&&  oblig_realizat._real_venit_net_impozabil != null 
						&&  val > 0
						&&  oblig_realizat._real_venit_net_impozabil_f != val)
						) {
					_validator.addError(1, "R38", "", _validator.fillParams(
							"Daca real_venit_net - real_cas>0 atunci real_venit_net_impozabil (@0@) =  real_venit_net - real_cas + real_amef (@1@)",
							new Object[] {
									Long.toString(oblig_realizat._real_venit_net_impozabil_f),
									Long.toString(val) }));
				}
				// R39
				if ( (cp11._det_ven_net_f == 1 && ( cp11._categ_venit_f == 1016 || cp11._categ_venit_f == 1003)
						&&  cp11._nr_zile_scutite != null 
						&&  oblig_realizat._real_venit_net_redus != null 
						&&  oblig_realizat._real_venit_net_redus_f > oblig_realizat._real_venit_net_impozabil_f) ) {
					// R39: the reduced net income may not exceed the taxable net income, checked
					// only when cap11 gives nr_zile_scutite.
					_validator
							.addError(
									1,
									"R39",
									"",
									_validator
											.fillParams(
													"real_venit_net_redus (@0@) trebuie sa fie <= real_venit_net_impozabil (@1@)",
													new Object[] {
															Long.toString(oblig_realizat._real_venit_net_redus_f),
															Long.toString(oblig_realizat._real_venit_net_impozabil_f) }));
				}
				// R40
				if ( (cp11._det_ven_net_f == 1 && ( cp11._categ_venit_f == 1016 || cp11._categ_venit_f == 1003)
						&& oblig_realizat._real_impozit_datorat != null) ) {
					// With a reduced income of 12345 and amef 100, the expected tax is
					// round(1234.5 - 100) = 1135, because Math.round rounds halves upward. This
					// branch has no floor at zero.
					if (oblig_realizat._real_venit_net_redus != null) {
						this.val = Math.round(0.1
								* oblig_realizat._real_venit_net_redus_f
								- oblig_realizat._real_amef_f);
						if (oblig_realizat._real_impozit_datorat_f != this.val) {
							_validator
									.addError(
											1,
											"R40",
											"",
											_validator
													.fillParams(
															"real_venit_net_redus (@0@) <>0 atunci real_impozit_datorat este real_venit_net_redus*10/100 - real_amef(@1@)",
															new Object[] {
																	Long.toString(oblig_realizat._real_impozit_datorat_f),
																	Long.toString(this.val) }));
						}
					} else {
						// Without a reduced income the 10% base is the taxable income, and a
						// negative result becomes 0: taxable 500 and amef 80 give 50 - 80 = -30,
						// so 0 is expected.
						this.val = Math.round(0.1
								* oblig_realizat._real_venit_net_impozabil_f
								- oblig_realizat._real_amef_f);
						if (this.val < 0)
							this.val = 0;
						if (oblig_realizat._real_impozit_datorat_f != this.val) {
							_validator
									.addError(
											1,
											"R40.1",
											"",
											_validator
													.fillParams(
															"real_venit_net_redus este null atunci real_impozit_datorat este real_venit_net_impozabil*10/100 - real_amef (@1@)",
															new Object[] {
																	Long.toString(oblig_realizat._real_impozit_datorat_f),
																	Long.toString(this.val) }));
						}
					}
				}
			}

			// END-IF
			// R41
			this.val = impozit11 + real_impozit + joc_impozit
					+ str_dif_impozit_datorat
					+ oblig_realizat._real_impozit_datorat_f;
			// R41: the reported total tax must equal the five parts summed into val above. The
			// check is skipped when the total is absent.
			if ( (oblig_realizat._oblimpoz_real_total != null
					&&  oblig_realizat._oblimpoz_real_total_f != this.val)) {

				_validator
						.addError(
								1,
								"R41",
								"",
								_validator
										.fillParams(
												"oblimpoz_real_total  (@0@) diferit de suma calculata (@1@)",
												new Object[] {
														Long.toString(oblig_realizat._oblimpoz_real_total_f),
														Long.toString(this.val) }));
			}

			// R43
			
			for (int i =0  ; i<_validator._cntCap16 ; i++){
				System.out.println("sunt in cap16");
				// Sums indemnizatie16_impozit over every cap16 row; with no rows the sum stays 0.
				indemnizatie16_impozit += _validator._cap16[i]._indemnizatie16_impozit_f;
			}
			
			// R43 fires when the reported total is present and differs from the sum, and also when
			// it is absent but its parsed value is not zero.
			if ((oblig_realizat._oblimpoz_real_indemnizatie16 != null &&  oblig_realizat._oblimpoz_real_indemnizatie16_f != indemnizatie16_impozit )||(oblig_realizat._oblimpoz_real_indemnizatie16 == null &&  oblig_realizat._oblimpoz_real_indemnizatie16_f != 0) ) {

				_validator
						.addError(
								1,
								"R43",
								"",
								_validator
										.fillParams(
												"oblimpoz_real_indemnizatie16  (@0@) diferit de suma calculata (@1@)",
												new Object[] {
														Long.toString(oblig_realizat._oblimpoz_real_indemnizatie16_f),
														Long.toString(indemnizatie16_impozit) }));
			}
			
			// R44
			
			for (int i =0  ; i< _validator._cntCap17 ; i++){
				// R44 to R50 follow one pattern: sum one column over the cap16 or cap17 rows, then
				// compare it with the reported total only when that total is present.
				indemnizatie17_impozit += _validator._cap17[i]._indemnizatie17_impozit_f;
			}
			
			if (oblig_realizat._oblimpoz_real_indemnizatie17 != null &&  oblig_realizat._oblimpoz_real_indemnizatie17_f != indemnizatie17_impozit  ) {

				_validator
						.addError(
								1,
								"R44",
								"",
								_validator
										.fillParams(
												"oblimpoz_real_indemnizatie17  (@0@) diferit de suma calculata (@1@)",
												new Object[] {
														Long.toString(oblig_realizat._oblimpoz_real_indemnizatie17_f),
														Long.toString(indemnizatie17_impozit) }));
			}
			
			
			//R46 
			
			for (int i =0  ; i< _validator._cntCap16 ; i++){
				// CAS column of cap16, compared under R46.
				indemnizatie16_cas += _validator._cap16[i]._indemnizatie16_cas_f;
			}
			
			if (oblig_realizat._oblcas_real_indemnizatie16 != null &&  oblig_realizat._oblcas_real_indemnizatie16_f != indemnizatie16_cas  ) {

				_validator
						.addError(
								1,
								"R46",
								"",
								_validator
										.fillParams(
												"oblcas_real_indemnizatie16  (@0@) diferit de suma calculata (@1@)",
												new Object[] {
														Long.toString(oblig_realizat._oblcas_real_indemnizatie16_f),
														Long.toString(indemnizatie16_cas) }));
			}
			
			//R 47
			
			for (int i =0  ; i< _validator._cntCap17 ; i++){
				// CAS column of cap17, compared under R47.
				indemnizatie17_cas += _validator._cap17[i]._indemnizatie17_cas_f;
			}
			
			if (oblig_realizat._oblcas_real_indemnizatie17 != null &&  oblig_realizat._oblcas_real_indemnizatie17_f != indemnizatie17_cas  ) {

				_validator
						.addError(
								1,
								"R47",
								"",
								_validator
										.fillParams(
												"oblcas_real_indemnizatie17  (@0@) diferit de suma calculata (@1@)",
												new Object[] {
														Long.toString(oblig_realizat._oblcas_real_indemnizatie17_f),
														Long.toString(indemnizatie17_cas) }));
			}
			
			//R49 
			
	
			for (int i =0  ; i< _validator._cntCap16 ; i++){
				// CASS column of cap16, compared under R49.
				indemnizatie16_cass += _validator._cap16[i]._indemnizatie16_cass_f;
			}
			
			if (oblig_realizat._oblcass_real_indemnizatie16 != null &&  oblig_realizat._oblcass_real_indemnizatie16_f != indemnizatie16_cass  ) {

				_validator
						.addError(
								1,
								"R49",
								"",
								_validator
										.fillParams(
												"oblcass_real_indemnizatie16  (@0@) diferit de suma calculata (@1@)",
												new Object[] {
														Long.toString(oblig_realizat._oblcass_real_indemnizatie16_f),
														Long.toString(indemnizatie16_cass) }));
			}
			
			
			//R50
			
			for (int i =0  ; i< _validator._cntCap17 ; i++){
				// CASS column of cap17, compared under R50.
				indemnizatie17_cass += _validator._cap17[i]._indemnizatie17_cass_f;
			}
			
			if (oblig_realizat._oblcass_real_indemnizatie17 != null &&  oblig_realizat._oblcass_real_indemnizatie17_f != indemnizatie17_cass  ) {

				_validator
						.addError(
								1,
								"R50",
								"",
								_validator
										.fillParams(
												"oblcass_real_indemnizatie17  (@0@) diferit de suma calculata (@1@)",
												new Object[] {
														Long.toString(oblig_realizat._oblcass_real_indemnizatie17_f),
														Long.toString(indemnizatie17_cass) }));
			}
			

		}
		// END-IF
		if (_validator._existsOblig_estimat) {
			// R67
			this.val = estr_impozit_venit + estn_impozit
					+ oblig_estimat._estan_tot_impozit_anual_f;
			// R67: the estimated total tax must equal the two estimate sums plus the annual tax
			// from the estan section.
			if (oblig_estimat._oblimpoz_est_total != null &&  oblig_estimat._oblimpoz_est_total_f != val) {

				this._validator
						.addError(
								1,
								"R67",
								"",
								this._validator
										.fillParams(
												"oblimpoz_est_total  (@0@) diferit de suma calculata (@1@)",
												new Object[] {
														Long.toString(oblig_estimat._oblimpoz_est_total_f),
														Long.toString(val) }));
			}
		}
		
		// END-IF

		// R75
		if (_validator._existsOblig_estimat) {
			// One R75 error is added per cap23 row while estan_tot_ven_impoz is absent, so three
			// rows give three errors.
			for (int i = 0; i < _validator._cntCap23; i++) {
				if (oblig_estimat._estan_tot_ven_impoz == null) {
					_validator.addError(1, "R75", "", _validator.fillParams(
							"Daca exista cap23 atunci estan_tot_ven_impoz este obligatoriu",
							new Object[0]));
				}
			}
			// R76
			long val = 0;
			// This local val hides the field. With a taxable income of 12345, 10% is 1234.5, so
			// 1235 is expected.
			val = Math.round(0.1 * oblig_estimat._estan_tot_ven_impoz_f);
			if (oblig_estimat._estan_tot_impozit_anual != null  && 
					oblig_estimat._estan_tot_impozit_anual_f != val) {
				_validator
						.addError(
								1,
								"R76",
								"",
								_validator
										.fillParams(
												"Daca exista cap23 atunci estan_tot_impozit_anual (@0@) diferit de suma calculata (@1@)",
												new Object[] {
														Long.toString(oblig_estimat._estan_tot_impozit_anual_f),
														Long.toString(val) }));
			}
		}
		// END-IF
		// Rcap11
		if (is1012 > 1) {
			// is1012 counts cap11 rows with categ_venit 1012; a second such row triggers this.
			_validator
					.addError(
							1,
							"Rcap11",
							"",
							_validator
									.fillParams(
											"categ_venit=1012 nu poate avea aparitii multiple in sectiunea cap11",
											new Object[0]));
		}

		// R5
		if (_d_rec_f == 0 && _rectif1_f + _rectif2_f > 0) {
			// R5 fires on either mismatch between d_rec and the two flags: d_rec 0 with a flag
			// set, or d_rec 1 with neither flag set. Both cases report the same message.
			_validator
					.addError(
							1,
							"R5",
							"",
							_validator
									.fillParams(
											"Pentru declaratie rectificativa trebuie selectata cel putin una dintre cele 2 bife de rectificative",
											new Object[0]));
		}
		// END-IF
		else if (_d_rec_f == 1 && _rectif1_f + _rectif2_f == 0) {
			_validator
					.addError(
							1,
							"R5",
							"",
							_validator
									.fillParams(
											"Pentru declaratie rectificativa trebuie selectata cel putin una dintre cele 2 bife de rectificative",
											new Object[0]));
		}
		// END-IF

		// R6: for a 13-digit cif, totalPlata_A must equal the sum of its digits
		if (_cif != null && _cif.matches("\\d{13}")) {
			// Adds the 13 digits one at a time, so "1234567890123" gives 51. An absent cif, or one
			// with any other character, skips R6.
			val = Integer.parseInt(_cif.substring(0, 1))
					+ Integer.parseInt(_cif.substring(1, 2))
					+ Integer.parseInt(_cif.substring(2, 3))
					+ Integer.parseInt(_cif.substring(3, 4))
					+ Integer.parseInt(_cif.substring(4, 5))
					+ Integer.parseInt(_cif.substring(5, 6))
					+ Integer.parseInt(_cif.substring(6, 7))
					+ Integer.parseInt(_cif.substring(7, 8))
					+ Integer.parseInt(_cif.substring(8, 9))
					+ Integer.parseInt(_cif.substring(9, 10))
					+ Integer.parseInt(_cif.substring(10, 11))
					+ Integer.parseInt(_cif.substring(11, 12))
					+ Integer.parseInt(_cif.substring(12, 13));
			// Compares with the parsed totalPlata_A; an absent value parses to 0 and therefore
			// differs from any nonzero digit sum.
			if (  _totalPlata_A_f != val) {
				_validator.addError(1, "R6", "", _validator.fillParams(
						"totalPlata_A (@0@) diferit de suma calculata (@1@)",
						new Object[] { Long.toString(_totalPlata_A_f),
								Long.toString(val) }));
			}
		}

		// R7
		if (_nume_c != null && _nume_c.length() < 2) {
			// R7 rejects a name of 0 or 1 characters; an absent name is left to the mandatory
			// check in checkTag.
			_validator
					.addError(
							1,
							"R7",
							"",
							_validator
									.fillParams(
											"Nume contribuabil trebuie sa aiba o lungime mai mare de 2 caractere",
											new Object[0]));
		}

		// R74Cap11
		
		if (_nerezident_f  ==0     &&  scutire > 0) {
		
			// Reported when scutire is above zero but the nerezident flag is 0.
			_validator
					.addError(
							1,
							"R74Cap11",
							"",
							_validator
									.fillParams(
											"Daca exista cel putin o bifa - Venit scutit conform convenției de evitare a dublei impuneri și a legislației Uniunii Europene atunci trebuie sa existe si bifa Nerezident.",
											new Object[0]));
		}
		// R13
		if (_nerezident_f  == 1 && _stat_rezidenta == null) {
			// R13 and R14 together make stat_rezidenta present exactly when nerezident is 1.
			_validator
					.addError(
							1,
							"R13",
							"",
							_validator
									.fillParams(
											"Pentru nerezidenti statul de rezidenta este obligatoriu",
											new Object[0]));
		}
		// END-IF
		// R14
		if (_nerezident_f  == 0 && _stat_rezidenta != null) {
			_validator
					.addError(
							1,
							"R14",
							"",
							_validator
									.fillParams(
											"Pentru persoanele care nu sunt nerezidente statul de rezidenta trebuie sa fie null",
											new Object[0]));
		}
		// END-IF

		// R15
		if (_nerezident_f  == 0 && _cif_str != null) {
			// Both R15 checks use the same code, one for each direction: cif_str must be absent
			// for residents and present for nonresidents.
			_validator
					.addError(
							1,
							"R15",
							"",
							_validator
									.fillParams(
											"Pentru persoanele care nu sunt nerezidente CIF-ul din statul de rezidenta trebuie sa fie null",
											new Object[0]));
		}
		// END-IF
		// R15
		if (_nerezident_f  == 1 && _cif_str == null) {
			_validator
					.addError(
							1,
							"R15",
							"",
							_validator
									.fillParams(
											"Pentru persoanele care sunt nerezidente CIF-ul din statul de rezidenta este obligatoriu",
											new Object[0]));
		}
		// END-IF
		// R16
		if (_cont_bancar != null) {
			// A bank account is checked only when present; a negative result from checkIban means
			// the IBAN failed.
			if (_validator.checkIban(_cont_bancar) < 0)
				_validator.addError(1, "R16", "", _validator.fillParams(
						"cont IBAN = @0@ este incorect",
						new Object[] { _cont_bancar }));
		}

		// Rdec
		if (_rectif1_f + _rectif2_f == 0) {
			// Rdec applies only to a declaration with neither rectification flag set. It adds up
			// every chapter counter, and a total of 0 means no chapter held data.
			if (nr_cap11 + nr_cap12 + nr_cap14 + nr_cap15 + nr_cap16
					+ nr_cap17 + nr_cap21 + nr_cap22 + nr_cap23
					+ nr_d212_oblig_est + nr_d212_oblig_real == 0) {
				_validator
						.addError(1, "Rdec", "", _validator.fillParams(
								"declaratia nu contine date in niciun capitol",
								new Object[0]));
			}
			// END-IF
		}
		// END-IF
	}

	/**
	 * Resets all sets, attribute fields, counters and sums to null, 0 or false. It must run before
	 * checkTag and aggregation for each declaration, because aggregation adds to the indemnity
	 * sums with +=.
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
		nr_cap11 = 0;
		nr_cap12 = 0;
		nr_cap14 = 0;
		nr_cap15 = 0;
		nr_cap16 = 0;
		nr_cap17 = 0;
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
		indemnizatie16_cas = 0;
		indemnizatie17_cas = 0;
		indemnizatie16_cass = 0;
		indemnizatie17_cass = 0;
		scutire = 0;
	}

}
