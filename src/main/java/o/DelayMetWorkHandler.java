/*
 * Runs the start and stop steps for one work id. read matches incoming specs against taskId and,
 * on serialExecutor, starts the work once and puts it under a ten-minute limit, or calls cleanUp
 * when starting returns false. Both stop entry points queue dispatchStop on the same executor,
 * which posts a stop intent, and sometimes a second intent, to mainExecutor. stopState keeps each
 * step to a single run: start only from 0, stop only below 2.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import java.util.List;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

public final class DelayMetWorkHandler implements DiagnosticsWorker, readAttributionI.RemoteActionCompatParcelizer {
    private static final String TAG = getTranslateY.read("DelayMetCommandHandler");
    PowerManager.WakeLock wakeLock;
    boolean stopped;
    final Context context;
    final ForceStopRunnable$BroadcastReceiver dispatcher;
    final access$1600 stateTracker;
    final Executor mainExecutor;
    final int foregroundId;
    final Executor serialExecutor;
    // 0 = idle, 1 = work started, 2 = stop dispatched
    private int stopState;
    private final SidecarCompat$DistinctSidecarElementCallback commandArgs;
    private final Object stopLock;
    final GenerationalWorkId taskId;

    /**
     * taskId is taken from the start runnable's read field, and commandArgs keeps the whole
     * runnable for the start call made in read.
     */
    DelayMetWorkHandler(Context context, int foregroundId, ForceStopRunnable$BroadcastReceiver dispatcher, SidecarCompat$DistinctSidecarElementCallback startJobRunnable) {
        this.context = context;
        this.foregroundId = foregroundId;
        this.dispatcher = dispatcher;
        this.taskId = startJobRunnable.read;
        this.commandArgs = startJobRunnable;
        access$3702 taskExecutor = this.dispatcher.createFullyDrawnExecutor.addContentView;
        this.serialExecutor = this.dispatcher.addContentView.IconCompatParcelizer();
        this.mainExecutor = this.dispatcher.addContentView.RemoteActionCompatParcelizer();
        this.stateTracker = new access$1600(taskExecutor, this);
        this.stopped = false;
        this.stopState = 0;
        this.stopLock = new Object();
    }

    @Override
    public final void read(List<deleteSessionCallbackParameters> workSpecs) {
        // Only the first spec whose two id fields form a GenerationalWorkId equal to taskId is
        // handled; the return after queuing ends the loop, so later matches are ignored.
        for (deleteSessionCallbackParameters workSpec : workSpecs) {
            Intrinsics.checkNotNullParameter(workSpec, "");
            if (new GenerationalWorkId(workSpec.createFullyDrawnExecutor, workSpec.access$001).equals(this.taskId)) {
                this.serialExecutor.execute(() -> {
                    // This test runs on serialExecutor, so a second match, or a start queued after
                    // dispatchStop has set 2, goes no further.
                    if (stopState == 0) {
                        stopState = 1;
                        getTranslateY.ResultReceiver();
                        GenerationalWorkId taskId = this.taskId;
                        if (this.dispatcher.ComponentActivity.RemoteActionCompatParcelizer(this.commandArgs, null)) {
                            readAttributionI timer = this.dispatcher.access$001;
                            GenerationalWorkId workGenerationalId = this.taskId;
                            // The three timer updates are made while holding the timer's own lock,
                            // so other code using that lock sees the id's key and this handler
                            // stored together.
                            synchronized (timer.ResultReceiver) {
                                getTranslateY.ResultReceiver();
                                timer.ResultReceiver(workGenerationalId);
                                readAttributionI.read timeLimiterKey = new readAttributionI.read(timer, workGenerationalId);
                                timer.IconCompatParcelizer.put(workGenerationalId, timeLimiterKey);
                                timer.read.put(workGenerationalId, this);
                                // ten-minute time limit
                                timer.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer(600000L, timeLimiterKey);
                            }
                            return;
                        }
                        // A false start result leads straight to cleanUp, with no time limit
                        // registered.
                        cleanUp();
                        return;
                    }
                    getTranslateY.ResultReceiver();
                    GenerationalWorkId taskId2 = this.taskId;
                });
                return;
            }
        }
    }

    @Override
    public final void RemoteActionCompatParcelizer() {
        getTranslateY.ResultReceiver();
        // Stops are queued on serialExecutor rather than run here, so they run after any start
        // that read has already queued; ResultReceiver below does the same and ignores its list.
        this.serialExecutor.execute(() -> dispatchStop(this));
    }

    @Override
    public final void ResultReceiver(List<deleteSessionCallbackParameters> workSpecs) {
        this.serialExecutor.execute(() -> dispatchStop(this));
    }

    final void cleanUp() {
        // Holding stopLock keeps two cleanups from interleaving, and the wake lock is released
        // only when it is set and still held, so a repeated call leaves it alone.
        synchronized (this.stopLock) {
            this.stateTracker.ResultReceiver();
            this.dispatcher.access$001.ResultReceiver(this.taskId);
            if (this.wakeLock != null && this.wakeLock.isHeld()) {
                getTranslateY.ResultReceiver();
                this.wakeLock.release();
            }
        }
    }

    public static void dispatchStop(DelayMetWorkHandler startStopCommandHandler) {
        String workSpecId = startStopCommandHandler.taskId.RemoteActionCompatParcelizer;
        // Both 0 and 1 pass, so a stop is sent even if start never ran; afterwards stopState is 2
        // and later calls fall through to the final step.
        if (startStopCommandHandler.stopState < 2) {
            startStopCommandHandler.stopState = 2;
            getTranslateY.ResultReceiver();
            Intent stopIntent = SystemAlarmService.RemoteActionCompatParcelizer(startStopCommandHandler.context, startStopCommandHandler.taskId);
            startStopCommandHandler.mainExecutor.execute(new ForceStopRunnable$BroadcastReceiver.write(startStopCommandHandler.dispatcher, stopIntent, startStopCommandHandler.foregroundId));
            // The second intent is posted only when the dispatcher's check on the id string
            // returns true.
            if (startStopCommandHandler.dispatcher.ComponentActivity.write(startStopCommandHandler.taskId.RemoteActionCompatParcelizer)) {
                getTranslateY.ResultReceiver();
                Intent scheduleIntent = SystemAlarmService.IconCompatParcelizer(startStopCommandHandler.context, startStopCommandHandler.taskId);
                startStopCommandHandler.mainExecutor.execute(new ForceStopRunnable$BroadcastReceiver.write(startStopCommandHandler.dispatcher, scheduleIntent, startStopCommandHandler.foregroundId));
                return;
            }
            getTranslateY.ResultReceiver();
            return;
        }
        getTranslateY.ResultReceiver();
    }
}
