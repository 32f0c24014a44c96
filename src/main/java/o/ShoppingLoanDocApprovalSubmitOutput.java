/*
 * A coroutine whose parent is built with false as its second argument. The constructor creates the
 * continuation for the block up front. createFullyDrawnExecutor later resumes the intercepted form
 * of that continuation with Unit.
 */
package o;

import kotlin.Unit;

final class ShoppingLoanDocApprovalSubmitOutput extends StandaloneCoroutine {
    private final setBonusUsageInd<Unit> continuation;

    public ShoppingLoanDocApprovalSubmitOutput(CoroutineContextCompat campaign, TwoArgFunction<? super getModulFlowType, ? super setBonusUsageInd<? super Unit>, ?> block) {
        super(campaign, false);
        // This object is passed as both the receiver and the completion, so the block's result
        // completes this coroutine.
        this.continuation = setThreeDFlag.createCoroutineUnintercepted(block, this, (setBonusUsageInd) this);
    }

    @Override
    protected final void createFullyDrawnExecutor() {
        setBonusUsageInd<Unit> continuation = this.continuation;
        setBonusUsageInd<Unit> completion = (setBonusUsageInd) this;
        try {
            setBonusUsageInd intercepted = setThreeDFlag.intercepted(continuation);
            getTxnCurrencyType.ResultReceiver read = getTxnCurrencyType.read;
            setTarget.RemoteActionCompatParcelizer(intercepted, getTxnCurrencyType.constructor_impl(Unit.INSTANCE));
        } catch (Throwable th) {
            getTxnCurrencyType.ResultReceiver read2 = getTxnCurrencyType.read;
            completion.resumeWith(getTxnCurrencyType.constructor_impl(setAmountAvailable.createFailure(th)));
            throw th;
        }
    }
}
