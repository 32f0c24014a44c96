/*
 * Runs tasks on its own ScheduledExecutorService, made from the given thread factory by
 * CheckupDetailOutput.ResultReceiver. Each scheduling path wraps the runnable, passes it through
 * the getRejectDetailTextVal hook when one is set, and then submits it at once for a delay of zero
 * or less or schedules it after the delay. A rejected submission goes to
 * getRejectDetailTextVal.write. write shuts the executor down for good, after which
 * IconCompatParcelizer returns setDeliveryFirmUrl.INSTANCE without running anything.
 */
package o;

import io.reactivex.internal.functions.ObjectHelper;
import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class NewThreadWorker extends setDeliveryStepInd.write {
    public final ScheduledExecutorService executor;
    /**
     * volatile, so that a shutdown set on one thread is seen by the threads that schedule.
     */
    public volatile boolean shutdown;

    public NewThreadWorker(ThreadFactory threadFactory) {
        this.executor = CheckupDetailOutput.ResultReceiver(threadFactory);
    }

    @Override
    public final RxDisposable RemoteActionCompatParcelizer(Runnable runnable) {
        // A delay of 0 takes the submit branch, so the null time unit is never read.
        return IconCompatParcelizer(runnable, 0L, null);
    }

    @Override
    public final RxDisposable IconCompatParcelizer(Runnable runnable, long delay, TimeUnit timeUnit) {
        if (this.shutdown) {
            return setDeliveryFirmUrl.INSTANCE;
        }
        // Goes through the four-argument method with no setDeliveryAddress, so nothing can veto
        // the task.
        return RemoteActionCompatParcelizer(runnable, delay, timeUnit, null);
    }

    public final RxDisposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        ObjectHelper.requireNonNull(runnable, "run is null");
        getDeliveryReason hook = getRejectDetailTextVal.initViewTreeOwners;
        if (hook != null) {
            runnable = (Runnable) getRejectDetailTextVal.write(hook, runnable);
        }
        getRemainingSeconds scheduledRunnable = new getRemainingSeconds(runnable);
        try {
            // The future is handed to the wrapper, which is returned; on rejection
            // setDeliveryFirmUrl.INSTANCE is returned instead.
            scheduledRunnable.RemoteActionCompatParcelizer(delay <= 0 ? this.executor.submit(scheduledRunnable) : this.executor.schedule(scheduledRunnable, delay, timeUnit));
            return scheduledRunnable;
        } catch (RejectedExecutionException e) {
            getRejectDetailTextVal.write(e);
            return setDeliveryFirmUrl.INSTANCE;
        }
    }

    public final CheckupActionWithHeaderOutput RemoteActionCompatParcelizer(Runnable runnable, long delay, TimeUnit timeUnit, setDeliveryAddress setdeliveryaddress) {
        ObjectHelper.requireNonNull(runnable, "run is null");
        getDeliveryReason hook = getRejectDetailTextVal.initViewTreeOwners;
        if (hook != null) {
            runnable = (Runnable) getRejectDetailTextVal.write(hook, runnable);
        }
        CheckupActionWithHeaderOutput scheduledDirectTask = new CheckupActionWithHeaderOutput(runnable, setdeliveryaddress);
        // With a setDeliveryAddress, the task is submitted only if read accepts it; otherwise it
        // is returned unsubmitted. On rejection, the task is passed to
        // setDeliveryAddress.RemoteActionCompatParcelizer and is still returned.
        if (setdeliveryaddress == null || setdeliveryaddress.read(scheduledDirectTask)) {
            try {
                scheduledDirectTask.IconCompatParcelizer(delay <= 0 ? this.executor.submit((Callable) scheduledDirectTask) : this.executor.schedule((Callable) scheduledDirectTask, delay, timeUnit));
            } catch (RejectedExecutionException e) {
                if (setdeliveryaddress != null) {
                    setdeliveryaddress.RemoteActionCompatParcelizer(scheduledDirectTask);
                }
                getRejectDetailTextVal.write(e);
            }
        }
        return scheduledDirectTask;
    }

    @Override
    public final void write() {
        // Only the first call shuts the executor down; shutdownNow interrupts running tasks and
        // drops queued ones.
        if (!this.shutdown) {
            this.shutdown = true;
            this.executor.shutdownNow();
        }
    }
}
