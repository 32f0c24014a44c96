package o;

/**
 * Function whose apply may throw checked exceptions, which the caller must handle.
 */
public interface ThrowingFunction<T, R> {
    R apply(T entry) throws Exception;
}
