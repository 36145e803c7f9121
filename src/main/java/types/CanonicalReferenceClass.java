/*
 * Canonical form of a reflected Java class, resolved through a CanonicalStore. Ancestors and
 * fields are built lazily on the first getFields or toString call. Interfaces sorted by name, then
 * the superclass, are resolved through the store and linked in both directions. The field list
 * then holds the ancestors' fields followed by the class's own declared fields sorted by name, so
 * the order is stable.
 */
package types;

import canonicalizer.CanonicalStore;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class CanonicalReferenceClass extends CanonicalClass {

	protected CanonicalStore store;
	protected Class<?> cls;
	protected List<CanonicalField> fields;
	protected List<CanonicalClass> ancestors;
	protected List<CanonicalClass> descendants;
	/**
	 * Set after both steps so that ancestor and descendant links are added once; getAncestors does
	 * not trigger this, so it returns an empty list until fields have been requested.
	 */
	private boolean fieldsInitialized;

	public CanonicalReferenceClass(Class<?> cls, CanonicalStore store) {
		this.cls = cls;
		this.store = store;
		this.ancestors = new LinkedList<>();
		this.descendants = new LinkedList<>();
		this.fields = new LinkedList<>();
	}

	@Override
	public String getName() {
		return cls.getName();
	}

	private void lazilyInitFields() {
		if (!fieldsInitialized) {
			canonicalizeAncestors();
			canonicalizeFields();
			fieldsInitialized = true;
		}
	}

	@Override
	public List<CanonicalField> getFields() {
		lazilyInitFields();
		return fields;
	}

	private void canonicalizeAncestors() {
		List<Class<?>> interfaces = new LinkedList<>();
		interfaces.addAll(Arrays.asList(cls.getInterfaces()));
		Collections.sort(interfaces, new Comparator<Class<?>>() {
			@Override public int compare(Class<?> o1, Class<?> o2) {
				return o1.getName().compareTo(o2.getName());
			}
		});
		for (Class<?> interf : interfaces) {
			CanonicalClass anc = store.getOrCreateCanonicalClass(interf);
			// Ancestors the store returns as anything other than a CanonicalReferenceClass are
			// neither linked nor used as a source of inherited fields.
			if (anc instanceof CanonicalReferenceClass) {
				this.ancestors.add(anc);
				anc.getDescendants().add(this);
			}
		}
		if (cls.getSuperclass() != null) {
			CanonicalClass anc = store.getOrCreateCanonicalClass(cls.getSuperclass());
			if (anc instanceof CanonicalReferenceClass) {
				this.ancestors.add(anc);
				anc.getDescendants().add(this);
			}
		}
	}

	private void canonicalizeFields() {
		if (!this.ancestors.isEmpty()) {
			for (CanonicalClass anc : this.ancestors) {
				// Calling getFields on an ancestor initializes it recursively, so inherited fields
				// come first, interfaces in name order before the superclass.
				this.fields.addAll(anc.getFields());
			}
		}
		// Arrays.asList gives a fixed-size list that can still be sorted in place.
		List<Field> sortedFields = Arrays.asList(cls.getDeclaredFields());
		Collections.sort(sortedFields, new Comparator<Field>() {
			@Override public int compare(Field o1, Field o2) {
				return o1.getName().compareTo(o2.getName());
			}
		});
		for (Field fld : sortedFields)
			fields.add(store.getCanonicalField(this, fld));
	}

	@Override
	public List<CanonicalClass> getAncestors() {
		return ancestors;
	}

	@Override
	public List<CanonicalClass> getDescendants() {
		return descendants;
	}

	@Override
	public String toString() {
		lazilyInitFields();
		String res = "name=" + getName() + ",fields=[";
		for (CanonicalField fld : fields)
			res += "\n\t" + fld.toString();
		return res + "]";
	}
}
