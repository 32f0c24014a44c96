/*
 * A RuntimeException whose localized message is the string form of the CoroutineContext it holds.
 */
package o;

import kotlin.coroutines.CoroutineContext;

final class ShoppingLoanApplicationDetailOutputData extends RuntimeException {
    private final CoroutineContext campaign;

    public ShoppingLoanApplicationDetailOutputData(CoroutineContext campaign) {
        this.campaign = campaign;
    }

    @Override
    public final String getLocalizedMessage() {
        return this.campaign.toString();
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Sets an empty trace and returns this without capturing the call stack, so no frames are
        // ever recorded.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
