/*
 * Cancels, inside one database transaction, every work id the state DAO lists for the given
 * string, cascading each through CancelWorkTask.cancel. It then reschedules when rescheduleNeeded
 * is set.
 */
package o;

import androidx.work.impl.WorkDatabase;

final class CancelWorkTask$2 extends CancelWorkTask {
    final boolean rescheduleNeeded;
    final WorkRuntime proxy;
    final String workSpecId;

    CancelWorkTask$2(WorkRuntime workRuntime, String name) {
        this.proxy = workRuntime;
        this.workSpecId = name;
        this.rescheduleNeeded = false;
    }

    @Override // o.CancelWorkTask
    final void runCancellation() {
        WorkDatabase workDatabase = this.proxy.database;
        workDatabase.read();
        try {
            for (String id : workDatabase.addOnNewIntentListener().getWorkIds(this.workSpecId)) {
                CancelWorkTask.cancel(this.proxy, id);
            }
            // Reached only after every id has been cancelled; if a cancel throws, this is skipped,
            // while write() in finally still runs.
            workDatabase.IconCompatParcelizer.getWritableDatabase().setTransactionSuccessful();
        } finally {
            workDatabase.write();
        }
        if (this.rescheduleNeeded) {
            WorkSchedulers.schedule(this.proxy.configuration, this.proxy.database, this.proxy.schedulers);
        }
    }
}
