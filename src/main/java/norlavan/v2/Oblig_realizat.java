/*
 * Validates a block of CAS, CASS and realized-income amounts within a D212 declaration. checkTag
 * reads each attribute through the shared validator into three fields: the raw text, the parsed
 * number and the validity flag. It copies the validator's _integerValue and _attributeOK straight
 * after each read. aggregation then runs the cross-field rules on those fields, reports each
 * failure through _validator.addError, and marks the parent D212 as holding this block.
 * initialization puts every field back to null, 0 and false, the state aggregation treats as
 * absent.
 */
package norlavan.v2;

import dec.DECConst;

/**
 * Each attribute is kept as a triple. The String holds the text, and aggregation uses null there
 * to mean "not supplied". The _f field holds the parsed long that the arithmetic rules use. The
 * _ok field holds the validator's verdict for that attribute.
 */
public class Oblig_realizat extends DataObjectRoot {

	/**
	 * Passed to the DataObjectRoot constructor as the number of tags this object handles.
	 */
	public static final int TAG_COUNT = 1;
	// definire id-uri folosite la popularea vectorilor
	public static final int ID_INT_OBLIG_REALIZAT = 0;
	
	/**
	 * Triple for cas_total_ven, laid out like every field group below; only its presence is
	 * checked, in R23 and R24.b.
	 */
	String _cas_total_ven;
	long _cas_total_ven_f;
	boolean _cas_total_ven_ok;
	String _cas_baza;
	long _cas_baza_f;
	boolean _cas_baza_ok;
	String _cas_datorat;
	long _cas_datorat_f;
	boolean _cas_datorat_ok;
	String _cass_ven_indp;
	long _cass_ven_indp_f;
	boolean _cass_ven_indp_ok;
	String _cass_ven_dpi;
	long _cass_ven_dpi_f;
	boolean _cass_ven_dpi_ok;
	String _cass_ven_asc;
	long _cass_ven_asc_f;
	boolean _cass_ven_asc_ok;
	String _cass_ven_cfb;
	long _cass_ven_cfb_f;
	boolean _cass_ven_cfb_ok;
	String _cass_ven_inv;
	long _cass_ven_inv_f;
	boolean _cass_ven_inv_ok;
	String _cass_ven_asp;
	long _cass_ven_asp_f;
	boolean _cass_ven_asp_ok;
	String _cass_ven_alt;
	long _cass_ven_alt_f;
	boolean _cass_ven_alt_ok;
	String _cass_total_ven;
	long _cass_total_ven_f;
	boolean _cass_total_ven_ok;
	String _cass_baza;
	long _cass_baza_f;
	boolean _cass_baza_ok;
	String _cass_datorat;
	long _cass_datorat_f;
	boolean _cass_datorat_ok;
	String _real_venit_net;
	long _real_venit_net_f;
	boolean _real_venit_net_ok;
	String _real_cas;
	long _real_cas_f;
	boolean _real_cas_ok;
	String _real_venit_net_impozabil;
	long _real_venit_net_impozabil_f;
	boolean _real_venit_net_impozabil_ok;
	String _real_venit_net_redus;
	long _real_venit_net_redus_f;
	boolean _real_venit_net_redus_ok;
	String _real_impozit_datorat;
	long _real_impozit_datorat_f;
	boolean _real_impozit_datorat_ok;
	String _oblimpoz_real_total;
	long _oblimpoz_real_total_f;
	boolean _oblimpoz_real_total_ok;

	public Oblig_realizat(ValidatorImpl validator, DataObjectRoot parent) {

		// Parent is kept so aggregation can cast it to D212 and read and update declaration-level
		// fields.
		super(validator, parent, TAG_COUNT);
	}

	/**
	 * Reads the attributes in a fixed order, each with the same interval bounds and trailing
	 * arguments. The validator keeps one _integerValue and one _attributeOK, and each next call
	 * overwrites them. So each pair of copies must follow its own read; moving a copy after a
	 * later read would store another attribute's result.
	 */
	public void checkTag(int codTag) {

		startValidation(codTag);

		// parsare cas_total_ven
		_cas_total_ven = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cas_total_ven", 0, 1, 0);
		// Copied at once, before the next nextAttributeInInterval call replaces the validator's
		// result fields.
		_cas_total_ven_f = _validator._integerValue;
		_cas_total_ven_ok = _validator._attributeOK;
		// parsare cas_baza
		_cas_baza = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cas_baza", 0, 1, 0);
		_cas_baza_f = _validator._integerValue;
		_cas_baza_ok = _validator._attributeOK;

		// parsare cas_datorat
		_cas_datorat = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cas_datorat", 0, 1, 0);
		_cas_datorat_f = _validator._integerValue;
		_cas_datorat_ok = _validator._attributeOK;
		// parsare cass_ven_indp
		_cass_ven_indp = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_ven_indp", 0, 1, 0);
		_cass_ven_indp_f = _validator._integerValue;
		_cass_ven_indp_ok = _validator._attributeOK;
		// parsare cass_ven_dpi
		_cass_ven_dpi = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_ven_dpi", 0, 1, 0);
		_cass_ven_dpi_f = _validator._integerValue;
		_cass_ven_dpi_ok = _validator._attributeOK;
		// parsare cass_ven_asc
		_cass_ven_asc = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_ven_asc", 0, 1, 0);
		_cass_ven_asc_f = _validator._integerValue;
		_cass_ven_asc_ok = _validator._attributeOK;
		// parsare cass_ven_cfb
		_cass_ven_cfb = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_ven_cfb", 0, 1, 0);
		_cass_ven_cfb_f = _validator._integerValue;
		_cass_ven_cfb_ok = _validator._attributeOK;
		// parsare cass_ven_inv
		_cass_ven_inv = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_ven_inv", 0, 1, 0);
		_cass_ven_inv_f = _validator._integerValue;
		_cass_ven_inv_ok = _validator._attributeOK;
		// parsare cass_ven_asp
		_cass_ven_asp = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_ven_asp", 0, 1, 0);
		_cass_ven_asp_f = _validator._integerValue;
		_cass_ven_asp_ok = _validator._attributeOK;

		// parsare cass_ven_alt
		_cass_ven_alt = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_ven_alt", 0, 1, 0);
		_cass_ven_alt_f = _validator._integerValue;
		_cass_ven_alt_ok = _validator._attributeOK;

		// parsare cass_total_ven
		_cass_total_ven = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_total_ven", 0, 1, 0);
		_cass_total_ven_f = _validator._integerValue;
		_cass_total_ven_ok = _validator._attributeOK;

		// parsare cass_baza
		_cass_baza = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_baza", 0, 1, 0);
		_cass_baza_f = _validator._integerValue;
		_cass_baza_ok = _validator._attributeOK;

		// parsare cass_datorat
		_cass_datorat = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "cass_datorat", 0, 1, 0);
		_cass_datorat_f = _validator._integerValue;
		_cass_datorat_ok = _validator._attributeOK;

		// parsare real_venit_net
		_real_venit_net = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "real_venit_net", 0, 1, 0);
		_real_venit_net_f = _validator._integerValue;
		_real_venit_net_ok = _validator._attributeOK;
		
		// parsare real_cas
		_real_cas = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "real_cas", 0, 1, 0);
		_real_cas_f = _validator._integerValue;
		_real_cas_ok = _validator._attributeOK;

		// parsare real_venit_net_impozabil
		_real_venit_net_impozabil = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "real_venit_net_impozabil", 0, 1, 0);
		_real_venit_net_impozabil_f = _validator._integerValue;
		_real_venit_net_impozabil_ok = _validator._attributeOK;
		
		// parsare real_venit_net_redus
		_real_venit_net_redus = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "real_venit_net_redus", 0, 1, 0);
		_real_venit_net_redus_f = _validator._integerValue;
		_real_venit_net_redus_ok = _validator._attributeOK;
		
		// parsare real_impozit_datorat
		_real_impozit_datorat = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "real_impozit_datorat", 0, 1, 0);
		_real_impozit_datorat_f = _validator._integerValue;
		_real_impozit_datorat_ok = _validator._attributeOK;

		// parsare oblimpoz_real_total
		_oblimpoz_real_total = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "oblimpoz_real_total", 0, 1, 0);
		_oblimpoz_real_total_f = _validator._integerValue;
		_oblimpoz_real_total_ok = _validator._attributeOK;

		// Closes the validation started by startValidation for the same tag code, so every
		// attribute read must sit between the two.
		endValidation(codTag);

	}

	
	/**
	 * Runs after parsing and only reports errors; it changes none of the parsed values except the
	 * parent's nr_d212_oblig_real.
	 */
	public void aggregation(int codTag) {
		// marcheaza prezenta obligatiilor realizate
		D212 d212 = (D212) _parent;
		long val;
		// Records on the parent declaration that this block appeared.
		d212.nr_d212_oblig_real = 1;
		
		// A corrective declaration (_d_rec_f == 1) must also have rectif1 set; for example, d_rec
		// 1 with rectif1 0 raises the "Rectif" error.
		if (d212._d_rec_f == 1 && d212._rectif1_f == 0) {
			_validator.addError(1,
					"Rectif",
					"",
					_validator.fillParams("Pentru declaratie rectificativa trebuie selectata bifa de rectificativa a capitolului 1 ( rectif1)", new Object[0]));
		}
		
		// R23
		if (_cas_total_ven != null &&  (_cas_baza == null ||  _cas_datorat == null)) {
			// Raised when cas_total_ven is present but cas_baza or cas_datorat is missing; the
			// check uses only null tests, not the numeric values.
			_validator.addError(1,
					"R23",
					"",
					_validator.fillParams("Daca cas_total_ven  <> 0 atunci cas_baza <> 0 si cas_datorat <> 0", new Object[0]));
		}
		
	
		// R24
		int val1 = 2080;
		// Applies when the base has text or a nonzero number. For example, cas_baza 2000 is below
		// 2080 and is reported as "2000 >= 2080".
		if (_cas_baza_f != 0  || _cas_baza != null) {
			if (_cas_baza_f < val1) { 
				_validator.addError(1,
						"R24",
						"",
						_validator.fillParams("Baza anuala de calcul a CAS (@0@) trebuie sa fie >= (@1@) ",
								Long.toString(_cas_baza_f),Long.toString(val1)));
			}
		}
		
		// R24.b
		if (_cas_baza != null && (_cas_total_ven == null ||  _cas_datorat == null)) {
			// The reverse direction of R23: if the base is given, the total and the amount due
			// must also be given.
			_validator.addError(1,
					"R24.b",
					"",
					_validator.fillParams("Daca cas_baza  <> 0 atunci cas_total_ven <> 0 si cas_datorat <> 0", new Object[0]));
		}
		
		// R25
		// procentul CAS este 25%
		val = 0;
		// Expected CAS is 25% of the base, rounded with Math.round (halves go up). For example, a
		// base of 2081 gives 520.25, so 520 is expected. The comparison runs only when cas_datorat
		// is present.
		val = Math.round(0.25 * (double) _cas_baza_f);
		if (_cas_datorat != null && _cas_datorat_f != val) { 
			_validator.addError(1,
					"R25",
					"",
					_validator.fillParams("cas_datorat (@0@) diferit de suma calculata (@1@)",
							Long.toString(_cas_datorat_f),Long.toString(val)));
		}
		
		
		// R23
		if (_cas_datorat != null && (_cas_baza == null ||  _cas_total_ven == null)) {
			// Third direction of the same presence rule, triggered by cas_datorat. Together with
			// the two checks above, one missing field among the three can produce more than one
			// error.
			_validator.addError(1,
					"R23",
					"",
					_validator.fillParams("Daca cas_datorat  <> 0 atunci cas_baza <> 0 si cas_total_ven <> 0", new Object[0]));
		}
		
		
		// R26-35
		val = ((_cass_ven_indp == null) ? 0 : 1) +
			  ((_cass_ven_dpi == null) ? 0 : 1) + 
			  ((_cass_ven_asc == null) ? 0 : 1) +
			  ((_cass_ven_cfb == null) ? 0 : 1) + 
			  ((_cass_ven_inv == null) ? 0 : 1) +
			  ((_cass_ven_asp == null) ? 0 : 1) +
			  ((_cass_ven_alt == null) ? 0 : 1) + 
			  ((_cass_total_ven == null) ? 0 : 1) +
			  ((_cass_baza == null) ? 0 : 1) +
			  ((_cass_datorat == null) ? 0 : 1);
		
		// Counts how many of the ten CASS attributes are present. Only 0 (none) or 10 (all) pass;
		// for example, nine present gives 9 and raises R26-35.
		if (val != 0 && val != 10) {
			_validator.addError(1,
					"R26-35",
					"",
					_validator.fillParams("daca cass_ven_indp <> null atunci cass_ven_dpi <> null si cass_ven_asc <> null "
							+ "si cass_ven_cfb <> null si cass_ven_inv <> null si cass_ven_asp <> null "
							+ " si cass_ven_alt <> null si cass_total_ven <> null "
							+ "si cass_baza <> null si cass_datorat <> null", new Object[0]));
		}
		
		// R33
		val = (_cass_ven_indp_f +
			   _cass_ven_dpi_f + 
			   _cass_ven_asc_f + 
			   _cass_ven_cfb_f +
			   _cass_ven_inv_f +
			   _cass_ven_asp_f +
			   _cass_ven_alt_f);
		

		if (_cass_total_ven != null &&  _cass_total_ven_f != val) { 
			_validator.addError(1,
					"R33",
					"",
					_validator.fillParams("cass_total_ven (@0@) diferit de suma calculata (@1@)",
							Long.toString(_cass_total_ven_f),Long.toString(val)));
		}
		
		// R34
		if (_cass_baza != null) {
			// Both ends are inclusive: 1040 and 24960 pass, while 1039 or 24961 fail.
			if (_cass_baza_f < (1040) || _cass_baza_f > 24960) { 
				_validator.addError(1,
						"R34",
						"",
						_validator.fillParams("cass_baza (@0@) trebuie sa fie in tervalul 1040 <=cass_baza <=24960 ",
								Long.toString(_cass_baza_f)));
			}
		}
		
		// R35
		// procentul CASS este 10%
		val = Math.round(0.10 * (double) _cass_baza_f);
			
		// Expected CASS is 10% of the base, rounded with Math.round. For example, a base of 1044
		// gives 104.4, so 104 is expected. Checked only when cass_datorat is present.
		if (_cass_datorat != null && _cass_datorat_f != val) { 
			_validator.addError(1,
					"R35",
					"",
					_validator.fillParams("cass_datorat (@0@) diferit de suma calculata (@1@)",
							Long.toString(_cass_datorat_f),Long.toString(val)));
		}		

				
		// R36-40
		val = ((_real_venit_net == null) ? 0 : 1) +
			  ((_real_cas == null) ? 0 : 1) + 
			  ((_real_venit_net_impozabil == null) ? 0 : 1) +
			  ((_real_impozit_datorat == null) ? 0 : 1);
		
		// All-or-none rule over four realized-income fields; real_venit_net_redus and
		// oblimpoz_real_total are not counted. For example, three present gives 3 and raises
		// R36-40.
		if (val != 0 && val != 4) {
			_validator.addError(1,
					"R36-40",
					"",
					_validator.fillParams(" daca real_venit_net <> null atunci " +
							" real_cas <> null si real_venit_net_impozabil <> null si real_impozit_datorat <> null",
							new Object[0]));
		}
	}

	/**
	 * Returns every triple to null, 0 and false. The null checks in aggregation depend on fields
	 * from an earlier tag not surviving into the next one.
	 */
	public void initialization() {
	
		_cas_total_ven = null;
		_cas_total_ven_f = 0L;
		_cas_total_ven_ok = false;
		_cas_baza = null;
		_cas_baza_f = 0L;
		_cas_baza_ok = false;
		_cas_datorat = null;
		_cas_datorat_f = 0L;
		_cas_datorat_ok = false;
		_cass_ven_indp = null;
		_cass_ven_indp_f = 0L;
		_cass_ven_indp_ok = false;
		_cass_ven_dpi = null;
		_cass_ven_dpi_f = 0L;
		_cass_ven_dpi_ok = false;
		_cass_ven_asc = null;
		_cass_ven_asc_f = 0L;
		_cass_ven_asc_ok = false;
		_cass_ven_cfb = null;
		_cass_ven_cfb_f = 0L;
		_cass_ven_cfb_ok = false;
		_cass_ven_inv = null;
		_cass_ven_inv_f = 0L;
		_cass_ven_inv_ok = false;
		_cass_ven_asp = null;
		_cass_ven_asp_f = 0L;
		_cass_ven_asp_ok = false;
		_cass_ven_alt = null;
		_cass_ven_alt_f = 0L;
		_cass_ven_alt_ok = false;
		_cass_total_ven = null;
		_cass_total_ven_f = 0L;
		_cass_total_ven_ok = false;
		_cass_baza = null;
		_cass_baza_f = 0L;
		_cass_baza_ok = false;
		_cass_datorat = null;
		_cass_datorat_f = 0L;
		_cass_datorat_ok = false;
		_real_venit_net = null;
		_real_venit_net_f = 0L;
		_real_venit_net_ok = false;
		_real_cas = null;
		_real_cas_f = 0L;
		_real_cas_ok = false;
		_real_venit_net_impozabil = null;
		_real_venit_net_impozabil_f = 0L;
		_real_venit_net_impozabil_ok = false;
		_real_venit_net_redus = null;
		_real_venit_net_redus_f = 0L;
		_real_venit_net_redus_ok = false;
		_real_impozit_datorat = null;
		_real_impozit_datorat_f = 0L;
		_real_impozit_datorat_ok = false;
		_oblimpoz_real_total = null;
		_oblimpoz_real_total_f = 0L;
		_oblimpoz_real_total_ok = false;

	}

}
