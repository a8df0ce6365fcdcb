/*
 * Base for validated data objects: it holds the validator, the parent, the validator's parameters
 * and one attribute-list slot per tag, which endValidation fills and startValidation hands back.
 */
package norlavan.v2;

import norlavan.Parameters;

public abstract class DataObjectRoot {
	ValidatorImpl _validator;
	Parameters _params;
	DataObjectRoot _parent;
	Object[] _attribFullList;
	
	public DataObjectRoot(ValidatorImpl validator, DataObjectRoot parent , int count)
	{
		_validator   =	validator;  	//validatorul propriu-zis
		_parent = parent;
		setParams();
		// A count of zero still gives one slot, so tag index 0 is always valid.
		if (count == 0)
			count = 1;
		_attribFullList = new Object[count];
		for (int i = 0; i < count; i++)
			_attribFullList[i] = null;
	}
	
	public DataObjectRoot(ValidatorImpl validator, DataObjectRoot parent )
	{
		this(validator, parent, 1);
	}
	
	
	
	/** 
	 * 
	 * <b>Description :</b> Incepe validarea in cadrul unui Tag
	 *
	 */	
	


	protected void startValidation(int idTag)
	{
			_validator.initializeAtribList(_attribFullList[idTag]);
	}
	
	/** 
	 * 
	 * <b>Description :</b> Incheie validarea in cadrul unui Tag
	 *
	 */	
	
	protected void endValidation(int idTag)
	{
		Object fullList;
		fullList = _validator.finalizeAttribCheck();
		if (fullList != null)
			_attribFullList[idTag] = fullList;
	}

	public void setParent(DataObjectRoot parent)
	{
		_parent = parent;
	}
	
	public void setParams()
	{
		// This reads _validator, so the constructor assigns it before calling here.
		_params = (Parameters) _validator.getParams();
		_params._indexOfPair = _validator._info._indexOfPair;
	}
}
