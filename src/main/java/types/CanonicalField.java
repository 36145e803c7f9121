/*
 * Abstract base for a field of a canonical class, holding the owning and declared canonical types;
 * subclasses supply the name and how to read the value from a CanonicalObject.
 */
package types;

import canonicalizer.CanonicalObject;

public abstract class CanonicalField {
	private final CanonicalClass owner;
	private final CanonicalClass type;

	public CanonicalField(CanonicalClass owner, CanonicalClass type) {
		this.owner = owner;
		this.type = type;
	}

	public CanonicalClass getOwner() {
		return owner;
	}

	public CanonicalClass getType() {
		return type;
	}

	public abstract String getName();
	public abstract Object getValue(CanonicalObject obj);
	/**
	 * Qualifies the name with the object's class name, so element 2 gives "<class>.2".
	 */
	public String stringRepresentation(CanonicalObject obj) {
		return obj.getCanonicalClassName() + "." + getName();
	}
	@Override public String toString() {
		return getName();
	}
}
