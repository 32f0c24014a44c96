/*
 * Holds the Android context, start id and dependency handler for one command, and builds a state
 * tracker from the handler's task executor when it is constructed.
 */
package o;

import android.content.Context;

final class ConstraintsCommandHandler {
    private static final String TAG = getTranslateY.read("ConstraintsCmdHandler");
    final access$1600 stateTracker;
    final int startId;
    final Context context;
    final ForceStopRunnable$BroadcastReceiver dependencies;

    ConstraintsCommandHandler(Context context, int startId, ForceStopRunnable$BroadcastReceiver dependencyHandler) {
        this.context = context;
        this.startId = startId;
        this.dependencies = dependencyHandler;
        // The dependencies field must be assigned before this line reads through it, so a null
        // dependency handler throws NullPointerException here.
        access$3702 taskExecutor = this.dependencies.createFullyDrawnExecutor.addContentView;
        this.stateTracker = new access$1600(taskExecutor, null);
    }
}
