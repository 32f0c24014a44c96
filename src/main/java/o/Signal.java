package o;

/**
 * One value handed to an o.Sink; o.Sink.write names it and nothing reads a member of it.
 */
public interface Signal<T> {
}
