/*
 * Class-keyed lookup that reports whether a class is registered and returns its dismissInternal
 * entry.
 */
package o;

interface ClassRegistry {
    boolean isRegistered(Class<?> cls);

    dismissInternal get(Class<?> cls);
}
