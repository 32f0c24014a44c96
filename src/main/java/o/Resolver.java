/*
 * Converts a string into a value of type T; each implementation defines the mapping.
 */
package o;

public interface Resolver<T> {
    T resolve(String str);
}
