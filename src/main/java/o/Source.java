package o;

/**
 * A source of values of type T ({@link VisibleRegionSource} narrows it); it declares nothing of its own.
 */
public interface Source<T> {
}
