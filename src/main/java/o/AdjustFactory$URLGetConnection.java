/*
 * Immutable record of one connection measurement: start and end times, a code, a count, a size,
 * connection info and an enabled flag, all fixed at construction.
 */
package o;

public final class AdjustFactory$URLGetConnection {
    public final int code;
    public final long size;
    public final long startTime;
    public final ConnectionInfo info;
    public final int count;
    public final boolean enabled;
    public final long endTime;

    /**
     * The arguments come in a different order from the fields: both times first, then code and
     * count, then size.
     */
    public AdjustFactory$URLGetConnection(long startTime, long endTime, int code, int count, long size, ConnectionInfo info, boolean enabled) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.code = code;
        this.count = count;
        this.size = size;
        this.info = info;
        this.enabled = enabled;
    }
}
