package o;

/**
 * Consumer whose accept may throw checked exceptions, which the caller must handle.
 */
public interface ThrowingConsumer<T> {

    void accept(T item) throws Exception;
}
