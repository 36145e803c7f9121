/*
 * Static predicates that classify reflected classes.
 */
package utils;

/**
 * Type utility.
 */

public class Types {

	/**
	 * Counts null, primitive types, all eight wrapper classes, String and enums as primitive-like
	 * values.
	 */
	public static boolean isPrimitive(Class<?> clazz) {
		return clazz == null || clazz.isPrimitive() || clazz == Short.class
				|| clazz == Long.class || clazz == String.class
				|| clazz == Integer.class || clazz == Float.class
				|| clazz == Byte.class || clazz == Character.class
				|| clazz == Double.class || clazz == Boolean.class
				|| clazz.isEnum();
	}

	public static boolean isArray(Class<?> clazz) {
		return clazz != null && clazz.isArray();
	}

	/**
	 * Unlike the other checks, a null argument throws NullPointerException here.
	 */
	public static boolean isObject(Class<?> clazz) {
		return clazz.equals(Object.class);
	}

}
