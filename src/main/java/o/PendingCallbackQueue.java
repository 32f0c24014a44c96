/*
 * Holds a one-shot report and a list of callbacks waiting for it. runReport, wrapped once as
 * reportRunnable, fires onReport only while no reporter is counted and no report has happened yet.
 * markReported then sets the flag, runs every queued callback and empties the list, all under one
 * lock.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PendingCallbackQueue {
    private final List<Function0<Unit>> pendingCallbacks;
    private boolean reported;
    private final Object lock;
    private final Executor executor;
    private boolean reportPosted;
    private final Function0<Unit> onReport;
    private final Runnable reportRunnable;
    private int reporterCount;

    public PendingCallbackQueue(Executor executor, Function0<Unit> onReport) {
        Intrinsics.checkNotNullParameter(executor, "");
        Intrinsics.checkNotNullParameter(onReport, "");
        this.executor = executor;
        this.onReport = onReport;
        this.lock = new Object();
        this.pendingCallbacks = new ArrayList();
        // Built once in the constructor, so a single Runnable instance serves every run.
        this.reportRunnable = () -> runReport(this);
    }

    // Reports once no reporter is active and nothing has been reported yet
    private static void runReport(PendingCallbackQueue queue) {
        Intrinsics.checkNotNullParameter(queue, "");
        synchronized (queue.lock) {
            // Cleared on every run, whether or not onReport fires.
            queue.reportPosted = false;
            if (queue.reporterCount == 0 && !queue.reported) {
                queue.onReport.invoke();
                // markReported takes the same lock again. Java monitors are reentrant, so calling
                // it while the lock is held does not deadlock.
                queue.markReported();
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    public final boolean isReported() {
        boolean reported;
        synchronized (this.lock) {
            reported = this.reported;
        }
        return reported;
    }

    public final void markReported() {
        synchronized (this.lock) {
            this.reported = true;
            for (Function0<Unit> callback : this.pendingCallbacks) {
                // Callbacks run while the lock is held, so each one blocks isReported and the
                // other locked calls until it returns.
                callback.invoke();
            }
            this.pendingCallbacks.clear();
            Unit unit = Unit.INSTANCE;
        }
    }
}
