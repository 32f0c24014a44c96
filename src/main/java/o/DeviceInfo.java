/*
 * A manual action segment tied to an app-start tracker, whose parent and session ids come from the
 * given context. Cancelling or ending it does nothing once it is finished. Otherwise both close
 * the segment, then cancelling stops the tracker's lifecycle listening while ending completes the
 * tracker with the current clock time.
 */
package o;

public final class DeviceInfo extends ActionSegment {
    final ActionContext appVersion;
    private final AppStartTracker sessionResponse;

    public DeviceInfo(String str, ActionContext appVersion, AppStartTracker sessionResponse) {
        super(str, ActionType.ACTION_MANUAL, appVersion.getParentId(), appVersion.write(), appVersion.getSessionId(), false);
        this.sessionResponse = sessionResponse;
        this.appVersion = appVersion;
    }

    @Override
    public final StringBuilder write() {
        // An empty builder is returned, so this segment adds no text of its own when written.
        return new StringBuilder();
    }

    @Override
    public final void cancel() {
        if (isFinished()) {
            return;
        }
        super.end(false);
        AppStartTracker sessionResponse = this.sessionResponse;
        // Only the first cancellation stops listening for activity lifecycle events.
        if (sessionResponse.finished.compareAndSet(false, true)) {
            sessionResponse.application.unregisterActivityLifecycleCallbacks(sessionResponse.lifecycleCallbacks);
            if (DebugFlags.enabled) {
                String str = AppStartTracker.LOG_TAG;
                DebugLog.write("AppStart action dropped");
            }
        }
    }

    @Override
    public final void end(boolean z) {
        if (isFinished()) {
            return;
        }
        // The argument is ignored here, and the segment is always closed with false.
        super.end(false);
        AppStartTracker sessionResponse = this.sessionResponse;
        sessionResponse.complete(sessionResponse.clock.read(), null);
    }
}
