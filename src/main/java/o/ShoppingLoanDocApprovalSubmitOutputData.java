/*
 * Base for handler nodes attached to a job. v_ always returns true and
 * RemoteActionCompatParcelizer always returns null. dispose detaches the node from the job's state
 * by compare-and-set. toString prints class name and identity, plus the job's identity.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public abstract class ShoppingLoanDocApprovalSubmitOutputData extends CompletionHandlerBase implements DisposeHandle, setDocOwner {
    /**
     * Must be set before dispose or toString is called; while it is null, both throw an
     * uninitialized-property exception.
     */
    public ShoppingLoanDocNbsmQueryOutput job;

    @Override
    public final getCampaignList RemoteActionCompatParcelizer() {
        return null;
    }

    @Override
    public final boolean v_() {
        return true;
    }

    // Removes this node from the job's state, retrying while the state changes concurrently.
    @Override
    public final void dispose() {
        ShoppingLoanDocNbsmQueryOutput job = this.job;
        if (job == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            job = null;
        }
        while (true) {
            Object state = job._state;
            // For a getWomenuFeeType state, it calls RemoteActionCompatParcelizer(job) and then
            // loops to read the state again.
            if (state instanceof getWomenuFeeType) {
                ((getWomenuFeeType) state).RemoteActionCompatParcelizer(job);
            } else if (state instanceof ShoppingLoanDocApprovalSubmitOutputData) {
                // A different node of this type holds the state, so this node is not there and
                // there is nothing to remove.
                if (state != this) {
                    return;
                }
                // Swaps the state from this node to ShoppingLoanDocApprovalPdfOutput.read(). If
                // another thread changes the state first, the swap fails and the loop retries.
                if (ShoppingLoanDocNbsmQueryOutput.read.compareAndSet(job, state, ShoppingLoanDocApprovalPdfOutput.read())) {
                    return;
                }
            } else {
                // For any other state, ResultReceiver() runs only when the state is a setDocOwner
                // with a non-null RemoteActionCompatParcelizer; either way the method then
                // returns.
                if ((state instanceof setDocOwner) && ((setDocOwner) state).RemoteActionCompatParcelizer() != null) {
                    ResultReceiver();
                }
                return;
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getRequestedDocumentCode.IconCompatParcelizer(this));
        stringBuilder.append('@');
        stringBuilder.append(getRequestedDocumentCode.RemoteActionCompatParcelizer(this));
        stringBuilder.append("[job@");
        ShoppingLoanDocNbsmQueryOutput job = this.job;
        if (job == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            job = null;
        }
        stringBuilder.append(getRequestedDocumentCode.RemoteActionCompatParcelizer(job));
        stringBuilder.append(']');
        return stringBuilder.toString();
    }
}
