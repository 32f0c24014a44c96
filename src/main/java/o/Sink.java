package o;

/**
 * Receives each Signal<T> that is passed in.
 */
public interface Sink<T> {
    void write(Signal<T> signal);
}
