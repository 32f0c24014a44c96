package core;

import android.net.wifi.ScanResult;

/**
 * Matches scan results whose timestamp lies further than the window from the given timestamp.
 */
public final class TimestampFilter implements ItemFilter {
    public final long window;
    public final long timestamp;

    public TimestampFilter(long timestamp, long window) {
        this.timestamp = timestamp;
        this.window = window;
    }

    /**
     * The argument must be a ScanResult, or the cast throws ClassCastException.
     */
    @Override
    public final boolean test(Object obj) {
        // Results on either side match. With timestamp 1000 and window 200, 1150 is kept and 1300
        // matches.
        long diff = Math.abs(((ScanResult) obj).timestamp - this.timestamp);
        if (diff <= this.window) {
            return false;
        }

        ScanFilterStats.onStaleResult();
        return true;
    }
}
