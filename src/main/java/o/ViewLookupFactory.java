/*
 * Declares lookup, which returns an InstanceSource for a given class.
 */
package o;

interface ViewLookupFactory {
    <T> InstanceSource<T> lookup(Class<T> type);
}
