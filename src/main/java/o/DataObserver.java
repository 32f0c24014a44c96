package o;

public interface DataObserver<T> {
    void onItem(T item);

    void onStart(StreamHandle handle);

    void onComplete();

    void onError(Throwable error);
}
