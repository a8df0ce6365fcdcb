/*
 * Reads the single str_cass_pensie_tara attribute of a cap19 element. In aggregation it closes off
 * the parent D212's running total_str_cass_pensie_dat: that amount is appended to the parent's
 * list and the running value is reset to 0, so each cap19 adds one list entry.
 */
package norlavan.v6;

import java.util.ArrayList;
import java.util.List;

public class Cap19 extends DataObjectRoot
{
	public static final int TAG_COUNT = 1;
	
	public static final int ID_INT_CAP19 = 0;

	/*
	{1 <cap19>
		{0-9 */
	public static final int ID_INT_CAP19_0_9 = 0;
	public static final String CTX_CAP19_0_9 = "0_9";
		/*
		<str_cass_pensie_tara>   *.N.3		   {10 lunas}
	}
	 */

	
	List<Cap19_lunaInfo_v1> _lun;
	
	String _str_cass_pensie_tara;		boolean _str_cass_pensie_tara_ok;

	
	public Cap19(final ValidatorImpl validator, final DataObjectRoot parent)
	{
		super(validator, parent, TAG_COUNT);
	}
	
	@Override
	public void checkTag(final int codTag)
	{
		startValidation(codTag);

		_str_cass_pensie_tara= 			_validator.nextAttribute("str_cass_pensie_tara", 3,  4, 1); 		_str_cass_pensie_tara_ok= _validator._attributeOK;		

		endValidation(codTag);
	}
	
	@Override
	public void aggregation(final int codTag)
	{
		final D212 d212= (D212)_parent;
		
		// The append must come before the reset; in the other order every entry would be 0.
		d212.total_str_cass_pensie_datorat_f.add(d212.total_str_cass_pensie_dat);
		d212.total_str_cass_pensie_dat= 0L;
		d212.nr_cap19= 1;
		
		for (int i=0; i<d212.total_str_cass_pensie_datorat_f.size(); i++)
		{
			
		}
	}
	
	@Override
	public void initialization()
	{
		_lun= new ArrayList<>();
		
		_str_cass_pensie_tara= 				null; _str_cass_pensie_tara_ok= false;
	}
	
}
