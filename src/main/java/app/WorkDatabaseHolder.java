/*
 * Holds a WorkManager WorkDatabase. Kotlin's parameter check throws at construction if the
 * database is null.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class WorkDatabaseHolder {
    public final androidx.work.impl.WorkDatabase database;

    public WorkDatabaseHolder(androidx.work.impl.WorkDatabase workDatabase) {
        Intrinsics.checkNotNullParameter(workDatabase, "");
        this.database = workDatabase;
    }
}
