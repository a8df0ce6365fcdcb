package norlavan.v6;

/**
 * Marks a Cap12 record on the parent D212.
 */
public class Cap12 extends DataObjectRoot {
	public static final int TAG_COUNT=1;
	public static final int ID_INT_CAP12=0;

	//Campuri
	//Fin campuri

	public Cap12 (ValidatorImpl validator, DataObjectRoot parent) {
		super(validator, parent, TAG_COUNT);
	}

	public void checkTag(int codTag) {
		startValidation(codTag);

		endValidation(codTag);
	}

	public void aggregation(int codTag) {
		D212 d212=(D212)_parent;
		// This marks that the chapter is present; it does not count records.
		d212.nr_cap12=1;
	}

	/**
	 * The element has no attribute that is read, so there is nothing to reset.
	 */
	public void initialization() {
	}

}
