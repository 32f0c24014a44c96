/*
 * Holds the WorkDatabase and TaskExecutor used for work progress updates, with a log tag built
 * once when the class loads.
 */
package o;

import androidx.work.impl.WorkDatabase;

public final class WorkProgressUpdaterHolder implements ProgressUpdater
{
    static final String TAG;
    final TaskExecutor taskExecutor;
    final WorkDatabase workDatabase;

    public WorkProgressUpdaterHolder(final WorkDatabase workDatabase, final TaskExecutor taskExecutor) {
        this.workDatabase = workDatabase;
        this.taskExecutor = taskExecutor;
    }

    static {
        TAG = LogHelper.tag("WorkProgressUpdater");
    }
}
