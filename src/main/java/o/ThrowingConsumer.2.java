package o;

@FunctionalInterface
public interface ThrowingConsumer<T> {
    /**
     * Like a consumer, but accept may throw any Throwable, including checked exceptions.
     */
    void accept(T t) throws Throwable;
}
