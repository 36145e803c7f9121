/*
 * Wraps a reflected Field, made accessible at construction, to read and write it on the object a
 * CanonicalObject holds; any access failure trips an assertion or otherwise ends the process.
 */
package types;

import canonicalizer.CanonicalObject;

import java.lang.reflect.Field;

public class CanonicalReferenceField extends CanonicalField {
	private Field field;

	public CanonicalReferenceField(Field field, CanonicalClass owner, CanonicalClass type) {
		super(owner, type);
		this.field = field;
		this.field.setAccessible(true);
	}

	@Override
	public String getName() {
		return field.getName();
	}

	@Override
	public Object getValue(CanonicalObject obj) {
		Object target = null;
		try {
			target = field.get(obj.getObject());
		} catch (IllegalArgumentException | IllegalAccessException e) {
			assert false : "Object " + obj.stringRepresentation()
					+ " does not have field " + toString();
			// With assertions disabled the assert does nothing, so exit(1) stops the process
			// instead of letting null be returned.
			System.exit(1);
		}
		return target;
	}

	public void setValue(CanonicalObject obj, CanonicalObject tgt) {
		try {
			// Stores the raw object held by tgt, not the wrapper itself.
			field.set(obj.getObject(), tgt.getObject());
		} catch (IllegalArgumentException | IllegalAccessException e) {
			assert false : "Cannot set " + obj.stringRepresentation() + "."
					+ toString() + " to " + tgt.stringRepresentation();
			System.exit(1);
		}
	}
}
