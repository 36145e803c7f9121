/*
 * Treats one array element as a field: its name is the index as text, and its value is read
 * reflectively from the array that the CanonicalObject holds.
 */
package types;

import canonicalizer.CanonicalObject;

import java.lang.reflect.Array;

public class CanonicalArrayField extends CanonicalField {
	private int index;

	public CanonicalArrayField(int index, CanonicalClass owner, CanonicalClass type) {
		super(owner, type);
		this.index = index;
	}

	@Override public String getName() {
		return Integer.toString(index);
	}

	@Override
	public Object getValue(CanonicalObject obj) {
		return Array.get(obj.getObject(), index);
	}
}
