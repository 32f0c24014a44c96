/*
 * Cancels the single work item whose id is the string form of the given UUID inside a database
 * transaction, then asks the runtime's schedulers to schedule again.
 */
package o;

import androidx.work.impl.WorkDatabase;

import java.util.UUID;

public final class CancelWorkTask$3 extends CancelWorkTask {
    final UUID uuid;
    final WorkRuntime proxy;

    public CancelWorkTask$3(WorkRuntime workRuntime, UUID uuid) {
        this.proxy = workRuntime;
        this.uuid = uuid;
    }

    @Override // o.CancelWorkTask
    final void runCancellation() {
        WorkDatabase workDatabase = this.proxy.database;
        workDatabase.read();
        try {
            // Cascades through CancelWorkTask.cancel, so dependents are cancelled as well.
            cancel(this.proxy, this.uuid.toString());
            workDatabase.IconCompatParcelizer.getWritableDatabase().setTransactionSuccessful();
        } finally {
            workDatabase.write();
        }
        // Runs only after write() has completed; an exception from cancel skips it and reaches
        // run().
        WorkSchedulers.schedule(this.proxy.configuration, this.proxy.database, this.proxy.schedulers);
    }
}
