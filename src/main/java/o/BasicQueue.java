package o;

/**
 * Written for o.ChunkedRingQueue (no file held it): the queue it implements, with the four methods it overrides.
 */
public interface BasicQueue<T> {
    boolean offer(T t);

    T poll();

    void clear();

    boolean isEmpty();
}
