/*
 * Completes an installation token task from the state of a persisted installation entry. When the
 * entry is registered and isUsable returns false, it builds an InstallationTokenResult from the
 * entry's token, expiry and creation time, sets it on the task, and returns true. Any other entry
 * returns false and leaves the task open. An exception is passed to the task, and that callback
 * returns true.
 */
package o;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.installations.local.PersistedInstallation;
import com.google.firebase.installations.local.PersistedInstallationEntry;

final class TokenResultListener implements EntryStateListener {

    private final TokenExpiryChecker expiryChecker;
    private final TaskCompletionSource<InstallationTokenResult> resultSource;

    public TokenResultListener(TokenExpiryChecker expiryChecker, TaskCompletionSource<InstallationTokenResult> taskCompletionSource) {
        this.expiryChecker = expiryChecker;
        this.resultSource = taskCompletionSource;
    }

    @Override
    public final boolean onStateReached(final PersistedInstallationEntry arguments) {
        final boolean isRegistered = PersistedInstallation.RegistrationStatus.REGISTERED == arguments.getRegistrationStatus();
        if (isRegistered && !this.expiryChecker.isUsable(arguments)) {
            // setResult throws if the task has already been completed.
            resultSource.setResult(
                    InstallationTokenResult.builder()
                            .setToken(arguments.getAuthToken())
                            .setTokenExpirationTimestamp(arguments.getExpiresInSecs())
                            .setTokenCreationTimestamp(arguments.getTokenCreationEpochInSecs())
                            .build()
            );
            return true;
        }
        return false;
    }

    @Override
    public final boolean onException(final Exception exception) {
        // trySetException does nothing when the task is already complete; either way the method
        // returns true.
        resultSource.trySetException(exception);
        return true;
    }
}
