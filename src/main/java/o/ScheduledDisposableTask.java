/*
 * Runs a Runnable as a disposable task, keeping its parent container, its Future and its running
 * thread in three atomic slots. run reports any error to RxJavaPlugins.onError, then leaves the
 * parent and marks the future slot finished. setFuture and dispose can arrive in either order
 * relative to run. Compare-and-set on each slot lets whichever call comes second see the first
 * one's marker: a late future is cancelled at once, and the parent's remove is called by only one
 * of run and dispose.
 */
package o;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

// Slots: 0 = parent container, 1 = scheduled future, 2 = thread running the task.
public final class ScheduledDisposableTask extends AtomicReferenceArray<Object> implements Runnable, Callable<Object>, RxDisposable {
    /**
     * Markers compared by identity only; their contents never matter.
     */
    static final Object PENDING = new Object();
    static final Object CANCELLED_NO_INTERRUPT = new Object();
    static final Object CANCELLED_INTERRUPT = new Object();
    static final Object FINISHED = new Object();
    final Runnable runnable;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        run();
        return null;
    }

    public ScheduledDisposableTask(Runnable runnable, RxDisposableContainer parent) {
        // Three slots, with the parent stored in slot 0 at creation.
        super(3);
        this.runnable = runnable;
        lazySet(0, parent);
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The running thread is recorded so that a dispose from inside the task does not interrupt
        // its own thread.
        lazySet(2, Thread.currentThread());
        try {
            this.runnable.run();
        } catch (Throwable e) {
            // A failure is not rethrown; it goes to RxJavaPlugins.onError and the cleanup below
            // still runs.
            RxJavaPlugins.onError(e);
        } finally {
            lazySet(2, null);
            Object obj = get(0);
            Object obj2 = PENDING;
            // If dispose has already put PENDING in the parent slot, dispose does the removal;
            // otherwise a successful swap to FINISHED makes run the only caller of remove, and a
            // null parent is skipped.
            if (obj != obj2 && compareAndSet(0, obj, FINISHED) && obj != null) {
                ((RxDisposableContainer) obj).remove(this);
            }
            Object obj3;
            // The future slot becomes FINISHED unless a cancel marker is already there; the marker
            // is kept so the cancelled state is not overwritten.
            do {
                obj3 = get(1);
            } while (obj3 != CANCELLED_NO_INTERRUPT && obj3 != CANCELLED_INTERRUPT && !compareAndSet(1, obj3, FINISHED));
        }
    }

    public final void setFuture(Future<?> future) {
        Object obj;
        do {
            obj = get(1);
            // The task has already run, so the future is left alone.
            if (obj == FINISHED) {
                return;
            }
            // Dispose came before the future, so the future is cancelled now, with or without
            // interrupting as dispose chose.
            if (obj == CANCELLED_NO_INTERRUPT) {
                future.cancel(false);
                return;
            } else if (obj == CANCELLED_INTERRUPT) {
                future.cancel(true);
                return;
            }
        } while (!compareAndSet(1, obj, future));
    }

    @Override // o.RxDisposable
    public final void dispose() {
        Object obj;
        boolean interrupt;
        Object obj2;
        // Loops until it either sees a final state or wins the swap on the future slot.
        while (true) {
            obj = get(1);
            if (obj == FINISHED || obj == (obj2 = CANCELLED_NO_INTERRUPT) || obj == CANCELLED_INTERRUPT) {
                break;
            }
            // Only interrupt when disposed from a thread other than the one running the task.
            if (get(2) != Thread.currentThread()) {
                interrupt = true;
            } else {
                interrupt = false;
            }
            if (interrupt) {
                obj2 = CANCELLED_INTERRUPT;
            }
            if (compareAndSet(1, obj, obj2)) {
                // A null slot means no future has been set yet; setFuture will see the cancel
                // marker and cancel the future itself.
                if (obj != null) {
                    ((Future) obj).cancel(interrupt);
                }
                break;
            }
        }
        // Puts PENDING in the parent slot so that run later skips removal, then removes this task
        // from the parent once.
        do {
            obj = get(0);
            if (obj == FINISHED || obj == PENDING || obj == null) {
                return;
            }
        } while (!compareAndSet(0, obj, PENDING));
        ((RxDisposableContainer) obj).remove(this);
    }
}
