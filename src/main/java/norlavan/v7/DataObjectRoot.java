package norlavan.v7;

import norlavan.Parameters;

/**
 *   basic class for data object structural tree
 * 
 */
public abstract class DataObjectRoot {
	
	// basic fields
	ValidatorImpl _validator;
	Parameters _params;
	DataObjectRoot _parent;

	Object[] _attribFullList; // used to detect duplication for attributes
	
	/** 
	 * constructor 
	 * @param validator instance of top level ValidatorImpl class
	 * @param parent  root hierarchy for data objects
	 * @param count number of tag occurrences
	 */
	public DataObjectRoot(ValidatorImpl validator, DataObjectRoot parent, int count) {
		this._validator = validator;
		this._parent = parent;
		// _validator must be assigned first, because setParams reads it.
		setParams();
		// At least one slot is allocated, so index 0 is always valid.
		if (count == 0) // we should allocate at least one element in array in any case
			count = 1;
		_attribFullList = new Object [count];
		for (int i = 0; i < count; i++)
			_attribFullList[i] = null;
	}

	/** 
	 * constructor (use by default 1 occurrence of tag )
	 * @param validator instance of top level ValidatorImpl class
	 * @param parent  root hierarchy for data objects
	 */
	public DataObjectRoot(ValidatorImpl validator, DataObjectRoot parent) {
		this(validator, parent, 1);
	}
	
	/**
	 * start the tag validation
	 * @param idTag
	 */
	protected void startValidation(int idTag) {
		// Passes the list kept by the last endValidation of this tag, or null on first use.
		_validator.initializeAtribList(_attribFullList[idTag]);
	}
	
	/** 
	 * end tag validation, detect duplication of attributes 
	 * @param idTag
	 */
	protected void endValidation(int idTag) {
		Object fullList = _validator.finalizeAttribCheck();
		// A null result leaves the previously stored list in place.
		if (fullList != null)
			_attribFullList[idTag] = fullList;
	}
	
	/** 
	 * reset the parent pointer
	 */
	public void setParent (DataObjectRoot parent) {
		this._parent = parent;
	}
	
	/**
	 * set the parameters
	 */
	public void setParams() {
		this._params = (Parameters) _validator.getParams();
		// Copies the validator's current _indexOfPair into the parameters object.
		_params._indexOfPair = _validator._info._indexOfPair; // index used to validate pairs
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
