/*
 * Caps how many of its tasks run at once on a wrapped dispatcher. dispatch queues each task and,
 * while below the cap, submits this object as a worker, and each worker's run drains the shared
 * queue. runningWorkers counts workers and changes only under lock.
 */
package o;

import kotlin.Unit;

public final class ParallelismLimitedDispatcher extends CoroutineDispatcher implements Runnable, Delay {

    private final int parallelism;
    private final CoroutineDispatcher dispatcher;
    private final Delay delay;
    private volatile int runningWorkers;
    private final LockFreeTaskQueue<Runnable> queue;
    private final Object lock;

    public ParallelismLimitedDispatcher(CoroutineDispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
        Delay delay;
        if (dispatcher instanceof Delay) {
            delay = (Delay) dispatcher;
        } else {
            delay = null;
        }
        this.delay = delay == null ? DefaultExecutorKt.getDefaultDelay() : delay;
        queue = new LockFreeTaskQueue<>();
        lock = new Object();
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism) {
        LimitedDispatcherKt.checkParallelism(parallelism);
        // A cap at or above this one cannot loosen it; wrapping at 4 and asking for 8 returns
        // this, which still allows 4.
        if (parallelism >= this.parallelism) {
            return this;
        }
        return super.limitedParallelism(parallelism);
    }

    @Override
    public final void run() {
        int i = 0;
        while (true) {
            Runnable task = queue.removeFirstOrNull();
            if (task != null) {
                try {
                    task.run();
                } catch (Throwable e) {
                    CoroutineExceptionHandlerKt.handleCoroutineException((CoroutineContext) EmptyCoroutineContext.INSTANCE, e);
                }
                i++;
                // After 16 tasks the worker re-submits itself and returns if the wrapped
                // dispatcher needs a dispatch, yielding the thread while keeping its slot.
                if (i >= 16 && dispatcher.isDispatchNeeded()) {
                    dispatcher.dispatch((CoroutineContext) this, (Runnable) this);
                    return;
                }
            } else {
                // Releasing the slot and re-checking the queue under the lock that
                // tryAcquireWorker uses stops a task added meanwhile, when dispatch saw the cap
                // reached, from being stranded.
                synchronized (lock) {
                    runningWorkers--;
                    long state = ((LockFreeTaskQueueCore) queue._cur)._state;
                    // the queue is empty when the two 30-bit indices packed in its state are equal
                    if (((int) ((state & 0xfffffffc0000000L) >> 30) - (int) ((0x3fffffffL & state) >> 0) & 0x3fffffff) == 0) {
                        return;
                    }
                    runningWorkers++;
                    Unit unit = Unit.INSTANCE;
                }
                i = 0;
            }
        }
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        queue.addLast(runnable);
        // At the cap, a running worker will take the queued task; tryAcquireWorker repeats this
        // check under the lock.
        if (runningWorkers >= parallelism ? true : false) {
            return;
        }
        if (tryAcquireWorker()) {
            dispatcher.dispatch((CoroutineContext) this, (Runnable) this);
        }
    }

    private final boolean tryAcquireWorker() {
        synchronized (lock) {
            if (runningWorkers >= parallelism) {
                return false;
            }
            runningWorkers++;
            return true;
        }
    }
}
