package o;

/**
 * Receives each Event<T> that is passed in.
 */
public interface Sink<T> {
    void write(Event<T> signal);
}
