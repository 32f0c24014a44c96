package o;

import com.google.android.gms.tasks.TaskCompletionSource;

final class TokenResultListener implements EntryStateListener {

    private final TokenExpiryChecker expiryChecker;
    private final TaskCompletionSource<TokenResult> resultSource;

    public TokenResultListener(TokenExpiryChecker expiryChecker, TaskCompletionSource<TokenResult> taskCompletionSource) {
        this.expiryChecker = expiryChecker;
        this.resultSource = taskCompletionSource;
    }

    /**
     * Only a registered entry that has not expired completes the task. Any other state returns
     * false and leaves the task pending.
     */
    @Override
    public final boolean onStateReached(final RegistrationEntry arguments) {
        final boolean isRegistered = RegistrationStore.Status.REGISTERED == arguments.getStatus();
        if (isRegistered && !this.expiryChecker.isExpired(arguments)) {
            resultSource.setResult(
                    new TokenResultValue.Builder()
                            .setToken(arguments.getToken())
                            .setExpiration(arguments.getExpiration())
                            .setCreationTime(arguments.getCreationTime())
                            .build()
            );
            return true;
        }
        return false;
    }

    /**
     * trySetException does not throw if the task has already completed. It always reports the
     * listener as finished.
     */
    @Override
    public final boolean onException(final Exception exception) {
        resultSource.trySetException(exception);
        return true;
    }
}
