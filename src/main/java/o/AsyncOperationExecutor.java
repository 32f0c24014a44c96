/*
 * Runs queued database operations one at a time on the thread that calls run, and records each
 * operation's start time, end time, result or thrown error on the operation itself. An operation
 * with flag bit 1 can share one transaction with the operations queued after it. The loop waits
 * briefly for a follower and, if the two can merge, keeps pulling further mergeable operations
 * into the same transaction. If that transaction fails, every operation in the batch is reset and
 * run again on its own. After each operation, completeOperation wakes threads waiting on that
 * operation and posts it to a main-looper Handler when a listener is set. It also counts
 * completions, waking threads waiting on the executor once the count reaches expectedCount.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

final class AsyncOperationExecutor implements Runnable, Handler.Callback {
    private static ExecutorService executorService = Executors.newCachedThreadPool();
    private Handler handler;
    /**
     * Written by the worker thread and read elsewhere, so it is volatile; it becomes false only
     * when the loop ends.
     */
    private volatile boolean executing;
    /**
     * Guarded by this executor's monitor together with completedCount; the check uses ==, so only
     * the exact count triggers notifyAll, e.g. expectedCount 3 wakes waiters right after the third
     * completion.
     */
    private int expectedCount;
    private volatile AsyncOperationListener completionListener;
    private volatile AsyncOperationListener pendingOutput;
    private int completedCount;
    private final BlockingQueue<AsyncOperation> queue = new LinkedBlockingQueue();
    /**
     * Caps the growth of a merged batch: the list grows only while the last index is below this
     * value, so with 50 the batch stops at index 50, giving at most 51 operations in one
     * transaction.
     */
    private volatile int maxOperationCountToMerge = 50;
    /**
     * How long, after taking a mergeable operation, the loop waits for a second one before running
     * the first alone.
     */
    private volatile int waitForMergeMillis = 50;

    @Override // java.lang.Runnable
    public final void run() {
        try {
            while (true) {
                // Waits up to one second for work, so an idle worker lingers briefly instead of
                // ending at once.
                AsyncOperation poll = this.queue.poll(1L, TimeUnit.SECONDS);
                if (poll == null) {
                    // The queue is polled a second time while holding this monitor, so the empty
                    // check and the clearing of executing form one step with respect to other code
                    // that locks this executor.
                    synchronized (this) {
                        poll = this.queue.poll();
                        if (poll == null) {
                            this.executing = false;
                            break;
                        }
                    }
                }
                // flag bit 1: the operation may share one transaction with the operations after it
                if ((poll.flags & 1) != 0) {
                    // A null result here means no follower arrived within waitForMergeMillis, so
                    // the first operation runs unmerged.
                    AsyncOperation poll2 = this.queue.poll(this.waitForMergeMillis, TimeUnit.MILLISECONDS);
                    if (poll2 == null) {
                        execute(poll);
                        completeOperation(poll);
                    } else if (poll.isMergeableWith(poll2)) {
                        List<AsyncOperation> list = new ArrayList<>();
                        list.add(poll);
                        list.add(poll2);
                        // An operation may carry its own Database; otherwise the one reached
                        // through its DAO is used for the shared transaction.
                        Database database = poll.database;
                        if (database == null) {
                            database = poll.dao.getDatabase();
                        }
                        database.beginTransaction();
                        boolean success = false;
                        try {
                            int i = 0;
                            while (i < list.size()) {
                                AsyncOperation operation = list.get(i);
                                execute(operation);
                                // The first failure ends the batch without marking the transaction
                                // successful, so success stays false and the whole list is redone
                                // one by one below.
                                if (operation.throwable != null) {
                                    break;
                                }
                                // The list is only extended once the last operation in it has run.
                                // Peeking first means an operation that cannot merge stays in the
                                // queue for the next pass of the outer loop.
                                if (i == list.size() - 1) {
                                    AsyncOperation peek = this.queue.peek();
                                    if (i >= this.maxOperationCountToMerge || !operation.isMergeableWith(peek)) {
                                        database.setTransactionSuccessful();
                                        success = true;
                                        break;
                                    }
                                    // The removed operation must be the one just peeked; if they
                                    // differ, the DaoException leaves run after endTransaction in
                                    // the finally block runs.
                                    AsyncOperation remove = this.queue.remove();
                                    if (remove != peek) {
                                        throw new DaoException("Internal error: peeked op did not match removed op");
                                    }
                                    list.add(remove);
                                }
                                i++;
                            }
                        } finally {
                            // An error while ending the transaction is turned into a failed batch
                            // instead of escaping, which sends every operation down the retry
                            // path.
                            try {
                                database.endTransaction();
                            } catch (RuntimeException e) {
                                success = false;
                            }
                        }
                        if (success) {
                            int size = list.size();
                            for (AsyncOperation operation : list) {
                                // Each member records the batch size, e.g. a batch of three gives
                                // 3 on all three operations.
                                operation.mergedOperationsCount = size;
                                completeOperation(operation);
                            }
                        } else {
                            // the shared transaction failed: reset each operation and run it on its own
                            for (AsyncOperation operation : list) {
                                // These fields are cleared so the solo rerun reports its own
                                // timing and outcome, not those left over from the failed batch.
                                operation.timeStarted = 0L;
                                operation.timeCompleted = 0L;
                                operation.completed = false;
                                operation.throwable = null;
                                operation.result = null;
                                operation.mergedOperationsCount = 0;
                                execute(operation);
                                completeOperation(operation);
                            }
                        }
                    } else {
                        // The follower was taken from the queue but cannot merge, so both run
                        // separately in queue order.
                        execute(poll);
                        completeOperation(poll);
                        execute(poll2);
                        completeOperation(poll2);
                    }
                } else {
                    execute(poll);
                    completeOperation(poll);
                }
            }
        } catch (InterruptedException e) {
            // An interrupt ends the worker quietly; the finally block below still clears
            // executing.
            return;
        } finally {
            this.executing = false;
        }
    }

    private void completeOperation(AsyncOperation operation) {
        // Locking the operation lets notifyAll reach threads blocked in wait on that same
        // operation.
        synchronized (operation) {
            operation.completed = true;
            operation.notifyAll();
        }
        if (this.completionListener != null) {
            // The Handler is created on the first completion that finds a listener, and it is tied
            // to the main looper, so messages are handled on the main thread.
            if (this.handler == null) {
                this.handler = new Handler(Looper.getMainLooper(), this);
            }
            this.handler.sendMessage(this.handler.obtainMessage(1, operation));
        }
        // The increment and comparison happen under this monitor, so threads waiting on the
        // executor see a consistent count.
        synchronized (this) {
            int i = this.completedCount + 1;
            this.completedCount = i;
            if (i == this.expectedCount) {
                notifyAll();
            }
        }
    }

    /**
     * Dispatches on the operation type. Any Throwable, including the unsupported-type
     * DaoException, is stored on the operation instead of being thrown, so the worker loop keeps
     * going. timeCompleted is set whether or not the call failed.
     */
    private static void execute(AsyncOperation operation) {
        Object call;
        Database database;
        operation.timeStarted = System.currentTimeMillis();
        try {
            switch (operation.type) {
                case Insert:
                    operation.dao.insert(operation.parameter);
                    break;
                case InsertInTxIterable:
                    operation.dao.insertInTx((Iterable) operation.parameter);
                    break;
                case InsertInTxArray:
                    operation.dao.insertInTx((Object[]) operation.parameter);
                    break;
                case InsertOrReplace:
                    operation.dao.insertOrReplace(operation.parameter);
                    break;
                case InsertOrReplaceInTxIterable:
                    operation.dao.insertOrReplaceInTx((Iterable) operation.parameter);
                    break;
                case InsertOrReplaceInTxArray:
                    operation.dao.insertOrReplaceInTx((Object[]) operation.parameter);
                    break;
                case Update:
                    operation.dao.update(operation.parameter);
                    break;
                case UpdateInTxIterable:
                    operation.dao.updateInTx((Iterable) operation.parameter);
                    break;
                case UpdateInTxArray:
                    operation.dao.updateInTx((Object[]) operation.parameter);
                    break;
                case Delete:
                    operation.dao.delete(operation.parameter);
                    break;
                case DeleteInTxIterable:
                    operation.dao.deleteInTx((Iterable) operation.parameter);
                    break;
                case DeleteInTxArray:
                    operation.dao.deleteInTx((Object[]) operation.parameter);
                    break;
                case TransactionRunnable:
                    database = operation.database;
                    if (database == null) {
                        database = operation.dao.getDatabase();
                    }
                    // The runnable gets its own transaction, which is marked successful only if
                    // run returns normally.
                    database.beginTransaction();
                    try {
                        ((Runnable) operation.parameter).run();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    break;
                case TransactionCallable:
                    database = operation.database;
                    if (database == null) {
                        database = operation.dao.getDatabase();
                    }
                    database.beginTransaction();
                    try {
                        // The callable's return value becomes the operation's result, and the
                        // transaction commits only if call returns without throwing.
                        operation.result = ((Callable) operation.parameter).call();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    break;
                case QueryList:
                    Query query = (Query) operation.parameter;
                    // The query is first resolved through its queryData for the current, worker,
                    // thread, and list runs on that instance.
                    call = ((Query) query.queryData.forCurrentThread(query)).list();
                    operation.result = call;
                    break;
                case QueryUnique:
                    Query query2 = (Query) operation.parameter;
                    call = ((Query) query2.queryData.forCurrentThread(query2)).unique();
                    operation.result = call;
                    break;
                case DeleteByKey:
                    operation.dao.deleteByKey(operation.parameter);
                    break;
                case DeleteAll:
                    operation.dao.deleteAll();
                    break;
                case Load:
                    call = operation.dao.load(operation.parameter);
                    operation.result = call;
                    break;
                case LoadAll:
                    call = operation.dao.loadAll();
                    operation.result = call;
                    break;
                case Count:
                    // The primitive count is boxed so it fits the Object result field.
                    call = Long.valueOf(operation.dao.count());
                    operation.result = call;
                    break;
                case Refresh:
                    operation.dao.refresh(operation.parameter);
                    break;
                default:
                    throw new DaoException("Unsupported operation: ".concat(String.valueOf(operation.type)));
            }
        } catch (Throwable th) {
            operation.throwable = th;
        }
        operation.timeCompleted = System.currentTimeMillis();
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        // Returns false on every path, so the message is never reported as handled.
        if (this.completionListener == null) {
            return false;
        }
        AsyncOperation operation = (AsyncOperation) message.obj;
        return false;
    }
}
