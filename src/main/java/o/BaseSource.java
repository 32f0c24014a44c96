package o;

/**
 * Base of the sources ({@link TimedSource}); it declares nothing of its own.
 */
public interface BaseSource {
}
