package o;

/**
 * Callbacks for a handle, each value of type T, a no-argument call, and errors.
 */
public interface RxObserver<T> {
    void IconCompatParcelizer(RxDisposable handle);

    void ResultReceiver();

    void ResultReceiver(T value);

    void ResultReceiver(Throwable error);
}
