/*
 * Checks CanonicalStore and the canonical types against a small hierarchy: caching and the Object
 * singleton, the field and ancestor lists, reading and writing field values through
 * CanonicalObject, reading an array element, and the AssertionError raised when an object lacks a
 * field. JUnit builds a new test instance for each method, so each test starts with a fresh store.
 */
package types;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

import canonicalizer.CanonicalObject;
import canonicalizer.CanonicalStore;

public class CanonicalFormTest {
	interface Zeta {
	}

	interface Alpha {
	}

	static class Base {
		int base = 4;
	}

	/**
	 * Zeta is implemented before Alpha, yet the expected ancestor order is Alpha, Zeta, then Base.
	 */
	static class Node extends Base implements Zeta, Alpha {
		String text = "t";
		Node next;
		int count = 2;
		int[] items = {5, 6};
	}

	private final CanonicalStore store = new CanonicalStore();
	private final CanonicalClass node = store.getOrCreateCanonicalClass(Node.class);

	@Test
	public void canonicalForm() {
		assertSame(node, store.getOrCreateCanonicalClass(Node.class));
		CanonicalClass object = store.getOrCreateCanonicalClass(Object.class);
		assertSame(CanonicalObjectClass.getInstance(), object);
		assertEquals("DummyObjectClass", object.getName());
		assertTrue(object.getFields().isEmpty() && object.getAncestors().isEmpty());

		String name = Node.class.getName();
		// Fields are listed by name with the inherited one included: base, count, items, next,
		// text. So index 0 is base, owned by Base; 3 is next, typed Node; and 4 is text.
		assertEquals("name=" + name + ",fields=[\n\tbase\n\tcount\n\titems\n\tnext\n\ttext]", node.toString());
		CanonicalClass base = store.getOrCreateCanonicalClass(Base.class);
		assertEquals(Arrays.asList(store.getOrCreateCanonicalClass(Alpha.class),
				store.getOrCreateCanonicalClass(Zeta.class), base), node.getAncestors());
		for (CanonicalClass anc : node.getAncestors())
			assertEquals(Arrays.asList(node), anc.getDescendants());
		assertTrue(base.getAncestors().isEmpty());
		assertSame(base, node.getFields().get(0).getOwner());
		assertSame(node, node.getFields().get(3).getType());
	}

	@Test
	public void readsAndWritesValues() throws Exception {
		CanonicalObject first = new CanonicalObject(new Node(), node, 0);
		CanonicalObject second = new CanonicalObject(new Node(), node, 1);
		assertEquals(4, node.getFields().get(0).getValue(first));
		assertEquals("t", node.getFields().get(4).getValue(first));

		CanonicalReferenceField next = store.getCanonicalField(node, Node.class.getDeclaredField("next"));
		assertEquals(Node.class.getName() + ".next", next.stringRepresentation(first));
		next.setValue(first, second);
		assertSame(second.getObject(), next.getValue(first));
		CanonicalClass nullClass = CanonicalNullClass.getInstance();
		assertEquals("DummyNullClass", nullClass.getName());
		assertTrue(nullClass.getFields().isEmpty() && nullClass.getDescendants().isEmpty());
		next.setValue(first, new CanonicalObject(null, nullClass, 0));
		assertNull(next.getValue(first));
	}

	@Test
	public void arrayFieldReadsElement() {
		CanonicalClass ints = store.getOrCreateCanonicalClass(int[].class);
		CanonicalArrayField element = new CanonicalArrayField(1, ints, store.getOrCreateCanonicalClass(int.class));
		assertEquals("1", element.getName());
		// Index 1 of {5, 6} reads 6.
		assertEquals(6, element.getValue(new CanonicalObject(new Node().items, ints, 0)));
	}

	@Test
	public void fieldMissingFromObjectFailsAssertion() throws Exception {
		CanonicalClass base = store.getOrCreateCanonicalClass(Base.class);
		CanonicalObject obj = new CanonicalObject(new Base(), base, 2);
		try {
			// text belongs to Node, so reading it from a Base object raises an AssertionError that
			// names the object as Base's class name plus _2.
			store.getCanonicalField(node, Node.class.getDeclaredField("text")).getValue(obj);
			fail();
		} catch (AssertionError e) {
			assertEquals("Object " + Base.class.getName() + "_2 does not have field text", e.getMessage());
		}
	}
}
