/*
 * Supplier-style interface whose get may throw any Throwable, checked or not.
 */
package app;

@FunctionalInterface
public interface ThrowingSupplier<T1, T2, R> {
    R get() throws Throwable;
}
