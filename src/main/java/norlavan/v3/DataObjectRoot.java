package norlavan.v3;

import norlavan.Parameters;

/**
 * Base for tag objects. It keeps one attribute list per tag index between validations.
 */
public abstract class DataObjectRoot {
	ValidatorImpl _validator;
	Parameters _params; // initialize in constructor
	DataObjectRoot _parent;
	Object[] _attribFullList;

	public DataObjectRoot(ValidatorImpl v, DataObjectRoot parent, int elementCntInFullList) {
		_validator = v;
		_parent = parent;
		// setParams reads through _validator, so _validator must be assigned before this call.
		setParams();
		if (elementCntInFullList == 0)
			elementCntInFullList = 1;// use the same object's list all the time
		_attribFullList = new Object[elementCntInFullList];
		for (int i = 0; i < elementCntInFullList; i++) {
			_attribFullList[i] = null;
		}
	}

	public DataObjectRoot(ValidatorImpl v, DataObjectRoot parent) {
		this(v, parent, 1);
	}

	protected void startValidation(int idTag) {
		_validator.initializeAtribList(_attribFullList[idTag]);
	}

	protected void endValidation(int idTag) {
		// keep the attribute list built for this tag, if any
		Object fullList = _validator.finalizeAttribCheck();
		// A null result leaves the previously stored list in place.
		if (fullList != null) {
			_attribFullList[idTag] = fullList;
		}
	}

	public void setParent(DataObjectRoot parent) {
		_parent = parent;
	}

	public void setParams() {
		_params = (Parameters) _validator.getParams();
		_params._indexOfPair = _validator._info._indexOfPair;
	}

	/**
	 * reads the tag's attributes
	 * @param codTag tag index
	 */
	public abstract void checkTag(int codTag);

	/**
	 * checks the rules of the tag at its end and adds it into its parent
	 * @param codTag tag index
	 */
	public abstract void aggregation(int codTag);

	/**
	 * empties the fields before the tag is read
	 */
	public abstract void initialization();
}
