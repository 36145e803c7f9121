package types;

import canonicalizer.CanonicalObject;

import java.lang.reflect.Array;

public class CanonicalArrayField extends CanonicalField {
	/**
	 * Element index, shown in decimal by getName: index 3 gives "3".
	 */
	private int name;

	public CanonicalArrayField(int name, CanonicalClass owner, CanonicalClass type) {
		super(owner, type);
		this.name = name;
	}

	@Override public String getName() {
		return Integer.toString(name);
	}

	@Override
	public Object getValue(CanonicalObject obj) {
		// Array.get also reads primitive arrays, returning the element boxed.
		return Array.get(obj.getObject(), name);
	}
}
