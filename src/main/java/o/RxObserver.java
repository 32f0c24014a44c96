/*
 * The callbacks an observer gets: the task's handle, each value, completion or an error.
 */
package o;

public interface RxObserver<T> {
    void onSubscribe(RxDisposable handle);

    void onComplete();

    void onNext(T value);

    void onError(Throwable error);
}
