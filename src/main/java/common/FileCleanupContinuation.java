/*
 * Continuation attached to a task that yields a CrashlyticsReportWithSessionId. On success it
 * deletes the report's file; on failure it touches no files.
 */
package common;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.File;

/**
 * Deletes the file of a finished CrashlyticsReportWithSessionId task. The result is TRUE whenever the task succeeded,
 * and FALSE only when the task itself failed.
 */
public final class FileCleanupContinuation implements Continuation {
    public final SessionReportingCoordinator serviceToken;

    public FileCleanupContinuation(SessionReportingCoordinator serviceToken) {
        this.serviceToken = serviceToken;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        if (task.isSuccessful()) {
            // The result is read only after isSuccessful, so this cast applies to a completed
            // task; a result of another type would throw ClassCastException.
            CrashlyticsReportWithSessionId pendingFile = (CrashlyticsReportWithSessionId) task.getResult();
            Logger.getLogger();
            pendingFile.getSessionId();
            File file = pendingFile.getReportFile();
            // A failed delete does not change the outcome: both branches fall through to TRUE, so
            // callers cannot tell whether the file is gone.
            if (file.delete()) {
                Logger.getLogger();
                file.getPath();
            } else {
                Logger.getLogger();
                file.getPath();
            }
            return Boolean.TRUE;
        } else {
            Logger.getLogger();
            task.getException();
            return Boolean.FALSE;
        }
    }
}
