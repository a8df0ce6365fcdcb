package norlavan.v7;

import dec.DECConst;

/**
 * Validates one Cap11 record (income realized in the year): counts its categ_venit 1012 and adds
 * its venit_net_Rsursa, the net income recalculated per source, into the parent D212.
 */
public class Cap11 extends DataObjectRoot {
	public static final int TAG_COUNT=1;
	public static final int ID_INT_CAP11=0;

	//Campuri
	String _det_ven_net;
	long _det_ven_net_f;
	boolean _det_ven_net_ok;
	String _categ_venit;
	long _categ_venit_f;
	boolean _categ_venit_ok;
	String _scutire;
	long _scutire_f;
	boolean _scutire_ok;
	String _reg;
	boolean _reg_ok;
	String _venit_net_Rsursa;
	long _venit_net_Rsursa_f;
	boolean _venit_net_Rsursa_ok;
	//Fin campuri

	public Cap11 (ValidatorImpl validator, DataObjectRoot parent) {
		super(validator, parent, TAG_COUNT);
	}

	public void checkTag(int codTag) {
		startValidation(codTag);

_det_ven_net=_validator.nextAttributeInInterval(0L,1L,"det_ven_net",0,1,0);
_det_ven_net_f=_validator._integerValue;
_det_ven_net_ok=_validator._attributeOK;

_categ_venit=_validator.nextAttributeInList(_params._categ_venit,"categ_venit",4,1,0);
_categ_venit_f=_validator._integerValue;
_categ_venit_ok=_validator._attributeOK;

_scutire=_validator.nextAttributeInInterval(0L,1L,"scutire",0,1,0);
_scutire_f=_validator._integerValue;
_scutire_ok=_validator._attributeOK;

_reg=_validator.nextAttribute("reg",250,4,0);
_reg_ok=_validator._attributeOK;

_venit_net_Rsursa=_validator.nextAttributeInInterval(DECConst.LONG_0,DECConst.LONG_15,"venit_net_Rsursa",0,1,0);
_venit_net_Rsursa_f=_validator._integerValue;
_venit_net_Rsursa_ok=_validator._attributeOK;

		endValidation(codTag);
	}

	public void aggregation(int codTag) {
		D212 d212=(D212)_parent;
		// This marks that the chapter is present; it does not count records.
		d212.nr_cap11=1;
		// Rcap11 on the D212 and R87.1 allow a single cap11 with categ_venit 1012.
		if (_categ_venit_f==1012) {
			d212.is1012++;
			d212.unicitateCategVenit1012++;
		}
		// The D212 counts the cap11 entries ticked Venit scutit: a tick needs the nerezident tick.
		if (_scutire_f==1)
			d212.scutire++;
		// The D212 compares real_venit_net with this sum of the net incomes recalculated per source.
		d212.venit_recalculat+=_venit_net_Rsursa_f;
	}

	/**
	 * Returns every field to empty: null for text, 0 for numbers, and false for flags.
	 */
	public void initialization() {
_det_ven_net=null;
_det_ven_net_f=0;
_det_ven_net_ok=false;
_categ_venit=null;
_categ_venit_f=0;
_categ_venit_ok=false;
_scutire=null;
_scutire_f=0;
_scutire_ok=false;
_reg=null;
_reg_ok=false;
_venit_net_Rsursa=null;
_venit_net_Rsursa_f=0;
_venit_net_Rsursa_ok=false;
	}

}
