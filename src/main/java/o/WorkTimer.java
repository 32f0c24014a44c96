/*
 * Tracks per-work timeouts in two maps keyed by GenerationalWorkId and guarded by one lock. A
 * TimeoutRunnable fires its listener only while its timeout entry is still present, so a cancel
 * that takes the lock first stops the callback.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class WorkTimer
{
    private static final String TAG;
    public final Map<GenerationalWorkId, TimeoutListener> listeners;
    public final TaskScheduler logger;
    public final Object lock;
    public final Map<GenerationalWorkId, TimeoutRunnable> timeouts;

    public WorkTimer(final TaskScheduler logger) {
        super();
        this.timeouts = new HashMap<GenerationalWorkId, TimeoutRunnable>();
        this.listeners = new HashMap<GenerationalWorkId, TimeoutListener>();
        this.lock = new Object();
        this.logger = logger;
    }

    public final void cancel(final GenerationalWorkId workId) {
        synchronized (this.lock) {
            // The listener is removed only when a timeout existed, so cancelling an unknown id
            // leaves both maps unchanged.
            if (this.timeouts.remove(workId) != null) {
                LogHelper.log();
                this.listeners.remove(workId);
            }
        }
    }

    static {
        TAG = LogHelper.tag("WorkTimer");
    }

    public interface TimeoutListener
    {
        void onTimeout();
    }

    public static final class TimeoutRunnable implements Runnable
    {
        private final GenerationalWorkId workSpecId;
        private final WorkTimer workTimer;

        public TimeoutRunnable(final WorkTimer workTimer, final GenerationalWorkId workSpecId) {
            this.workTimer = workTimer;
            this.workSpecId = workSpecId;
        }

        @Override
        public final void run() {
            synchronized (this.workTimer.lock) {
                // Removing the entry here means each stored timeout fires at most once, even if
                // the runnable runs twice.
                if (this.workTimer.timeouts.remove(this.workSpecId) == null) {
                    LogHelper.log();
                }
                else {
                    final TimeoutListener timeoutListener = this.workTimer.listeners.remove(this.workSpecId);
                    if (timeoutListener != null) {
                        // onTimeout runs while the lock is held, so it must not wait on another
                        // thread that needs this lock.
                        timeoutListener.onTimeout();
                    }
                }
            }
        }
    }
}
