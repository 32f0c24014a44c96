/*
 * Callback contract that receives a disposable start handle, each item, completion, or an error.
 */
package o;

import io.reactivex.rxjava3.disposables.Disposable;

public interface DataObserver<T> {
    void onItem(T item);

    void onStart(Disposable handle);

    void onComplete();

    void onError(Throwable error);
}
