/*
 * Validates one product row of a declaration chapter. checkTag reads a product code checked
 * against the product nomenclature list, then several two-decimal quantities, then an integer
 * taxable income. It copies the validator's result fields after each read. aggregation appends a
 * ProdusInfo_v1 built from the validator's _produse object to the chapter entry at
 * _validator._cntCap23. It then checks rule R191: taxable units equal total units minus
 * non-taxable units, floored at zero and rounded to two decimals. initialization resets every
 * field to null, 0 and false.
 */
package norlavan.v2;

import dec.DECConst;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Produse extends DataObjectRoot {

	public static final int TAG_COUNT = 1;
	// definire id-uri folosite la popularea vectorilor
	public static final int ID_INT_PRODUSE = 0;

	/**
	 * Product code triple; the number comes from the validator's _integerValue after the list
	 * lookup.
	 */
	String _codp;
	long _codp_f;
	boolean _codp_ok;
	String _nr_unit_total;
	double _nr_unit_total_f;
	boolean _nr_unit_total_ok;
	String _nr_unit_neimpoz;
	double _nr_unit_neimpoz_f;
	boolean _nr_unit_neimpoz_ok;
	String _nr_unit_impoz;
	double _nr_unit_impoz_f;
	boolean _nr_unit_impoz_ok;
	String _norma_agr;
	double _norma_agr_f;
	boolean _norma_agr_ok;
	String _norma_agr_redusa;
	double _norma_agr_redusa_f;
	boolean _norma_agr_redusa_ok;
	String _venit_impozabil;
	long _venit_impozabil_f;
	boolean _venit_impozabil_ok;

	public Produse(ValidatorImpl validator, DataObjectRoot parent) {

		super(validator, parent, TAG_COUNT);
	}

	/**
	 * Order matters as in other data objects: _integerValue, _realValue and _attributeOK are
	 * validator fields overwritten by each read. Decimal attributes take _realValue, while codp
	 * and venit_impozabil take _integerValue.
	 */
	public void checkTag(int codTag) {

		startValidation(codTag);
		// parsare codp
		_codp = _validator.nextAttributeInList(_params._nomenclatorProduse, "codp",
				0, 1  , 1);
		_codp_f = _validator._integerValue;
		_codp_ok = _validator._attributeOK;
		
			// parsare nr_unit_total
		_nr_unit_total = _validator.nextAttributeDblPattern(0, null, 
				15, 2, "nr_unit_total", 1);
		// Decimal attributes report their parsed number in _realValue, not _integerValue.
		_nr_unit_total_f = _validator._realValue;
		_nr_unit_total_ok = _validator._attributeOK;

		// parsare nr_unit_neimpoz
		_nr_unit_neimpoz = _validator.nextAttributeDblPattern(0, null, 
				15, 2, "nr_unit_neimpoz", 1);
		_nr_unit_neimpoz_f = _validator._realValue;
		_nr_unit_neimpoz_ok = _validator._attributeOK;

		// parsare nr_unit_impoz
		_nr_unit_impoz = _validator.nextAttributeDblPattern(0, null, 
				15, 2, "nr_unit_impoz", 1);
		_nr_unit_impoz_f = _validator._realValue;
		_nr_unit_impoz_ok = _validator._attributeOK;

		// parsare norma_agr
		_norma_agr = _validator.nextAttributeDblPattern(0, null, 
				15, 2, "norma_agr", 0);
		_norma_agr_f = _validator._realValue;
		_norma_agr_ok = _validator._attributeOK;

		// parsare norma_agr_redusa
		_norma_agr_redusa = _validator.nextAttributeDblPattern(0, null, 
				15, 2, "norma_agr_redusa", 0);
		_norma_agr_redusa_f = _validator._realValue;
		_norma_agr_redusa_ok = _validator._attributeOK;
		
		// parsare venit_impozabil
		_venit_impozabil = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "venit_impozabil", 0, 1, 1);
		_venit_impozabil_f = _validator._integerValue;
		_venit_impozabil_ok = _validator._attributeOK;
		
		endValidation(codTag);

	}

	/**
	 * The product record is filled from _validator._produse and stored in _cap23 at index
	 * _cntCap23, so that index must point at the current chapter entry before this runs.
	 */
	public void aggregation(int codTag) {

		ProdusInfo_v1 prod = null;
		prod = new ProdusInfo_v1();
		
		prod._codp = ( _validator._produse._codp);
		prod._nr_unit_total = (_validator._produse._nr_unit_total);
		prod._nr_unit_neimpoz= (_validator._produse._nr_unit_neimpoz);
		prod._nr_unit_impoz= (_validator._produse._nr_unit_impoz);
		prod._norma_agr=(_validator._produse._norma_agr);
		prod._norma_agr_redusa=(_validator._produse._norma_agr_redusa);
		prod._venit_impozabil=( _validator._produse._venit_impozabil);
		_validator._cap23[ _validator._cntCap23]._prod.add(prod);

		// R191
		double val = 0;
		// A negative difference is floored at 0. For example, total 2 and non-taxable 5 expect 0
		// taxable units, while 10.5 and 3.25 expect 7.25.
		if (_nr_unit_total_f > _nr_unit_neimpoz_f) {
			val = _nr_unit_total_f - _nr_unit_neimpoz_f;
		}
		// BigDecimal.valueOf goes through the double's decimal string, then setScale rounds half
		// up to two places. For example, 7.255 becomes 7.26.
		BigDecimal bd1 = BigDecimal.valueOf(val);
		bd1 = bd1.setScale(2, RoundingMode.HALF_UP);
		// An exact double comparison: nr_unit_impoz must equal the rounded value bit for bit.
		if (_nr_unit_impoz_f != bd1.doubleValue()) { 
			_validator.addError(1,
					"R191",
					"",
					_validator.fillParams("nr_unit_impoz (@0@) diferit de suma calculata (@1@)",
							Double.toString(_nr_unit_impoz_f),Double.toString(bd1.doubleValue())));
		}
		
		
	}

	/**
	 * Resets the row so values from a previous product cannot leak into the next row's R191 check.
	 */
	public void initialization() {
		
		_codp = null;
		_codp_f = 0L;
		_codp_ok = false;
		_nr_unit_total = null;
		_nr_unit_total_f = 0;
		_nr_unit_total_ok = false;
		_nr_unit_neimpoz = null;
		_nr_unit_neimpoz_f = 0;
		_nr_unit_neimpoz_ok = false;
		_nr_unit_impoz = null;
		_nr_unit_impoz_f = 0;
		_nr_unit_impoz_ok = false;
		_norma_agr = null;
		_norma_agr_f = 0L;
		_norma_agr_ok = false;
		_norma_agr_redusa = null;
		_norma_agr_redusa_f = 0L;
		_norma_agr_redusa_ok = false;
		_venit_impozabil = null;
		_venit_impozabil_f = 0L;
		_venit_impozabil_ok = false;
		
	}

}
