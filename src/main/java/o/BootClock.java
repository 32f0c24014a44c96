/*
 * Gives wall-clock-style timestamps that advance with elapsed realtime. The boot time is computed
 * once at class load as current time minus elapsed realtime, then added back on each read, so
 * later wall-clock changes do not shift results.
 */
package o;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public final class BootClock {
    private static final long BOOT_TIME_MILLIS = (System.currentTimeMillis() - SystemClock.elapsedRealtime());
    public static BootClock instance = new BootClock();

    public final long bootTimeMillis;
    private final long bootTimeNanos;

    public BootClock() {
        this(BOOT_TIME_MILLIS);
    }

    private BootClock(long j) {
        this.bootTimeMillis = j;
        this.bootTimeNanos = TimeUnit.MILLISECONDS.toNanos(j);
    }

    public static long currentMillis() {
        BootClock bootClock = instance;
        return bootClock.bootTimeMillis + SystemClock.elapsedRealtime();
    }

    public static long currentNanos() {
        BootClock bootClock = instance;
        // The nanosecond base is derived from the millisecond boot time, so it is only
        // millisecond-precise.
        return bootClock.bootTimeNanos + SystemClock.elapsedRealtimeNanos();
    }
}
