/*
 * Holds the header fields of one D212 declaration and checks them. checkTag reads the header
 * attributes in a fixed order through the shared validator and copies each raw string, parsed
 * number and status into the matching field trio. aggregation then uses those fields, the section
 * counters and running sums kept in this object, and the Cap11, Oblig_realizat and Oblig_estimat
 * objects held by the validator to apply cross-field rules, adding one coded error per failed rule
 * without stopping. initialization must run first so that values left from the previous
 * declaration do not reach these checks.
 */
package norlavan.v3;

import dec.DECConst;

import java.util.Set;
import java.util.TreeSet;

public class D212 extends DataObjectRoot {
	/**
	 * Passed to the base constructor, so the object keeps one slot for a stored attribute list,
	 * and ID_INT_D212 is the only valid index.
	 */
	public static final int TAG_COUNT = 1;
	public static final int ID_INT_D212 = 0;

	/**
	 * These six TreeSets keep sorted, unique strings; initialization empties each of them before a
	 * new declaration is read.
	 */
	Set<String> _listaUnicitateBifaDestinatie = new TreeSet<String>(); // asigura
																														// unicitatea
																														// bifei
																														// destinatie
	Set<String> _listaPerechiCategVenit = new TreeSet<String>();
	Set<String> _listaPerechiNormaCategVenit = new TreeSet<String>();
	Set<String> _listaPerechiEstrCategVenit = new TreeSet<String>();
	Set<String> _listaPerechiEstnCategVenit = new TreeSet<String>();
	Set<String> _listaPerechiEstanUnicitate = new TreeSet<String>();

	/**
	 * For each attribute, the plain field keeps the raw string, the _f field keeps its parsed
	 * integer value and the _ok field keeps the validator's status for that attribute.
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
	String _rectifBon1;
	long _rectifBon1_f;
	boolean _rectifBon1_ok;
	String _bonificatie120;
	long _bonificatie120_f;
	boolean _bonificatie120_ok;
	String _bonificatie148;
	long _bonificatie148_f;
	boolean _bonificatie148_ok;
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
	 * Scratch value that the R36–R44 and R67 checks share; each rule assigns it before reading it,
	 * so no rule depends on what an earlier rule left in it.
	 */
	long val;// valoare temporara
	/**
	 * Section counters that are summed by the "no data in any chapter" check; initialization sets
	 * each back to zero.
	 */
	long nr_cap11;
	long nr_cap12;
	long nr_cap14;
	long nr_cap15;
	long nr_cap21;
	long nr_cap22;
	long nr_cap23;
	long nr_d212_oblig_real;
	long nr_d212_oblig_est;
	/**
	 * Number of categ_venit 1012 entries counted for cap11; aggregation reports an error as soon
	 * as it exceeds one.
	 */
	long is1012;
	long venit_recalculat;
	/**
	 * Running tax amounts that are added into the R44 total, together with real_impozit_datorat
	 * from the realised obligations.
	 */
	long impozit11;
	long real_impozit;
	long joc_impozit;
	long str_dif_impozit_datorat;
	long estr_impozit_venit;
	long estn_impozit;
	String listaBifa;

	/**
	 * Resets every set, field, counter and sum, so that one instance can be reused for each
	 * declaration; without this, counters such as nr_cap11 would carry over and could hide an
	 * empty declaration.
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

		_rectifBon1 = null;
		_rectifBon1_f = 0;
		_rectifBon1_ok = false;

		_bonificatie120 = null;
		_bonificatie120_f = 0;
		_bonificatie120_ok = false;

		_bonificatie148 = null;
		_bonificatie148_f = 0;
		_bonificatie148_ok = false;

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
		nr_cap21 = 0;
		nr_cap22 = 0;
		nr_cap23 = 0;
		nr_d212_oblig_real = 0;
		nr_d212_oblig_est = 0;
		is1012 = 0;
		venit_recalculat = 0;
		impozit11 = 0L;
		real_impozit = 0L;
		joc_impozit = 0L;
		str_dif_impozit_datorat = 0L;
		estr_impozit_venit = 0L;
		estn_impozit = 0L;
		listaBifa = null;
	}

	/**
	 * The base constructor stores the validator and parent, loads the shared Parameters and
	 * allocates the attribute-list slots.
	 */
	public D212(ValidatorImpl v, DataObjectRoot parent) {
		super(v, parent, TAG_COUNT);
	}

	/**
	 * The reads must keep this order: each validator call overwrites _integerValue and
	 * _attributeOK, so they are copied straight after the call that set them.
	 */
	public void checkTag(int codTag) {
		startValidation(codTag);
		// The interval runs from 12 to 12, so luna_r is accepted only when it equals 12.
		_luna_r = _validator.nextAttributeInInterval(12, 12, "luna_r", 0, 1, 1); // @1@
		_luna_r_f = _validator._integerValue;
		_luna_r_ok = _validator._attributeOK;
		// an_r is accepted only within 2020 to 2100 inclusive.
		_an_r = _validator.nextAttributeInInterval(2020, 2100, "an_r", 0, 1, 1); // @2@
		_an_r_f = _validator._integerValue;
		_an_r_ok = _validator._attributeOK;

		// stop validation here if is only for extract values
		if (_validator._extractValuesFlag == 1)
			return;

		// In extract-values mode, only luna_r and an_r are read and checkTag returns before this
		// point, so endValidation is not called for the tag.
		_rectif1 = _validator.nextAttributeInInterval(0, 1, "rectif1", 0, 1, 1); // @3@
		_rectif1_f = _validator._integerValue;
		_rectif1_ok = _validator._attributeOK;
		_rectif2 = _validator.nextAttributeInInterval(0, 1, "rectif2", 0, 1, 1); // @4@
		_rectif2_f = _validator._integerValue;
		_rectif2_ok = _validator._attributeOK;
		_rectifBon1 = _validator.nextAttributeInInterval(0, 1, "rectifBon1", 0, 1, 1); // @5@
		_rectifBon1_f = _validator._integerValue;
		_rectifBon1_ok = _validator._attributeOK;
		_bonificatie120 = _validator.nextAttributeInInterval(0, 1, "bonificatie120", 0, 1, 1); // @6@
		_bonificatie120_f = _validator._integerValue;
		_bonificatie120_ok = _validator._attributeOK;
		_bonificatie148 = _validator.nextAttributeInInterval(0, 1, "bonificatie148", 0, 1, 1); // @7@
		_bonificatie148_f = _validator._integerValue;
		_bonificatie148_ok = _validator._attributeOK;
		_d_rec = _validator.nextAttributeInInterval(0, 1, "d_rec", 0, 1, 1); // @8@
		_d_rec_f = _validator._integerValue;
		_d_rec_ok = _validator._attributeOK;
		_nume_c = _validator.nextAttribute("nume_c", 250, 4, 1); // @9@
		_nume_c_ok = _validator._attributeOK;
		_adresa_c = _validator.nextAttribute("adresa_c", 200, 4, 1); // @10@
		_adresa_c_ok = _validator._attributeOK;
		_telefon_c = _validator.nextAttribute("telefon_c", 15, 4, 0); // @11@
		_telefon_c_ok = _validator._attributeOK;
		_fax_c = _validator.nextAttribute("fax_c", 15, 4, 0); // @12@
		_fax_c_ok = _validator._attributeOK;
		_email_c = _validator.nextAttributeEmail("email_c", 200, 0); // @13@
		_email_c_ok = _validator._attributeOK;
		// For the cif, the validator's integer value is copied into _cif_f, as it is for the
		// numeric interval reads.
		_cif = _validator.nextAttributeAsNif("cif", 1); // @14@
		_cif_f = _validator._integerValue;
		_cif_ok = _validator._attributeOK;
		_totalPlata_A = _validator.nextAttributeInInterval(DECConst.M_LONG_16, DECConst.LONG_16, "totalPlata_A", 0, 1,
				1); // @15@
		_totalPlata_A_f = _validator._integerValue;
		_totalPlata_A_ok = _validator._attributeOK;
		_nerezident = _validator.nextAttributeInInterval(0, 1, "nerezident", 0, 1, 1); // @16@
		_nerezident_f = _validator._integerValue;
		_nerezident_ok = _validator._attributeOK;
		// stat_rezidenta is checked against the country list held in the Parameters that the base
		// class loads.
		_stat_rezidenta = _validator.nextAttributeInList(_params._nomenclatorTari, "stat_rezidenta", 256, 4, 0); // @17@
		_stat_rezidenta_ok = _validator._attributeOK;
		_cif_str = _validator.nextAttribute("cif_str", 50, 4, 0); // @18@
		_cif_str_ok = _validator._attributeOK;
		_cont_bancar = _validator.nextAttribute("cont_bancar", 24, 4, 0); // @19@
		_cont_bancar_ok = _validator._attributeOK;
		_den_i = _validator.nextAttribute("den_i", 60, 4, 0); // @20@
		_den_i_ok = _validator._attributeOK;
		_cif_i = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_13, "cif_i", 0, 1, 0); // @21@
		_cif_i_f = _validator._integerValue;
		_cif_i_ok = _validator._attributeOK;
		_adresa_i = _validator.nextAttribute("adresa_i", 200, 4, 0); // @22@
		_adresa_i_ok = _validator._attributeOK;
		_telefon_i = _validator.nextAttribute("telefon_i", 15, 4, 0); // @23@
		_telefon_i_ok = _validator._attributeOK;
		_fax_i = _validator.nextAttribute("fax_i", 15, 4, 0); // @24@
		_fax_i_ok = _validator._attributeOK;
		_email_i = _validator.nextAttribute("email_i", 200, 4, 0); // @25@
		_email_i_ok = _validator._attributeOK;

		// If the validator returns an attribute list, it is stored in slot codTag; otherwise the
		// slot keeps its previous contents.
		endValidation(codTag);
	}

	/**
	 * Runs after checkTag and reads the section counts and child objects from the validator. Every
	 * rule is checked on its own, so one declaration can collect many errors.
	 */
	public void aggregation(int codTag) {

		// Only element 0 of the cap11 array is used here. cp11 is read only under _cntCap11 > 0.
		Cap11 cp11 = _validator._cap11[0];
		Oblig_realizat oblig_realizat = _validator._oblig_realizat;
		Oblig_estimat oblig_estimat = _validator._oblig_estimat;

		// daca rectifBon1=1 atunci sectiunea Cap11 nu trebuie sa apara
		if (_rectifBon1_f == 1 && _validator._cntCap11 != 0) {
			_validator.addError(1, "RCap11", "",
					_validator.fillParams("daca rectifBon1 = 1 atunci sectiunea Cap11 nu trebuie sa apara"));
		}
		// daca rectifBon1=1 atunci sectiunea Cap12 nu trebuie sa apara
		if (_rectifBon1_f == 1 && _validator._cntCap12 != 0) {
			_validator.addError(1, "RCap12", "",
					_validator.fillParams("daca rectifBon1 = 1 atunci sectiunea Cap12 nu trebuie sa apara"));
		}
		// daca rectifBon1=1 atunci sectiunea Cap14 nu trebuie sa apara
		if (_rectifBon1_f == 1 && _validator._cntCap14 != 0) {
			_validator.addError(1, "RCap14", "",
					_validator.fillParams("daca rectifBon1 = 1 atunci sectiunea Cap14 nu trebuie sa apara"));
		}
		// daca rectifBon1=1 atunci sectiunea Cap15 nu trebuie sa apara
		if (_rectifBon1_f == 1 && _validator._cntCap15 != 0) {
			_validator.addError(1, "RCap15", "",
					_validator.fillParams("daca rectifBon1 = 1 atunci sectiunea Cap15 nu trebuie sa apara"));
		}

		// R36
		if (_validator._existsOblig_realizat) {
			if (_validator._cntCap11 > 0) {

				// R36 applies only when the first Cap11 entry has det_ven_net 1 and categ_venit
				// 1016 or 1003, and real_venit_net is filled in; in that case real_venit_net must
				// equal venit_recalculat.
				if (cp11._det_ven_net_f == 1 && (cp11._categ_venit_f == 1016 || cp11._categ_venit_f == 1003)
						&& oblig_realizat._real_venit_net != null
						&& oblig_realizat._real_venit_net_f != venit_recalculat) {
					_validator.addError(1, "R36", "", _validator.fillParams(
							"Daca det_ven_net=1 si categ_venit 1016 sau 1003 si real_venit_net este completat, atunci real_venit_net (@0@) trebuie sa fie egal cu suma venit_recalculat (@1@)",
							Long.toString(oblig_realizat._real_venit_net_f), Long.toString(venit_recalculat)));
				}

				// R37
				if (cp11._det_ven_net_f == 1 && (cp11._categ_venit_f == 1016 || cp11._categ_venit_f == 1003)
						&& oblig_realizat._real_cas == null) {
					_validator.addError(1, "R37", "",
							_validator.fillParams(
									"Daca det_ven_net=1 si categ_venit 1016 sau 1003, atunci real_cas trebuie completat"));
				}

				// R38
				val = oblig_realizat._real_venit_net_f - oblig_realizat._real_cas_f;
				// Example: real_venit_net 5000 and real_cas 1250 give val 3750, so a filled
				// real_venit_net_impozabil must be 3750. When the difference is zero or negative,
				// R38 is not checked.
				if (cp11._det_ven_net_f == 1 && (cp11._categ_venit_f == 1016 || cp11._categ_venit_f == 1003)
						&& oblig_realizat._real_venit_net_impozabil != null && val > 0
						&& oblig_realizat._real_venit_net_impozabil_f != val) {
					_validator.addError(1, "R38", "",
							_validator.fillParams(
									"Daca real_venit_net - real_cas>0 atunci real_venit_net_impozabil (@0@) =  real_venit_net - real_cas (@1@)",
									Long.toString(oblig_realizat._real_venit_net_impozabil_f), Long.toString(val)));
				}

				// R39
				if (cp11._det_ven_net_f == 1 && (cp11._categ_venit_f == 1016 || cp11._categ_venit_f == 1003)
						&& cp11._nr_zile_scutite != null && oblig_realizat._real_venit_net_redus != null
						&& oblig_realizat._real_venit_net_redus_f > oblig_realizat._real_venit_net_impozabil_f) {
					_validator.addError(1, "R39", "",
							_validator.fillParams(
									"real_venit_net_redus (@0@) trebuie sa fie <= real_venit_net_impozabil (@1@)",
									Long.toString(oblig_realizat._real_venit_net_redus_f),
									Long.toString(oblig_realizat._real_venit_net_impozabil_f)));
				}

				// R40
				if (cp11._det_ven_net_f == 1 && (cp11._categ_venit_f == 1016 || cp11._categ_venit_f == 1003)
						&& oblig_realizat._real_impozit_datorat != null) {
					if (oblig_realizat._real_venit_net_redus != null) {
						// The expected tax is 10% rounded with Math.round, which rounds half up: a
						// real_venit_net_redus of 12345 gives 1234.5, which becomes 1235.
						val = Math.round(0.1 * oblig_realizat._real_venit_net_redus_f);
						if (oblig_realizat._real_impozit_datorat_f != val) {
							_validator.addError(1, "R40", "",
									_validator.fillParams(
											"real_venit_net_redus (@0@) <>0 atunci real_impozit_datorat este real_venit_net_redus*10/100 (@1@)",
											Long.toString(oblig_realizat._real_venit_net_redus_f), Long.toString(val)));
						}
					} else {
						// When no reduced income is given, the same 10% rounding is applied to
						// real_venit_net_impozabil instead.
						val = Math.round(0.1 * oblig_realizat._real_venit_net_impozabil_f);
						if (oblig_realizat._real_impozit_datorat_f != val) {
							_validator.addError(1, "R40.1", "",
									_validator.fillParams(
											"real_venit_net_redus null atunci real_impozit_datorat este real_venit_net_impozabil*10/100 (@1@)",
											Long.toString(oblig_realizat._real_venit_net_redus_f), Long.toString(val)));
						}
					}
				}
			}
			// r44
			val = impozit11 + real_impozit + joc_impozit + str_dif_impozit_datorat
					+ oblig_realizat._real_impozit_datorat_f;
			// R44 is checked only when rectifBon1 is 0. Example: impozit11 100, real_impozit 200,
			// joc_impozit 0, str_dif_impozit_datorat 50 and real_impozit_datorat 40 give 390,
			// which oblimpoz_real_total must equal.
			if (_rectifBon1_f == 0 && oblig_realizat._oblimpoz_real_total != null
					&& oblig_realizat._oblimpoz_real_total_f != val) {
				_validator.addError(1, "R44", "", _validator.fillParams(
						"oblimpoz_real_total  (@0@) diferit de suma calculata (@1@)",
						Long.toString(oblig_realizat._oblimpoz_real_total_f), Long.toString(val)));
			}
		}
		// R67
		if (_validator._existsOblig_estimat) {
			// The estimated total is the sum of estr_impozit_venit, estn_impozit and
			// estan_tot_impozit_anual; it is compared only when oblimpoz_est_total is filled in.
			val = estr_impozit_venit + estn_impozit + oblig_estimat._estan_tot_impozit_anual_f;
			if (oblig_estimat._oblimpoz_est_total != null && oblig_estimat._oblimpoz_est_total_f != val) {
				_validator.addError(1, "R67", "", _validator.fillParams(
						"oblimpoz_est_total  (@0@) diferit de suma calculata (@1@)",
						Long.toString(oblig_estimat._oblimpoz_est_total_f), Long.toString(val)));
			}
		}
		// R75

		if (_validator._existsOblig_estimat) {
			// When cntCap23 is zero, the loop body never runs, so R75 cannot fire.
			for (int i = 0; i < _validator._cntCap23; i++) {
				if (oblig_estimat._estan_tot_ven_impoz == null) {
					_validator.addError(1, "R75", "", _validator
							.fillParams("Daca exista cap23 atunci estan_tot_ven_impoz este obligatoriu"));
				}
			}
			// R76
			long val = 0;
			// This local val hides the field. Example: an estan_tot_ven_impoz of 8005 gives 800.5,
			// which rounds to 801, and a filled estan_tot_impozit_anual must equal 801.
			val = Math.round(0.1 * oblig_estimat._estan_tot_ven_impoz_f);

			if (oblig_estimat._estan_tot_impozit_anual != null
					&& oblig_estimat._estan_tot_impozit_anual_f != val) {
				_validator.addError(1, "R76", "",
						_validator.fillParams(
								"Daca exista cap23 atunci estan_tot_impozit_anual (@0@) diferit de suma calculata (@1@)",
								Long.toString(oblig_estimat._estan_tot_impozit_anual_f), Long.toString(val)));
			}
		}

		// categ_venit 1012 apare cel mult o data in cap11
		if (is1012 > 1) {
			// is1012 must be 0 or 1 at this point; any higher count means categ_venit 1012 appears
			// more than once in cap11.
			_validator.addError(1, "Rcap11", "",
					_validator.fillParams("categ_venit=1012 nu poate avea aparitii multiple in sectiunea cap11"));
		}

		// R5
		if (_d_rec_f == 0 && (_rectif1_f + _rectif2_f + _rectifBon1_f) > 0
				|| _d_rec_f == 1 && (_rectif1_f + _rectif2_f + _rectifBon1_f) == 0) {
			// Fires when d_rec is 0 while a rectification flag is set, or when d_rec is 1 while
			// none is set. Example: rectif2 = 1 with d_rec = 0 gives a sum of 1 > 0, so the error
			// is added.
			_validator.addError(1, "R5", "", _validator.fillParams(
					"Pentru declaratie rectificativa trebuie selectata cel putin una dintre cele 3 bife de rectificative"));
		}

		// R6
		if (_cif != null && _cif.matches("\\d{13}")) {
			val = Integer.parseInt(_cif.substring(0, 1)) + Integer.parseInt(_cif.substring(1, 2))
					+ Integer.parseInt(_cif.substring(2, 3)) + Integer.parseInt(_cif.substring(3, 4))
					+ Integer.parseInt(_cif.substring(4, 5)) + Integer.parseInt(_cif.substring(5, 6))
					+ Integer.parseInt(_cif.substring(6, 7)) + Integer.parseInt(_cif.substring(7, 8))
					+ Integer.parseInt(_cif.substring(8, 9)) + Integer.parseInt(_cif.substring(9, 10))
					+ Integer.parseInt(_cif.substring(10, 11)) + Integer.parseInt(_cif.substring(11, 12))
					+ Integer.parseInt(_cif.substring(12, 13));
			if (_totalPlata_A_f != val) {
				_validator.addError(1, "R6", "", _validator.fillParams(
						"totalPlata_A (@0@) diferit de suma calculata (@1@)", Long.toString(_totalPlata_A_f),
						Long.toString(val)));
			}
		}
		// R7
		if (_nume_c != null && _nume_c.length() < 2) {
			_validator.addError(1, "R7", "", _validator
					.fillParams("Nume contribuabil trebuie sa aiba o lungime mai mare de 2 caractere"));
		}

		// R13
		if (_nerezident_f == 1 && _stat_rezidenta == null) {
			// R13 and R14 together require stat_rezidenta to be present exactly when nerezident is
			// 1.
			_validator.addError(1, "R13", "",
					_validator.fillParams("Pentru nerezidenti statul de rezidenta este obligatoriu"));
		}

		// R14
		if (_nerezident_f == 0 && _stat_rezidenta != null) {
			_validator.addError(1, "R14", "", _validator
					.fillParams("Pentru persoanele care nu sunt nerezidente statul de rezidenta trebuie sa fie null"));
		}

		// R15
		if (_nerezident_f == 0 && _cif_str != null) {
			// The two R15 checks apply the same presence rule to cif_str, using the same code for
			// both directions.
			_validator.addError(1, "R15", "", _validator.fillParams(
					"Pentru persoanele care nu sunt nerezidente CIF-ul din statul de rezidenta trebuie sa fie null"));
		}

		if (_nerezident_f == 1 && _cif_str == null) {
			_validator.addError(1, "R15", "", _validator.fillParams(
					"Pentru persoanele care sunt nerezidente CIF-ul din statul de rezidenta este obligatoriu"));
		}

		// R16
		if (_cont_bancar != null && _validator.checkIban(_cont_bancar) < 0) {
			// A negative result from checkIban is treated as an invalid IBAN.
			_validator.addError(1, "R16", "",
					_validator.fillParams("cont IBAN = @0@ este incorect", _cont_bancar));
		}

		// Only rectif1 or rectif2 exempts a declaration from needing data; with only rectifBon1
		// set and every counter at zero, Rdec is still reported.
		if (_rectif1_f + _rectif2_f == 0 && nr_cap11 + nr_cap12 + nr_cap14 + nr_cap15 + nr_cap21 + nr_cap22 + nr_cap23
				+ nr_d212_oblig_est + nr_d212_oblig_real == 0) {
			_validator.addError(1, "Rdec", "",
					_validator.fillParams("declaratia nu contine date in niciun capitol"));
		}

		// Both flags are limited to 0..1, so a sum of 2 means both are set to 1.
		if (_rectif1_f + _rectifBon1_f == 2) {
			_validator.addError(1, "RrectifBon1", "",
					_validator.fillParams("rectif1 si rectifBon1 nu pot avea valoarea 1 in acelasi timp"));
		}

		// R8
		if (_rectif1_f + _rectif2_f + _rectifBon1_f != 0 && _d_rec_f == 0
				|| _rectif1_f + _rectif2_f + _rectifBon1_f == 0 && _d_rec_f != 0) {
			// d_rec must be nonzero exactly when any of the three rectification flags is set.
			_validator.addError(1, "R8", "", _validator.fillParams(
					"daca rectif1 + rectif2  + rectifBon1<> 0 atunci d_rec = 1, altfel d_rec=0"));
		}

	}
}
