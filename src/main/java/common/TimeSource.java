package common;

/**
 * A clock read in milliseconds; SystemTimeSource gives the wall-clock time.
 */
public interface TimeSource {
    long now();
}
