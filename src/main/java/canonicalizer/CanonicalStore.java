package canonicalizer;

import types.CanonicalClass;
import types.CanonicalObjectClass;
import types.CanonicalReferenceClass;
import types.CanonicalReferenceField;
import utils.Types;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Creates and keeps one canonical class per Java class, and the canonical fields of those classes.
 */
public class CanonicalStore {
	/**
	 * One instance per Java class, so callers may compare canonical classes by identity.
	 */
	private final Map<Class<?>, CanonicalClass> classes = new HashMap<>();

	/**
	 * java.lang.Object gives the CanonicalObjectClass singleton; any other class gives the
	 * instance made on its first request.
	 */
	public CanonicalClass getOrCreateCanonicalClass(Class<?> cls) {
		// Object never enters the map. A null cls throws NullPointerException from isObject.
		if (Types.isObject(cls))
			return CanonicalObjectClass.getInstance();
		CanonicalClass res = classes.get(cls);
		if (res == null) {
			res = new CanonicalReferenceClass(cls, this);
			classes.put(cls, res);
		}
		return res;
	}

	/**
	 * Fields are not cached; each call builds a new one.
	 */
	public CanonicalReferenceField getCanonicalField(CanonicalClass owner, Field field) {
		return new CanonicalReferenceField(field, owner, getOrCreateCanonicalClass(field.getType()));
	}
}
