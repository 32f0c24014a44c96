package app;

public final class WorkDatabaseHolder {
    public final androidx.work.impl.WorkDatabase database;

    public WorkDatabaseHolder(androidx.work.impl.WorkDatabase workDatabase) {
        // The database is stored only after this check returns.
        NullChecks.checkNotNullParameter(workDatabase, "");
        this.database = workDatabase;
    }
}
