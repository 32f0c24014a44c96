/*
 * TimeSource backed by the monotonic elapsed-realtime clock, which keeps counting through deep
 * sleep.
 */
package app;

import android.os.SystemClock;

public final class ElapsedTimeSource implements TimeSource {
    @Override
    public final long nowMillis() {
        return SystemClock.elapsedRealtime();
    }
}
