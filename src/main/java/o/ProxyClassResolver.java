package o;

import flexjson.transformer.ObjectTransformer;

import java.lang.reflect.InvocationTargetException;

/**
 * Resolves the persistent class of Hibernate lazy-loading proxies.
 */
public final class ProxyClassResolver extends ObjectTransformer {
	@Override
	protected Class<?> resolveClass(Object source) {
		return unproxiedClass(source);
	}
	
	/**
	 * Try to get the base class of this entity.
	 * This fails for non-entities.
	 * @param source Entity or non-entity
	 * @return base class of this entity or getClass() for non-entities
	 */
	private static Class<?> unproxiedClass(Object source) {
		// An object without getHibernateLazyInitializer falls back to its own runtime class. A
		// null source throws NullPointerException, and a non-Class result throws
		// ClassCastException. Neither is caught.
		try {
			Object hli = source.getClass().getMethod("getHibernateLazyInitializer").invoke(source);
			return (Class<?>) hli.getClass().getMethod("getPersistentClass").invoke(hli);
		} catch (final IllegalAccessException e) {
			return source.getClass();
		} catch (final NoSuchMethodException e) {
			return source.getClass();
		} catch (final InvocationTargetException e) {
			return source.getClass();
		}
	}
}
