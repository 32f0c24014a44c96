package app;

/**
 * A clock read in milliseconds: WallTimeSource gives the wall-clock time, ElapsedTimeSource the
 * time since boot.
 */
public interface TimeSource {
    long nowMillis();
}
