package o;

final class ShoppingLoanDocApprovalSubmitOutput extends AppCampaignListWithHeaderOutput {
    private final setBonusUsageInd<setMerchantCity> continuation;

    public ShoppingLoanDocApprovalSubmitOutput(setCampaign campaign, TrxDetail20Output<? super getModulFlowType, ? super setBonusUsageInd<? super setMerchantCity>, ?> block) {
        super(campaign, false);
        // The coroutine is created once, uninterrupted by an interceptor, and held until the start
        // hook runs.
        this.continuation = setThreeDFlag.createCoroutineUnintercepted(block, this, (setBonusUsageInd) this);
    }

    @Override
    protected final void createFullyDrawnExecutor() {
        setBonusUsageInd<setMerchantCity> continuation = this.continuation;
        setBonusUsageInd<setMerchantCity> completion = (setBonusUsageInd) this;
        try {
            setBonusUsageInd intercepted = setThreeDFlag.intercepted(continuation);
            getTxnCurrencyType.ResultReceiver read = getTxnCurrencyType.read;
            setTarget.RemoteActionCompatParcelizer(intercepted, getTxnCurrencyType.constructor_impl(setMerchantCity.ResultReceiver));
        } catch (Throwable th) {
            getTxnCurrencyType.ResultReceiver read2 = getTxnCurrencyType.read;
            completion.resumeWith(getTxnCurrencyType.constructor_impl(setAmountAvailable.createFailure(th)));
            throw th;
        }
    }
}
