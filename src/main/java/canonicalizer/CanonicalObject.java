package canonicalizer;

import types.CanonicalClass;

/**
 * A heap object as the canonicalizer sees it: the object, its canonical class and its index among
 * the objects of that class. A null value pairs null with CanonicalNullClass.
 */
public class CanonicalObject {
	private final Object object;
	private final CanonicalClass canonicalClass;
	private final int index;

	/**
	 * The index only feeds stringRepresentation; nothing checks that it matches the class.
	 */
	public CanonicalObject(Object object, CanonicalClass canonicalClass, int index) {
		this.object = object;
		this.canonicalClass = canonicalClass;
		this.index = index;
	}

	public Object getObject() {
		return object;
	}

	public String getCanonicalClassName() {
		return canonicalClass.getName();
	}

	/**
	 * Class name, an underscore, then the index, e.g. "Foo_0".
	 */
	public String stringRepresentation() {
		return getCanonicalClassName() + "_" + index;
	}
}
