/*
 * Function whose apply may throw a caller-chosen exception type.
 */
package o;

public interface TypedThrowingFunction<TInput, TResult, TException extends Throwable> {
    TResult apply(TInput tinput) throws TException;
}
