/*
 * Reads the root attributes of one declaration and then checks them against each other and against
 * the chapter data that the validator holds. initialization resets every field. checkTag then
 * reads the attributes in a fixed order through the shared _validator. Each read fills a text
 * field, a numeric field (suffix _f) and an ok flag (suffix _ok). aggregation runs last and uses
 * the numeric forms. It sums values from the _cap17 and _cap18 arrays, the first _cap11 entry and
 * the realized and estimated obligation objects, and adds one coded error for each failed rule.
 * Several accumulator fields are added to rather than assigned, so they must start at zero, which
 * makes the call order initialization, checkTag, aggregation matter.
 */
package norlavan.v6;

import dec.DECConst;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Holds the state of one declaration. Per attribute it keeps the raw text, a parsed number where
 * the read yields one, and the ok flag copied from the validator. It also keeps counters and
 * running totals that aggregation compares against declared values.
 */
public class D212 extends DataObjectRoot {

	//Identificatorul obiectului
	public static final int TAG_COUNT = 1;
	/**
	 * TAG_COUNT is passed to the base constructor. ID_INT_D212 is the index 0 under which this
	 * object is identified.
	 */
	public static final int ID_INT_D212 = 0;

	//Totaluri de la capitole, pastrate si ca text...
	String total_indemnizatie17_cas, total_indemnizatie17_cass, total_indemnizatie17_impozit;
	/**
	 * Each chapter total is kept both as a number and as text. initialization sets the numbers to
	 * 0 and the texts to null. aggregation rebuilds the texts with String.valueOf, so after it
	 * runs a zero total reads "0", not null.
	 */
	long   total_indemnizatie17_cas_f, total_indemnizatie17_cass_f, total_indemnizatie17_impozit_f;

	String total_indemnizatie18_cas, total_indemnizatie18_cass, total_indemnizatie18_impozit;
	long   total_indemnizatie18_cas_f, total_indemnizatie18_cass_f, total_indemnizatie18_impozit_f;

	String total_indemnizatie20_cas, total_indemnizatie20_cass, total_indemnizatie20_impozit;
	long   total_indemnizatie20_cas_f, total_indemnizatie20_cass_f, total_indemnizatie20_impozit_f;

	//Lista de unicitate (bifa+destinatie)
	Set<String>  _listaUnicitateBifaDestinatie = new TreeSet<String>();
	/**
	 * These are TreeSets, so they hold each entry once and in sorted order. initialization empties
	 * all six so that entries from an earlier declaration do not carry into the next one.
	 */
	Set<String>  _listaPerechiCategVenit = new TreeSet<String>();
	Set<String>  _listaPerechiNormaCategVenit = new TreeSet<String>();
	Set<String>  _listaPerechiEstrCategVenit = new TreeSet<String>();
	Set<String>  _listaPerechiEstnCategVenit = new TreeSet<String>();
	Set<String>  _listaPerechiEstanUnicitate = new TreeSet<String>();


	//Atribute...
	String _luna_r; long _luna_r_f; boolean _luna_r_ok;
	/**
	 * an_r is accepted only in the interval 2023 to 2100, passed as the bounds of its read.
	 */
	String _an_r;   long _an_r_f;   boolean _an_r_ok;

	/**
	 * rectif1, rectif2 and d_rec are 0/1 flags. R5 in aggregation requires d_rec to be 1 exactly
	 * when at least one of the two rectif flags is 1.
	 */
	String _rectif1; long _rectif1_f; boolean _rectif1_ok;
	String _rectif2; long _rectif2_f; boolean _rectif2_ok;
	String _d_rec;   long _d_rec_f;   boolean _d_rec_ok;

	/**
	 * The contact text fields have no numeric form, only the text and the ok flag.
	 */
	String _nume_c;       boolean _nume_c_ok;
	String _adresa_c;     boolean _adresa_c_ok;
	String _telefon_c;    boolean _telefon_c_ok;
	String _fax_c;        boolean _fax_c_ok;
	String _email_c;      boolean _email_c_ok;

	String _cif; long _cif_f; boolean _cif_ok;

	/**
	 * totalPlata_A_f is compared in R6 with the sum of the digits of a 13-digit cif.
	 */
	String _totalPlata_A; long _totalPlata_A_f; boolean _totalPlata_A_ok;

	//Bife
	String _bifa111; long _bifa111_f; boolean _bifa111_ok;
	String _bifa112; long _bifa112_f; boolean _bifa112_ok;
	String _bifa113; long _bifa113_f; boolean _bifa113_ok;

	String _bifa121; long _bifa121_f; boolean _bifa121_ok;
	String _bifa122; long _bifa122_f; boolean _bifa122_ok;
	String _bifa123; long _bifa123_f; boolean _bifa123_ok;

	String _bifa131; long _bifa131_f; boolean _bifa131_ok;
	String _bifa132; long _bifa132_f; boolean _bifa132_ok;

	String _bifa15; long _bifa15_f; boolean _bifa15_ok;
	String _bifa17; long _bifa17_f; boolean _bifa17_ok;
	String _bifa19; long _bifa19_f; boolean _bifa19_ok;
	String _bifa110; long _bifa110_f; boolean _bifa110_ok;
	String _bifa16; long _bifa16_f; boolean _bifa16_ok;
	String _bifa14; long _bifa14_f; boolean _bifa14_ok;

	String _bifa211; long _bifa211_f; boolean _bifa211_ok;
	String _bifa212; long _bifa212_f; boolean _bifa212_ok;
	String _bifa213; long _bifa213_f; boolean _bifa213_ok;

	String _bifa221; long _bifa221_f; boolean _bifa221_ok;
	String _bifa222; long _bifa222_f; boolean _bifa222_ok;

	//Persoanele nerezidente...
	String _nerezident; long _nerezident_f; boolean _nerezident_ok;
	/**
	 * stat_rezidenta and cif_str must be null when nerezident is 0 and present when it is 1, which
	 * R13, R14 and R15 enforce.
	 */
	String _stat_rezidenta; boolean _stat_rezidenta_ok;
	String _cif_str; boolean _cif_str_ok;


	//Contul bancar...
	String _cont_bancar; boolean _cont_bancar_ok;

	String _den_i; boolean _den_i_ok;
	String _cif_i; long _cif_i_f; boolean _cif_i_ok;
	String _adresa_i; boolean _adresa_i_ok;
	String _telefon_i; boolean _telefon_i_ok;
	String _fax_i; boolean _fax_i_ok;
	String _email_i; boolean _email_i_ok;

	/**
	 * Several rules in aggregation overwrite this field (R38, R40, R67, R6). Each of them sets it
	 * just before comparing, so no rule relies on a value left by an earlier one.
	 */
	long val; //variabila generica el carui rol va fi precizat local...
	/**
	 * These chapter counters are added together by the Rdec rule. A declaration with both rectif
	 * flags at 0 whose counters are all 0 gets the "no data in any chapter" error.
	 */
	long nr_cap11, nr_cap12, nr_cap14, nr_cap17, nr_cap18, nr_cap15, nr_cap19, nr_cap20, nr_cap21, nr_cap22, nr_cap23, nr_d212_oblig_real, nr_d212_oblig_est; //numarul de cap urilor de fiecare tip...
	/**
	 * aggregation reads these values without computing them. is1012 above 1 raises Rcap11,
	 * venit_recalculat is the expected value in R36, and estr_impozit_venit plus estn_impozit
	 * enter the R67 sum. initialization zeroes them all.
	 */
	long is1012, venit_recalculat, impozit11, real_impozit, joc_impozit, str_dif_impozit_datorat,estr_impozit_venit, estn_impozit; //temp vars...
	String listaBifa;

	/**
	 * aggregation adds chapter values into these accumulators with +=. A second aggregation call
	 * without an initialization in between would therefore double every sum and raise false R44 to
	 * R50.1 errors. scutire above 0 together with nerezident 0 raises R74Cap11.
	 */
	long indemnizatie17_impozit, indemnizatie18_impozit, indemnizatie17_cas, indemnizatie18_cas, indemnizatie17_cass, indemnizatie18_cass, scutire;

	String  Str_cass_pensie_datorat; long    Str_cass_pensie_datorat_f;
	/**
	 * Replaced by a new empty ArrayList on every initialization instead of being cleared.
	 */
	List<Long> total_str_cass_pensie_datorat_f;
	/**
	 * Starts at 0L and is set back to 0L by initialization.
	 */
	Long total_str_cass_pensie_dat = 0L;

	//
	public D212( ValidatorImpl validator, DataObjectRoot parent ) {
		// Hands the validator, which supplies parsed values and collects errors, and the parent
		// object to the base class, together with TAG_COUNT of 1.
		super( validator, parent, TAG_COUNT );
	}

	//
	//**********************************************************************************************************************************

	public void checkTag( int codTag ) {
		// startValidation and endValidation bracket the reads. Each read is a next... call on the
		// validator, so the sequence of calls below is the sequence in which attribute values are
		// taken, and reordering them would change which value lands in which field.
		startValidation( codTag );

		// The interval 12 to 12 accepts only the value 12 for luna_r.
		_luna_r = _validator.nextAttributeInInterval( 12, 12, "luna_r", 0, 1, 1 );
		// _integerValue and _attributeOK are shared validator fields that the next read
		// overwrites, so each one is copied straight after its own call.
		_luna_r_f = _validator._integerValue;
		_luna_r_ok = _validator._attributeOK;


		_an_r = _validator.nextAttributeInInterval( 2023, 2100, "an_r", 0, 1, 1 );
		_an_r_f = _validator._integerValue;
		_an_r_ok = _validator._attributeOK;

		// In extraction mode only luna_r and an_r are read. Every other attribute keeps the null,
		// 0 or false that initialization gave it, and endValidation is not called on this path.
		if( _validator._extractValuesFlag == 1 ) return; //La extragere se citesc doar luna si anul...



		_rectif1 = _validator.nextAttributeInInterval( 0, 1, "rectif1", 0, 1, 1 );
		_rectif1_f = _validator._integerValue;
		_rectif1_ok = _validator._attributeOK;

		_rectif2 = _validator.nextAttributeInInterval( 0, 1, "rectif2", 0, 1, 1 );
		_rectif2_f = _validator._integerValue;
		_rectif2_ok = _validator._attributeOK;

		_d_rec = _validator.nextAttributeInInterval( 0, 1, "d_rec", 0, 1, 1 );
		_d_rec_f = _validator._integerValue;
		_d_rec_ok = _validator._attributeOK;

		// nume_c is capped at 250 characters here. aggregation separately flags names shorter than
		// 2 characters under R7.
		_nume_c = _validator.nextAttribute( "nume_c", 250, 4, 1 );
		_nume_c_ok = _validator._attributeOK;

		_adresa_c = _validator.nextAttribute( "adresa_c", 200, 4, 1 );
		_adresa_c_ok = _validator._attributeOK;

		_telefon_c = _validator.nextAttribute( "telefon_c", 15, 4, 0 );
		_telefon_c_ok = _validator._attributeOK;

		_fax_c = _validator.nextAttribute( "fax_c", 15, 4, 0 );
		_fax_c_ok = _validator._attributeOK;

		// email_c goes through the dedicated email read rather than the plain text read that
		// email_i uses further down.
		_email_c = _validator.nextAttributeEmail( "email_c", 200, 0 );
		_email_c_ok = _validator._attributeOK;

		// cif is read as a tax identifier. Its text form is what R6 later tests for being exactly
		// 13 digits.
		_cif = _validator.nextAttributeAsNif( "cif", 1 );
		_cif_f = _validator._integerValue;
		_cif_ok = _validator._attributeOK;

		// totalPlata_A is bounded by the signed DECConst.M_LONG_16 and DECConst.LONG_16 limits, so
		// negative totals pass this read.
		_totalPlata_A = _validator.nextAttributeInInterval( DECConst.M_LONG_16, DECConst.LONG_16, "totalPlata_A", 0, 1, 1 );
		_totalPlata_A_f = _validator._integerValue;
		_totalPlata_A_ok = _validator._attributeOK;


		//Bifele...
		//**********************************************************************************************************************************

		_bifa111 = _validator.nextAttributeInInterval( 0, 1, "bifa111", 0, 1, 1 );
		_bifa111_f = _validator._integerValue;
		_bifa111_ok = _validator._attributeOK;

		_bifa112 = _validator.nextAttributeInInterval( 0, 1, "bifa112", 0, 1, 1 );
		_bifa112_f = _validator._integerValue;
		_bifa112_ok = _validator._attributeOK;

		_bifa113 = _validator.nextAttributeInInterval( 0, 1, "bifa113", 0, 1, 1 );
		_bifa113_f = _validator._integerValue;
		_bifa113_ok = _validator._attributeOK;

		_bifa121 = _validator.nextAttributeInInterval( 0, 1, "bifa121", 0, 1, 1 );
		_bifa121_f = _validator._integerValue;
		_bifa121_ok = _validator._attributeOK;

		_bifa122 = _validator.nextAttributeInInterval( 0, 1, "bifa122", 0, 1, 1 );
		_bifa122_f = _validator._integerValue;
		_bifa122_ok = _validator._attributeOK;

		_bifa123 = _validator.nextAttributeInInterval( 0, 1, "bifa123", 0, 1, 1 );
		_bifa123_f = _validator._integerValue;
		_bifa123_ok = _validator._attributeOK;

		_bifa131 = _validator.nextAttributeInInterval( 0, 1, "bifa131", 0, 1, 1 );
		_bifa131_f = _validator._integerValue;
		_bifa131_ok = _validator._attributeOK;

		_bifa132 = _validator.nextAttributeInInterval( 0, 1, "bifa132", 0, 1, 1 );
		_bifa132_f = _validator._integerValue;
		_bifa132_ok = _validator._attributeOK;

		_bifa15 = _validator.nextAttributeInInterval( 0, 1, "bifa15", 0, 1, 1 );
		_bifa15_f = _validator._integerValue;
		_bifa15_ok = _validator._attributeOK;

		_bifa17 = _validator.nextAttributeInInterval( 0, 1, "bifa17", 0, 1, 1 );
		_bifa17_f = _validator._integerValue;
		_bifa17_ok = _validator._attributeOK;

		_bifa19 = _validator.nextAttributeInInterval( 0, 1, "bifa19", 0, 1, 1 );
		_bifa19_f = _validator._integerValue;
		_bifa19_ok = _validator._attributeOK;

		_bifa110 = _validator.nextAttributeInInterval( 0, 1, "bifa110", 0, 1, 1 );
		_bifa110_f = _validator._integerValue;
		_bifa110_ok = _validator._attributeOK;

		_bifa16 = _validator.nextAttributeInInterval( 0, 1, "bifa16", 0, 1, 1 );
		_bifa16_f = _validator._integerValue;
		_bifa16_ok = _validator._attributeOK;

		_bifa14 = _validator.nextAttributeInInterval( 0, 1, "bifa14", 0, 1, 1 );
		_bifa14_f = _validator._integerValue;
		_bifa14_ok = _validator._attributeOK;

		_bifa211 = _validator.nextAttributeInInterval( 0, 1, "bifa211", 0, 1, 1 );
		_bifa211_f = _validator._integerValue;
		_bifa211_ok = _validator._attributeOK;

		_bifa212 = _validator.nextAttributeInInterval( 0, 1, "bifa212", 0, 1, 1 );
		_bifa212_f = _validator._integerValue;
		_bifa212_ok = _validator._attributeOK;

		_bifa213 = _validator.nextAttributeInInterval( 0, 1, "bifa213", 0, 1, 1 );
		_bifa213_f = _validator._integerValue;
		_bifa213_ok = _validator._attributeOK;

		_bifa221 = _validator.nextAttributeInInterval( 0, 1, "bifa221", 0, 1, 1 );
		_bifa221_f = _validator._integerValue;
		_bifa221_ok = _validator._attributeOK;

		_bifa222 = _validator.nextAttributeInInterval( 0, 1, "bifa222", 0, 1, 1 );
		_bifa222_f = _validator._integerValue;
		_bifa222_ok = _validator._attributeOK;

		_nerezident = _validator.nextAttributeInInterval( 0, 1, "nerezident", 0, 1, 1 );
		_nerezident_f = _validator._integerValue;
		_nerezident_ok = _validator._attributeOK;

		// stat_rezidenta must be one of the entries in the country list held in
		// _params._nomenclatorTari.
		_stat_rezidenta = _validator.nextAttributeInList( _params._nomenclatorTari, "stat_rezidenta", 256, 4, 0 );
		_stat_rezidenta_ok = _validator._attributeOK;

		_cif_str = _validator.nextAttribute( "cif_str", 50, 4, 0 );
		_cif_str_ok = _validator._attributeOK;

		// cont_bancar is read only as text of up to 24 characters. The IBAN check through
		// checkIban happens later in aggregation under R16, where a negative result is an error.
		_cont_bancar = _validator.nextAttribute( "cont_bancar", 24, 4, 0 );
		_cont_bancar_ok = _validator._attributeOK;

		_den_i = _validator.nextAttribute( "den_i", 60, 4, 0 );
		_den_i_ok = _validator._attributeOK;

		// cif_i is read as a number within the DECConst.LONG_0 to DECConst.LONG_13 bounds, unlike
		// cif, which uses the identifier read.
		_cif_i = _validator.nextAttributeInInterval( DECConst.LONG_0, DECConst.LONG_13, "cif_i", 0, 1, 0 );
		_cif_i_f = _validator._integerValue;
		_cif_i_ok = _validator._attributeOK;

		_adresa_i = _validator.nextAttribute( "adresa_i", 200, 4, 0 );
		_adresa_i_ok = _validator._attributeOK;

		_telefon_i = _validator.nextAttribute( "telefon_i", 15, 4, 0 );
		_telefon_i_ok = _validator._attributeOK;

		_fax_i = _validator.nextAttribute( "fax_i", 15, 4, 0 );
		_fax_i_ok = _validator._attributeOK;

		_email_i = _validator.nextAttribute( "email_i", 200, 4, 0 );
		_email_i_ok = _validator._attributeOK;

		// Closes the validation opened by startValidation for the same codTag.
		endValidation( codTag );
	}

	//
	//**********************************************************************************************************************************

	public void aggregation( int codTag ) {

			// Runs the cross-field and cross-chapter rules after all chapters are read, adding one
			// error per failed rule.
			// Index 0 is read whether or not any cap11 exists, so the array needs at least one slot.
			// Only this first cap11 entry takes part in R36 to R40.
			Cap11 cp11 = _validator._cap11[0];

			//totalurile calculate se preiau si ca text...
			total_indemnizatie17_cas    = String.valueOf(total_indemnizatie17_cas_f);
			// String.valueOf of a long always yields its decimal digits, e.g. 1500 gives "1500".
			total_indemnizatie17_cass   = String.valueOf(total_indemnizatie17_cass_f);
			total_indemnizatie17_impozit= String.valueOf(total_indemnizatie17_impozit_f);

			total_indemnizatie18_cas     = String.valueOf(total_indemnizatie18_cas_f);
			total_indemnizatie18_cass    = String.valueOf(total_indemnizatie18_cass_f);
			total_indemnizatie18_impozit = String.valueOf(total_indemnizatie18_impozit_f);

			total_indemnizatie20_cas     = String.valueOf(total_indemnizatie20_cas_f);
			total_indemnizatie20_cass    = String.valueOf(total_indemnizatie20_cass_f);
			total_indemnizatie20_impozit = String.valueOf(total_indemnizatie20_impozit_f);

			// Both obligation objects are fetched here, but each one is used only inside its
			// matching _existsOblig_realizat or _existsOblig_estimat check.
			Oblig_realizat oblig_realizat = _validator._oblig_realizat;
			Oblig_estimat oblig_estimat = _validator._oblig_estimat;

			if (_validator._existsOblig_realizat) {
					// Guards every use of cp11. When no cap11 exists, R36 to R40 are skipped even
					// though slot 0 was already read.
					if (_validator._cntCap11 > 0) {

							// R36 - real_venit_net

						if (cp11._det_ven_net_f == 1
								&& (cp11._categ_venit_f == 1016 || cp11._categ_venit_f == 1003)
								&& oblig_realizat._real_venit_net != null
								&& oblig_realizat._real_venit_net_f != venit_recalculat)
							_validator.addError(1,
									"R36",
									"",
									_validator.fillParams("Daca det_ven_net=1 si categ_venit (@0@) este 1016 sau 1003 si "
											+ "real_venit_net (@1@) este completat, atunci real_venit_net (@2@) trebuie "
											+ "sa fie egal cu suma venit_recalculat (@3@)",
											new Object[] { cp11._categ_venit,
													oblig_realizat._real_venit_net,
													Long.toString(oblig_realizat._real_venit_net_f),
													Long.toString(venit_recalculat)
											}));

						// R37

						if (cp11._det_ven_net_f == 1
								&& (cp11._categ_venit_f == 1016 || cp11._categ_venit_f == 1003)
								&& oblig_realizat._real_cas == null)
							_validator.addError(1,
									"R37",
									"",
									_validator.fillParams("Daca det_ven_net=1 si categ_venit 1016 "
											+ "sau 1003, atunci real_cas trebuie completat",
											new Object[] { }));

						// R38

						val = oblig_realizat._real_venit_net_f
								- oblig_realizat._real_cas_f;

						// val is real_venit_net minus real_cas, e.g. 5000 - 1200 = 3800. The rule
						// fires only when that difference is positive and the declared taxable
						// income is present and differs from it, so a zero or negative difference
						// never raises R38.
						if (cp11._det_ven_net_f == 1
								&& (cp11._categ_venit_f == 1016 || cp11._categ_venit_f == 1003)
								&& oblig_realizat._real_venit_net_impozabil != null
								&& val > 0 &&
								oblig_realizat._real_venit_net_impozabil_f != val)
							_validator.addError(1,
									"R38",
									"",
									_validator.fillParams("Daca real_venit_net - real_cas>0 atunci "
											+ "real_venit_net_impozabil (@0@) =  real_venit_net - real_cas + real_amef (@1@)",
											new Object[] { Long.toString(oblig_realizat._real_venit_net_impozabil_f),
													Long.toString(val)
											}));

						// R39

						if (cp11._det_ven_net_f == 1
								&& (cp11._categ_venit_f == 1016 || cp11._categ_venit_f == 1003)
								&& cp11._nr_zile_scutite != null
								&& oblig_realizat._real_venit_net_redus != null
								&& oblig_realizat._real_venit_net_redus_f > oblig_realizat._real_venit_net_impozabil_f)
							_validator.addError(1,
									"R39",
									"",
									_validator.fillParams("real_venit_net_redus (@0@) trebuie sa fie <= real_venit_net_impozabil (@1@)",
											new Object[] { Long.toString(oblig_realizat._real_venit_net_redus_f),
													Long.toString(oblig_realizat._real_venit_net_impozabil_f)
											}));

						// R40

						if (cp11._det_ven_net_f == 1
								&& (cp11._categ_venit_f == 1016 || cp11._categ_venit_f == 1003)
								&& oblig_realizat._real_impozit_datorat != null) {
								// When a reduced income is present, the expected tax is 10% of it
								// minus real_amef, rounded by Math.round. For example, 12345 and
								// 100 give 1234.5 - 100 = 1134.5, which rounds to 1135. This
								// branch does not raise a negative result to 0.
								if (oblig_realizat._real_venit_net_redus != null) {
										val = Math
												.round(
														0.1
																* oblig_realizat._real_venit_net_redus_f
																- oblig_realizat._real_amef_f);
										// The comparison is exact, so a declared tax one unit off
										// the rounded value still raises R40.
										if (oblig_realizat._real_impozit_datorat_f != val)
											_validator.addError(1,
													"R40",
													"",
													_validator.fillParams("real_venit_net_redus (@0@) <>0 atunci "
															+ "real_impozit_datorat este real_venit_net_redus*10/100 - real_amef(@1@)",
															new Object[] { Long.toString(oblig_realizat._real_impozit_datorat_f),
																	Long.toString(val)
															}));
								} else {
										// Without a reduced income, the taxable income is used
										// instead. For example, 800 with real_amef 100 gives 80 -
										// 100 = -20, which the next step turns into 0, so the
										// declared tax must then be 0.
										val = Math
												.round(
														0.1
																* oblig_realizat._real_venit_net_impozabil_f
																- oblig_realizat._real_amef_f);
										// Clamping to zero means real_amef can at most cancel the
										// computed tax here, never make the expected value
										// negative.
										if (val < 0)
											val = 0;
										if (oblig_realizat._real_impozit_datorat_f != val)
											_validator.addError(1,
													"R40.1",
													"",
													_validator.fillParams("real_venit_net_redus este null atunci "
															+ "real_impozit_datorat este real_venit_net_impozabil*10/100 - real_amef (@1@)",
															new Object[] { Long.toString(oblig_realizat._real_impozit_datorat_f),
																	Long.toString(val)
															}));
								}
						}
					}

					// R44


						for (int i = 0; i < _validator._cntCap17; i++)
								indemnizatie17_impozit += _validator._cap17[i]._indemnizatie17_impozit_f;

						// The sum covers the first _cntCap17 entries of _cap17. The comparison
						// runs only when the declared text is non-null, so an absent declaration
						// is never checked against the sum.
						if (oblig_realizat._oblimpoz_real_indemnizatie17 != null
								&& oblig_realizat._oblimpoz_real_indemnizatie17_f != indemnizatie17_impozit)
							_validator.addError(1,
									"R44",
									"",
									_validator.fillParams("oblimpoz_real_indemnizatie17  (@0@) diferit de suma calculata (@1@)",
											new Object[] { Long.toString(oblig_realizat._oblimpoz_real_indemnizatie17_f),
													Long.toString(indemnizatie17_impozit)
											}));

					// R44.1


						for (int i = 0; i < _validator._cntCap18; i++)
								indemnizatie18_impozit += _validator._cap18[i]._indemnizatie18_impozit_f;

						// This is the same sum-and-compare over _cap18. With no cap18 entries the
						// sum stays 0, so any declared nonzero value fails R44.1.
						if (oblig_realizat._oblimpoz_real_indemnizatie18 != null
								&& oblig_realizat._oblimpoz_real_indemnizatie18_f != indemnizatie18_impozit)
							_validator.addError(1,
									"R44.1",
									"",
									_validator.fillParams("oblimpoz_real_indemnizatie18  (@0@) diferit de suma calculata (@1@)",
											new Object[] { Long.toString(oblig_realizat._oblimpoz_real_indemnizatie18_f),
													Long.toString(indemnizatie18_impozit)
											}));

					// R47


						for (int i = 0; i < _validator._cntCap17; i++)
								indemnizatie17_cas += _validator._cap17[i]._indemnizatie17_cas_f;

						// The cap17 entries are walked again for CAS. Each loop adds into its own
						// accumulator, so the impozit, CAS and CASS sums never mix.
						if (oblig_realizat._oblcas_real_indemnizatie17 != null
								&& oblig_realizat._oblcas_real_indemnizatie17_f != indemnizatie17_cas)
							_validator.addError(1,
									"R47",
									"",
									_validator.fillParams("oblcas_real_indemnizatie17  (@0@) diferit de suma calculata (@1@)",
											new Object[] { Long.toString(oblig_realizat._oblcas_real_indemnizatie17_f),
													Long.toString(indemnizatie17_cas)
											}));

					// R47.1


						for (int i = 0; i < _validator._cntCap18; i++)
								indemnizatie18_cas += _validator._cap18[i]._indemnizatie18_cas_f;

						// CAS over cap18 follows the same pattern: sum _cntCap18 entries and
						// compare only when the declared value is present.
						if (oblig_realizat._oblcas_real_indemnizatie18 != null
								&& oblig_realizat._oblcas_real_indemnizatie18_f != indemnizatie18_cas)
							_validator.addError(1,
									"R47.1",
									"",
									_validator.fillParams("oblcas_real_indemnizatie18  (@0@) diferit de suma calculata (@1@)",
											new Object[] { Long.toString(oblig_realizat._oblcas_real_indemnizatie18_f),
													Long.toString(indemnizatie18_cas)
											}));

					// R50


						for (int i = 0; i < _validator._cntCap17; i++)
								indemnizatie17_cass += _validator._cap17[i]._indemnizatie17_cass_f;

						// CASS over cap17, with the same pattern and the same reliance on the
						// accumulator starting at 0.
						if (oblig_realizat._oblcass_real_indemnizatie17 != null
								&& oblig_realizat._oblcass_real_indemnizatie17_f != indemnizatie17_cass)
							_validator.addError(1,
									"R50",
									"",
									_validator.fillParams("oblcass_real_indemnizatie17  "
											+ "(@0@) diferit de suma calculata (@1@)",
											new Object[] { Long.toString(oblig_realizat._oblcass_real_indemnizatie17_f),
													Long.toString(indemnizatie17_cass)
											}));

					// R50.1


						for (int i = 0; i < _validator._cntCap18; i++)
								indemnizatie18_cass += _validator._cap18[i]._indemnizatie18_cass_f;

						// CASS over cap18, the last of the six realized-obligation sums.
						if (oblig_realizat._oblcass_real_indemnizatie18 != null
								&& oblig_realizat._oblcass_real_indemnizatie18_f != indemnizatie18_cass)
							_validator.addError(1,
									"R50.1",
									"",
									_validator.fillParams("oblcass_real_indemnizatie18  (@0@) diferit de suma calculata (@1@)",
											new Object[] { Long.toString(oblig_realizat._oblcass_real_indemnizatie18_f),
													Long.toString(indemnizatie18_cass)
											}));
			}
			// R67

			if (_validator._existsOblig_estimat) {
					// The R67 sum is, for example, 300 + 200 + 1500 = 2000, which
					// oblimpoz_est_total must equal when it is present. The numeric
					// estan_tot_impozit_anual_f is added whether or not its text is present.
					val = estr_impozit_venit + estn_impozit + oblig_estimat._estan_tot_impozit_anual_f;

					if (oblig_estimat._oblimpoz_est_total != null
							&& oblig_estimat._oblimpoz_est_total_f != val)
						_validator.addError(1,
								"R67",
								"",
								_validator.fillParams("oblimpoz_est_total  (@0@) diferit de suma calculata (@1@)",
										new Object[] { Long.toString(oblig_estimat._oblimpoz_est_total_f),
												Long.toString(val)
										}));
			}

			// A second check of the same flag, so these estimated-obligation rules run under
			// exactly the same condition as R67.
			if (_validator._existsOblig_estimat) {

					// The loop adds one R75 error per cap23 entry. Three cap23 entries with a null
					// estan_tot_ven_impoz therefore give three identical R75 errors, and with no
					// cap23 entries nothing is checked.
					for (int i = 0; i < _validator._cntCap23; i++) {
							if (oblig_estimat._estan_tot_ven_impoz == null)
								_validator.addError(1,
										"R75",
										"",
										_validator.fillParams("Daca exista cap23 atunci estan_tot_ven_impoz este obligatoriu",
												new Object[] {}));
					}

					// This local val shadows the field for the rest of the block, so the field
					// keeps the R67 sum.
					long val = 0;

					// R76

					val = Math.round(0.1 * oblig_estimat._estan_tot_ven_impoz_f);

					// The expected annual tax is 10% of estan_tot_ven_impoz_f rounded by
					// Math.round. For example, 15005 gives 1500.5, which rounds to 1501. It is
					// computed even with no cap23 entry and compared only when
					// estan_tot_impozit_anual is present.
					if (oblig_estimat._estan_tot_impozit_anual != null
							&& oblig_estimat._estan_tot_impozit_anual_f != val)
						_validator.addError(1,
								"R76",
								"",
								_validator.fillParams("Daca exista cap23 atunci estan_tot_impozit_anual (@0@) diferit de suma calculata (@1@)",
										new Object[] { Long.toString(oblig_estimat._estan_tot_impozit_anual_f),
												Long.toString(val)
										}));
			}

			// is1012 at 0 or 1 passes. At 2 or more, Rcap11 is raised once regardless of the
			// count.
			if (is1012 > 1)
					_validator.addError(1,
							"Rcap11",
							"",
							_validator.fillParams("categ_venit=1012 nu poate avea aparitii multiple "
									+ "in sectiunea cap11",
									new Object[] {}));

			// R5 cases: d_rec=0 with rectif1=1 fails, d_rec=1 with both rectif flags at 0 fails,
			// d_rec=1 with either flag set passes, and all three at 0 passes.
			if (((_d_rec_f == 0 && (_rectif1_f + _rectif2_f > 0)) ||
					(_d_rec_f == 1 && _rectif1_f + _rectif2_f == 0))) {
					_validator.addError(1,
							"R5",
							"",
							_validator.fillParams("Pentru declaratie rectificativa trebuie selectata "
									+ "cel putin una dintre cele 2 bife de rectificative",
									new Object[] {}));
			}

			// Only a cif of exactly 13 ASCII digits is checked. Any other length, or any
			// non-digit, skips R6 entirely. The pattern also guarantees that each single-character
			// parseInt below succeeds.
			if (_cif != null && _cif.matches("\\d{13}")) {
					// val is the plain sum of the 13 digits, e.g. 1234567890123 gives 51, so
					// totalPlata_A would have to be 51 for that cif.
					val = Integer.parseInt(_cif.substring(0,1))
							+   Integer.parseInt(_cif.substring(1,2))
							+   Integer.parseInt(_cif.substring(2,3))
							+	Integer.parseInt(_cif.substring(3,4))
							+	Integer.parseInt(_cif.substring(4,5))
							+	Integer.parseInt(_cif.substring(5,6))
							+	Integer.parseInt(_cif.substring(6,7))
							+	Integer.parseInt(_cif.substring(7,8))
							+	Integer.parseInt(_cif.substring(8,9))
							+	Integer.parseInt(_cif.substring(9,10))
							+	Integer.parseInt(_cif.substring(10,11))
							+	Integer.parseInt(_cif.substring(11,12))
							+	Integer.parseInt(_cif.substring(12,13));

					// totalPlata_A_f is compared even when its read failed. In that case it holds
					// whatever value the read produced.
					if (_totalPlata_A_f != val)
							_validator.addError(1,
								"R6",
								"",
								_validator.fillParams("totalPlata_A (@0@) diferit de suma calculata (@1@)",
									new Object[] { Long.toString(_totalPlata_A_f),
											Long.toString(val) }));
			}

			// Flags names of 0 or 1 characters. A null name is not checked here.
			if (_nume_c != null && _nume_c.length() < 2)
					_validator.addError(1, "R7", "",
							_validator.fillParams("Nume contribuabil trebuie sa aiba o lungime mai mare de 2 caractere",
									new Object[] {}));

			// scutire above 0 means at least one exempt-income mark was counted. Such marks are
			// accepted only together with nerezident=1.
			if (_nerezident_f == 0 && scutire > 0)
					_validator.addError(1, "R74Cap11", "",
							_validator.fillParams("Daca exista cel putin o bifa - Venit scutit conform convenției de evitare a dublei impuneri și a legislației Uniunii Europene atunci trebuie sa existe si bifa Nerezident.",
									new Object[] {}));

			// R13 to R15 pair each nerezident value with the presence of stat_rezidenta and
			// cif_str. Both cif_str rules use the code R15 and differ only in their message.
			if (_nerezident_f == 1 && _stat_rezidenta == null)
					_validator.addError(1, "R13", "",
							_validator.fillParams("Pentru nerezidenti statul de rezidenta este obligatoriu", new Object[] {}));

			if (_nerezident_f == 0 && _stat_rezidenta != null)
					_validator.addError(1, "R14", "",
							_validator.fillParams("Pentru persoanele care nu sunt nerezidente statul de "
									+ "rezidenta trebuie sa fie null", new Object[] {}));

			if (_nerezident_f == 0 && _cif_str != null)
					_validator.addError(1, "R15", "",
							_validator.fillParams("Pentru persoanele care nu sunt nerezidente CIF-ul din "
									+ "statul de rezidenta trebuie sa fie null", new Object[] {}));

			if (_nerezident_f == 1
					&& _cif_str == null) {
					_validator.addError(1, "R15", "",
							_validator.fillParams("Pentru persoanele care sunt nerezidente CIF-ul din "
									+ "statul de rezidenta este obligatoriu", new Object[] {}));
			}



			// Valideaza nr. IBAN

			if (_cont_bancar != null
					&& _validator.checkIban( _cont_bancar ) < 0)
					_validator.addError(1, "R16", "",
							_validator.fillParams("cont IBAN = @0@ este incorect",
									new Object[] { _cont_bancar }));

			// Verific macar un capitol

			if (_rectif1_f + _rectif2_f == 0
					&& nr_cap11 + nr_cap12 + nr_cap14 + nr_cap15 + nr_cap17 + nr_cap18 + nr_cap19 + nr_cap20 + nr_cap21
							+ nr_cap22 + nr_cap23 + nr_d212_oblig_est + nr_d212_oblig_real == 0)
					_validator.addError(1, "Rdec", "",
							_validator.fillParams("declaratia nu contine date in niciun capitol",
									new Object[] {}));


	} // aggregation

	//
	//**********************************************************************************************************************************

	public void initialization() {

		// Resets every field to null, 0 or false and empties the sets, so a reused object starts
		// each declaration from the same state. aggregation depends on the accumulators being 0
		// after this.
		Str_cass_pensie_datorat = null; Str_cass_pensie_datorat_f = 0;
		total_indemnizatie20_cas_f = 0 ; total_indemnizatie20_cass_f = 0; total_indemnizatie20_impozit_f = 0;
		total_indemnizatie20_cas = null; total_indemnizatie20_cass = null; total_indemnizatie20_impozit = null;
		total_indemnizatie17_cas_f = 0 ; total_indemnizatie17_cass_f = 0; total_indemnizatie17_impozit_f = 0;
		total_indemnizatie17_cas = null; total_indemnizatie17_cass = null; total_indemnizatie17_impozit = null;

		total_indemnizatie18_cas_f = 0 ; total_indemnizatie18_cass_f = 0; total_indemnizatie18_impozit_f = 0;
		total_indemnizatie18_cas = null; total_indemnizatie18_cass = null; total_indemnizatie18_impozit = null;

		// All six sets are emptied here rather than replaced, so the same set objects are reused.
		_listaUnicitateBifaDestinatie.clear();
		_listaPerechiCategVenit.clear();
		_listaPerechiNormaCategVenit.clear();
		_listaPerechiEstrCategVenit.clear();
		_listaPerechiEstnCategVenit.clear();
		_listaPerechiEstanUnicitate.clear();

		_luna_r = null; _luna_r_f = 0; _luna_r_ok = false;
		_an_r = null; _an_r_f = 0; _an_r_ok = false;

		_rectif1 = null; _rectif1_f = 0; _rectif1_ok = false;
		_rectif2 = null; _rectif2_f = 0; _rectif2_ok = false;
		_d_rec = null; _d_rec_f = 0; _d_rec_ok = false;

		_nume_c = null; _nume_c_ok = false;
		_adresa_c = null; _adresa_c_ok = false;
		_telefon_c = null; _telefon_c_ok = false;
		_fax_c = null; _fax_c_ok = false;
		_email_c = null; _email_c_ok = false;

		_cif = null; _cif_f = 0; _cif_ok = false;
		_totalPlata_A = null; _totalPlata_A_f = 0; _totalPlata_A_ok = false;

		_bifa111 = null; _bifa111_f = 0; _bifa111_ok = false;
		_bifa112 = null; _bifa112_f = 0; _bifa112_ok = false;
		_bifa113 = null; _bifa113_f = 0; _bifa113_ok = false;

		_bifa121 = null; _bifa121_f = 0; _bifa121_ok = false;
		_bifa122 = null; _bifa122_f = 0; _bifa122_ok = false;
		_bifa123 = null; _bifa123_f = 0; _bifa123_ok = false;

		_bifa131 = null; _bifa131_f = 0; _bifa131_ok = false;
		_bifa132 = null; _bifa132_f = 0; _bifa132_ok = false;

		_bifa15 = null; _bifa15_f = 0; _bifa15_ok = false;
		_bifa17 = null; _bifa17_f = 0; _bifa17_ok = false;
		_bifa19 = null; _bifa19_f = 0; _bifa19_ok = false;
		_bifa110 = null; _bifa110_f = 0; _bifa110_ok = false;
		_bifa16 = null; _bifa16_f = 0; _bifa16_ok = false;
		_bifa14 = null; _bifa14_f = 0; _bifa14_ok = false;

		_bifa211 = null; _bifa211_f = 0; _bifa211_ok = false;
		_bifa212 = null; _bifa212_f = 0; _bifa212_ok = false;
		_bifa213 = null; _bifa213_f = 0; _bifa213_ok = false;

		_bifa221 = null; _bifa221_f = 0; _bifa221_ok = false;
		_bifa222 = null; _bifa222_f = 0; _bifa222_ok = false;

		_nerezident = null; _nerezident_f = 0; _nerezident_ok = false;
		_stat_rezidenta = null; _stat_rezidenta_ok = false;
		_cif_str = null; _cif_str_ok = false;

		_cont_bancar = null; _cont_bancar_ok = false;
		_den_i = null; _den_i_ok = false;
		_cif_i = null; _cif_i_f = 0; _cif_i_ok = false;
		_adresa_i = null; _adresa_i_ok = false;
		_telefon_i = null; _telefon_i_ok = false;
		_fax_i = null; _fax_i_ok = false;
		_email_i = null; _email_i_ok = false;

		// Zeroing the counters makes Rdec and Rcap11 count only what is found for the current
		// declaration.
		nr_cap11 = 0; nr_cap12 = 0; nr_cap14 = 0; nr_cap15 = 0; nr_cap17 = 0; nr_cap18 = 0; nr_cap19 = 0;
		nr_cap20 = 0; nr_cap21 = 0; nr_cap22 = 0; nr_cap23 = 0; nr_d212_oblig_real = 0; nr_d212_oblig_est = 0;
		is1012 = 0; venit_recalculat = 0; impozit11 = 0; real_impozit = 0; joc_impozit = 0; str_dif_impozit_datorat = 0;
		estr_impozit_venit = 0; estn_impozit = 0; listaBifa = null; indemnizatie17_impozit = 0; indemnizatie18_impozit = 0;
		indemnizatie17_cas = 0; indemnizatie18_cas = 0; indemnizatie17_cass = 0; indemnizatie18_cass = 0; scutire = 0;
		// A fresh list replaces the previous one instead of clearing it.
		total_str_cass_pensie_datorat_f = new ArrayList<Long>();
		total_str_cass_pensie_dat = 0L;
	}

	//
	//**********************************************************************************************************************************
}
//**************************************************************************************************************************************
//**************************************************************************************************************************************
