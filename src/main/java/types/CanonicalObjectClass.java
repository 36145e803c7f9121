package types;

/**
 * We represent java.lang.Object with this class. We will assume that this class only has one object,
 * which represents an Object with null value.
 */
public class CanonicalObjectClass extends CanonicalClass {

	/**
	 * Built eagerly; the private constructor keeps this the only instance, so identity comparison
	 * holds.
	 */
	private static CanonicalClass theClass = new CanonicalObjectClass();

	public static CanonicalClass getInstance() {
		return theClass;
	}

	private CanonicalObjectClass() {
	}

	@Override
	public String getName() {
		return "DummyObjectClass";
	}
}
