/*
 * Checks the Types predicates: isPrimitive accepts null, primitives, String, wrappers and enums,
 * but not arrays or ordinary classes; isArray rejects null; isObject holds only for Object and,
 * unlike the others, throws NullPointerException on null.
 */
package utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.annotation.ElementType;

import org.junit.Test;

public class TypesTest {

	@Test
	public void classifiesClasses() {
		assertTrue(Types.isPrimitive(null));
		assertTrue(Types.isPrimitive(int.class));
		assertTrue(Types.isPrimitive(String.class));
		assertTrue(Types.isPrimitive(Character.class));
		assertTrue(Types.isPrimitive(ElementType.class));
		assertFalse(Types.isPrimitive(TypesTest.class));
		assertFalse(Types.isPrimitive(int[].class));

		assertTrue(Types.isArray(int[].class));
		assertFalse(Types.isArray(null));
		assertFalse(Types.isArray(Object.class));

		assertTrue(Types.isObject(Object.class));
		assertFalse(Types.isObject(String.class));
	}

	@Test(expected = NullPointerException.class)
	public void isObjectThrowsOnNull() {
		Types.isObject(null);
	}
}
