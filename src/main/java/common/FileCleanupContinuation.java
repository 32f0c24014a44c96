package common;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.File;

/**
 * Deletes the file of a finished PendingFile task. The result is TRUE whenever the task succeeded,
 * and FALSE only when the task itself failed.
 */
public final class FileCleanupContinuation implements Continuation {
    public final ServiceToken serviceToken;

    public FileCleanupContinuation(ServiceToken serviceToken) {
        this.serviceToken = serviceToken;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        if (task.isSuccessful()) {
            PendingFile pendingFile = (PendingFile) task.getResult();
            AppLogger.getInstance();
            pendingFile.getId();
            File file = pendingFile.getFile();
            // A failed delete still returns TRUE, so callers cannot tell from the result whether
            // the file is gone.
            if (file.delete()) {
                AppLogger.getInstance();
                file.getPath();
            } else {
                AppLogger.getInstance();
                file.getPath();
            }
            return Boolean.TRUE;
        } else {
            AppLogger.getInstance();
            task.getException();
            return Boolean.FALSE;
        }
    }
}
