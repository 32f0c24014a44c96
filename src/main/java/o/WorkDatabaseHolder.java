package o;

// Thin wrapper that holds a WorkDatabase reference.
public final class WorkDatabaseHolder {

    /**
     * The reference is set once at construction and exposed directly to callers.
     */
    public final androidx.work.impl.WorkDatabase database;

    public WorkDatabaseHolder(androidx.work.impl.WorkDatabase database) {
        this.database = database;
    }
}
