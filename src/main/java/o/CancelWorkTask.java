/*
 * Base runnable for cancellation tasks. run calls the subclass's runCancellation and records
 * either SUCCESS or a Failure holding the thrown error on the public operation tracker, so callers
 * learn the outcome there rather than from an exception. The static cancel holds the cascading
 * cancellation that subclasses apply per id.
 */
package o;

import androidx.work.impl.WorkDatabase;

import java.util.LinkedList;

public abstract class CancelWorkTask implements Runnable {
    public final OperationTracker operation = new OperationTracker();

    @Override // java.lang.Runnable
    public void run() {
        try {
            runCancellation();
            this.operation.setState(WorkOperation.SUCCESS);
        } catch (Throwable e) {
            this.operation.setState(new WorkOperation.State.Failure(e));
        }
    }

    abstract void runCancellation();

    // Cancels the work and every work depending on it, then stops it in the processor and all schedulers.
    static void cancel(WorkRuntime workRuntime, String workId) {
        WorkDatabase workDatabase = workRuntime.database;
        WorkStateDao workSpecDao = workDatabase.addOnNewIntentListener();
        DependencyStore workSpec = workDatabase.initViewTreeOwners();
        // Breadth-first queue: each dequeued id is handled and its dependents are appended, so the
        // whole tree below workId is visited.
        LinkedList linkedList = new LinkedList();
        linkedList.add(workId);
        while (!linkedList.isEmpty()) {
            String id = (String) linkedList.remove();
            WorkStatus.State state = workSpecDao.getState(id);
            // Work already SUCCEEDED or FAILED keeps its final state; any other state is
            // overwritten with CANCELLED.
            if (!(state == WorkStatus.State.SUCCEEDED || state == WorkStatus.State.FAILED)) {
                workSpecDao.setState(WorkStatus.State.CANCELLED, id);
            }
            linkedList.addAll(workSpec.getDependentIds(id));
        }
        // Only the root id is stopped here and in the schedulers; dependents are changed only in
        // the database.
        workRuntime.processor.stopAndCancelWork(workId);
        for (WorkScheduler scheduler : workRuntime.schedulers) {
            scheduler.cancel(workId);
        }
    }
}
