package internal;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * A database migration from one version to another (Room's Migration): a from/to pair fixed at
 * construction. No ordering between them is checked.
 */
public abstract class LoadDescriptor
{
    public final int from;
    public final int to;
    
    public LoadDescriptor(final int from, final int to) {
        this.from = from;
        this.to = to;
    }
    
    public abstract void apply(final SupportSQLiteDatabase sink);
}
