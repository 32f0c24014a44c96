/*
 * Awaitable job that also accepts a success value or an error.
 */
package o;

public interface ResultCallback<T> extends AwaitableJob<T> {
    boolean onSuccess(T result);

    boolean onError(Throwable error);
}
