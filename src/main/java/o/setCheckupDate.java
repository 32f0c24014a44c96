package o;

/**
 * Callbacks for a handle, each value of type T, a no-argument call, and errors.
 */
public interface setCheckupDate<T> {
    void IconCompatParcelizer(setProductExp handle);

    void ResultReceiver();

    void ResultReceiver(T value);

    void ResultReceiver(Throwable error);
}
