/*
 * Logs an event and blocks until a matching "_ae" event comes back or a timeout passes. logEvent
 * holds a lock, installs a fresh one-count latch, sends the event with origin "clx" and waits;
 * onEvent, called from the receiving side, counts the latch down. The latch field is their shared
 * state and exists only during a logEvent call, so callbacks at other times are ignored.
 */
package o;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class EventLatchWaiter implements EventLogger, EventReceiver {
    private final AnalyticsConnection input;
    private CountDownLatch latch;
    private final Object lock = new Object();
    private boolean success = false;
    /**
     * Fixed at 500, counted in the unit given to the constructor.
     */
    private final int timeoutMillis;
    private final TimeUnit timeUnit;

    public EventLatchWaiter(AnalyticsConnection analyticsConnection, TimeUnit timeUnit2) {
        this.input = analyticsConnection;
        this.timeoutMillis = 500;
        this.timeUnit = timeUnit2;
    }

    // Releases a waiting logEvent call once the "_ae" event comes back.
    @Override
    public final void onEvent(String str, Bundle bundle) {
        // Read without the lock; the latch is created before the event is sent, so a reply
        // arriving during the wait finds it.
        CountDownLatch countDownLatch = this.latch;
        if (countDownLatch != null) {
            if ("_ae".equals(str)) {
                countDownLatch.countDown();
            }
        }
    }

    @Override
    public final void logEvent(String str, Bundle bundle) {
        // The lock serializes calls so each has its own latch and success flag.
        synchronized (this.lock) {
            EventLog.instance();
            this.latch = new CountDownLatch(1);
            this.success = false;
            this.input.connector.logEvent("clx", str, bundle);
            EventLog.instance();
            try {
                // True only if "_ae" arrived within 500 units; on timeout or interruption success
                // stays false.
                if (this.latch.await(this.timeoutMillis, this.timeUnit)) {
                    this.success = true;
                    EventLog.instance();
                } else {
                    EventLog.instance();
                }
            } catch (InterruptedException unused) {
                EventLog.instance();
            }
            // Cleared so later "_ae" events do nothing until the next call.
            this.latch = null;
        }
    }
}
