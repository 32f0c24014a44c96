/*
 * Completes a String task with the Firebase installation ID once a persisted installation entry
 * reaches a settled registration status; an exception is reported as not handled and leaves the
 * task alone.
 */
package o;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.installations.local.PersistedInstallation;
import com.google.firebase.installations.local.PersistedInstallationEntry;

final class IdResultListener implements EntryStateListener {
    public IdResultListener(TaskCompletionSource<String> taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    final TaskCompletionSource<String> taskSource;

    @Override
    public final boolean onStateReached(PersistedInstallationEntry pendingPayListInputData) {
        // Only UNREGISTERED, REGISTERED and REGISTER_ERROR count; any other status returns false
        // without touching the task.
        boolean isKnownStatus = (pendingPayListInputData.getRegistrationStatus() == PersistedInstallation.RegistrationStatus.UNREGISTERED ? true : false) || (pendingPayListInputData.getRegistrationStatus() == PersistedInstallation.RegistrationStatus.REGISTERED) || (pendingPayListInputData.getRegistrationStatus() == PersistedInstallation.RegistrationStatus.REGISTER_ERROR);
        if (!isKnownStatus) {
            return false;
        }
        // trySetResult leaves an already completed task unchanged, so only the first settled entry
        // sets the ID.
        taskSource.trySetResult(pendingPayListInputData.getFirebaseInstallationId());
        return true;
    }

    @Override
    public final boolean onException(Exception ex) {
        return false;
    }
}
