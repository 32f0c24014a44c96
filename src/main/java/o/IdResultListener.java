package o;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes the task with the entry's id once registration reaches one of three final states.
 */
final class IdResultListener implements RegistrationStateListener {
    public IdResultListener(TaskCompletionSource<String> taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    final TaskCompletionSource<String> taskSource;

    @Override
    public final boolean onStateReached(RegistrationEntry pendingPayListInputData) {
        boolean isKnownStatus = (pendingPayListInputData.getStatus() == RegistrationInfo.Status.UNREGISTERED ? true : false) || (pendingPayListInputData.getStatus() == RegistrationInfo.Status.REGISTERED) || (pendingPayListInputData.getStatus() == RegistrationInfo.Status.REGISTER_ERROR);
        // Any other status returns false and leaves the task pending.
        if (!isKnownStatus) {
            return false;
        }
        // trySetResult does not throw if the task is already complete; later results are ignored.
        taskSource.trySetResult(pendingPayListInputData.getId());
        return true;
    }

    @Override
    public final boolean onException(Exception ex) {
        // An exception does not fail the task; it stays pending.
        return false;
    }
}
