/*
 * Singleton database hook that first runs the parent's handling and then, in one transaction,
 * deletes workspec rows in states 2, 3 or 5. A row is deleted only when its last enqueue time plus
 * its retention is older than the current time minus WorkerParameters.ResultReceiver(), and only
 * when no spec outside those states depends on it.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class WorkSpecPruner extends SingleGeneratedAdapterObserver.IconCompatParcelizer {
    public static final WorkSpecPruner INSTANCE = new WorkSpecPruner();

    private WorkSpecPruner() {
    }

    public final void IconCompatParcelizer(SupportSQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "");
        super.IconCompatParcelizer(db);
        db.beginTransaction();
        try {
            db.execSQL("DELETE FROM workspec WHERE state IN (2, 3, 5) AND (last_enqueue_time + minimum_retention_duration) < " + (System.currentTimeMillis() - WorkerParameters.ResultReceiver()) + " AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))");
            db.setTransactionSuccessful();
        } finally {
            // Ending in finally rolls the delete back unless setTransactionSuccessful was reached.
            db.endTransaction();
        }
    }
}
