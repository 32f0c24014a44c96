/*
 * One-argument function whose apply may throw any Throwable, checked exceptions included.
 */
package o;

@FunctionalInterface
public interface CheckedExceptionFunction<T, R> {
    R apply(T t) throws Throwable;
}
