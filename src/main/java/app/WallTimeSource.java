/*
 * TimeSource backed by the wall clock, which can jump when the device time is changed.
 */
package app;

public final class WallTimeSource implements TimeSource {
    @Override
    public final long nowMillis() {
        return System.currentTimeMillis();
    }
}
