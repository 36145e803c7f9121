/*
 * Builds the canonical class of Node through one CanonicalStore and prints it with its ancestors
 * and each field's value on a Node. It then sets and clears the next reference, reads one int[]
 * element through a CanonicalArrayField, and prints how Types classifies five classes. Every
 * lookup goes through the same store, so repeated requests for one Java class return one canonical
 * instance.
 */
import canonicalizer.CanonicalObject;
import canonicalizer.CanonicalStore;
import log.Log;
import types.CanonicalArrayField;
import types.CanonicalClass;
import types.CanonicalField;
import types.CanonicalNullClass;
import types.CanonicalReferenceField;
import utils.Types;

/**
 * The library's one example: the canonical form of a small class, and reading and writing the
 * fields of one of its objects. Run after a build: java -cp target/classes example/Example.java
 */
public class Example {
	interface Shape {
	}

	static class Base {
		int id = 7;
	}

	static class Node extends Base implements Shape {
		Node next;
		String label = "first";
		double weight = 1.5;
		int[] values = {10, 20, 30};
	}

	public static void main(String[] args) throws Exception {
		CanonicalStore store = new CanonicalStore();
		// Node.class is not Object, so the store builds a CanonicalReferenceClass and caches it;
		// later lookups of Node, such as the type of next, get this same instance.
		CanonicalClass node = store.getOrCreateCanonicalClass(Node.class);
		System.out.println(node);
		for (CanonicalClass anc : node.getAncestors())
			System.out.println("ancestor " + anc.getName());

		CanonicalObject first = new CanonicalObject(new Node(), node, 0);
		for (CanonicalField fld : node.getFields())
			System.out.println(fld.stringRepresentation(first) + " = " + fld.getValue(first));

		CanonicalReferenceField next = store.getCanonicalField(node, Node.class.getDeclaredField("next"));
		CanonicalObject second = new CanonicalObject(new Node(), node, 1);
		next.setValue(first, second);
		System.out.println(first.stringRepresentation() + ".next is " + second.stringRepresentation()
				+ ": " + (next.getValue(first) == second.getObject()));
		// A null reference is passed as a CanonicalObject pairing null with the CanonicalNullClass
		// singleton, and reading next afterwards gives null.
		next.setValue(first, new CanonicalObject(null, CanonicalNullClass.getInstance(), 0));
		System.out.println(first.stringRepresentation() + ".next = " + next.getValue(first));

		CanonicalClass ints = store.getOrCreateCanonicalClass(int[].class);
		// Index 1 of {10, 20, 30} reads 20.
		CanonicalArrayField element = new CanonicalArrayField(1, ints, store.getOrCreateCanonicalClass(int.class));
		CanonicalObject values = new CanonicalObject(((Node) first.getObject()).values, ints, 0);
		System.out.println(element.stringRepresentation(values) + " = " + element.getValue(values));

		for (Class<?> cls : new Class<?>[] {int.class, String.class, Node.class, int[].class, Object.class})
			System.out.println(cls.getSimpleName() + ": primitive " + Types.isPrimitive(cls)
					+ ", array " + Types.isArray(cls) + ", object " + Types.isObject(cls));
		Log.info("Canonical class ", node.getName(), " has ", node.getFields().size(), " fields");
	}
}
