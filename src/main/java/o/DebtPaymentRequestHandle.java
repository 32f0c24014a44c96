/*
 * Holds one debt-payment request's latest state and routes each change to the listener by the
 * callback's status code. getInputData returns the data of a Success or Failure state and falls
 * back to inputData otherwise.
 */
package o;

public final class DebtPaymentRequestHandle {

    getAccountBranchCode state;

    public setKmhIndicator listener;

    /**
     * 120000 ms, which is two minutes.
     */
    public int timeoutMillis = 120000;

    public DebtPaymentInputData inputData;

    boolean deliverResults = false;

    boolean cancelled = false;

    public final DebtPaymentInputData getInputData() {
        getAccountBranchCode current = this.state;
        return current instanceof getAccountBranchCode.Success ? ((getAccountBranchCode.Success) current).data : current instanceof getAccountBranchCode.Failure ? ((getAccountBranchCode.Failure) current).data : this.inputData;
    }

    public final void handleState(getAccountBranchCode newState, setPaymentAmount.Callback callback) {
        this.state = newState;
        // With no listener, or once cancelled, the state is stored but nothing is reported.
        if (this.listener != null && !this.cancelled) {
            int status = callback.getStatus();
            // Until deliverResults is set, only statuses 102 and 103 act: they finish the
            // callback, with true for 102 and false for 103. Success and failure are not
            // delivered.
            if (!this.deliverResults) {
                if (status == 102 || status == 103) {
                    callback.finish(status == 102);
                }
                return;
            }
            switch (status) {
                case 100:
                    getAccountBranchCode successState = this.state;
                    // Status 100 reaches onSuccess only when the stored state really is a Success,
                    // and 101 reaches onFailure only for a Failure.
                    if (successState instanceof getAccountBranchCode.Success) {
                        this.listener.onSuccess(((getAccountBranchCode.Success) successState).data);
                    }
                    return;
                case 101:
                    getAccountBranchCode failureState = this.state;
                    if (failureState instanceof getAccountBranchCode.Failure) {
                        this.listener.onFailure(((getAccountBranchCode.Failure) failureState).data);
                    }
                    return;
                case 102:
                case 103:
                    callback.finish(status == 102);
                    return;
                default:
                    return;
            }
        }
    }
}
