/*
 * Supplies the current wall-clock time in epoch milliseconds as a TimeSource.
 */
package common;

public final class SystemTimeSource implements
        TimeSource {
    public static SystemTimeSource instance;

    @Override
    public final long now() {
        return System.currentTimeMillis();
    }
}
