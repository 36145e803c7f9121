package types;

/**
 * A class with a singleton instance for marking the fact that a field is null.
 */
public class CanonicalNullClass extends CanonicalClass {

	/**
	 * Built eagerly; the private constructor makes this the only instance.
	 */
	private static CanonicalClass theClass = new CanonicalNullClass();

	public static CanonicalClass getInstance() {
		return theClass;
	}

	private CanonicalNullClass() {
	}

	@Override
	public String getName() {
		return "DummyNullClass";
	}
}
