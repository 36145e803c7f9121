package types;

import java.util.Collections;
import java.util.List;

/**
 * A Java class in canonical form; by default it has no fields, ancestors or descendants.
 */
public abstract class CanonicalClass {

	public abstract String getName();

	/**
	 * These defaults are immutable empty lists; subclasses with content must override rather than
	 * add.
	 */
	public List<CanonicalField> getFields() {
		return Collections.emptyList();
	}

	public List<CanonicalClass> getAncestors() {
		return Collections.emptyList();
	}

	public List<CanonicalClass> getDescendants() {
		return Collections.emptyList();
	}
}
