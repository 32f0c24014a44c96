/*
 * Runs a suspendable block under the completion's context merged with a given context, returning
 * either the block's result or the suspension marker. The merged context is checked for a failed
 * job first. Then one of three paths runs: an unchanged context runs the block directly; a
 * differing setCategory.IconCompatParcelizer element starts a separate coroutine and waits for its
 * decision; otherwise the block runs in place while a setWomenuFeeType state is swapped in and
 * restored.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ContinuationRunner {

    /**
     * Runs the block in the continuation's context combined with the given context.
     */
    public static final <T> Object runWithContext(CoroutineContextCompat context, TwoArgFunction<? super getModulFlowType, ? super setBonusUsageInd<? super T>, ? extends Object> block, setBonusUsageInd<? super T> completion) {
        try {
            Object initSuccess;
            CoroutineContextCompat oldContext = completion.getContext();
            // The fold result picks the merge: FALSE uses plain plus, TRUE routes through
            // getLimitAmount.ResultReceiver.
            Object fold = context.fold(Boolean.FALSE, (TwoArgFunction) getLimitAmount$RemoteActionCompatParcelizer.ResultReceiver);
            int i = 0;
            CoroutineContextCompat addedContext;
            if (!((Boolean) fold).booleanValue()) {
                addedContext = oldContext.plus(context);
            } else {
                addedContext = getLimitAmount.ResultReceiver(oldContext, context, false);
            }
            setKeyValue job = (setKeyValue) addedContext.get(setKeyValue.ResultReceiver_3);
            // A job in the merged context that fails its write check makes the call throw that
            // job's exception before the block ever runs.
            if (job != null && !job.write()) {
                throw job._access$001();
            }
            // Identity comparison: this fast path runs only when merging returned the completion's
            // own context object.
            if (addedContext == oldContext) {
                setWomenuEnrollmentType undispatchedCoroutine = new setWomenuEnrollmentType(addedContext, completion);
                initSuccess = CampaignCardListWithHeaderOutput.write(undispatchedCoroutine, undispatchedCoroutine, block);
            } else if (!Intrinsics.areEqual(addedContext.get(setCategory.IconCompatParcelizer), oldContext.get(setCategory.IconCompatParcelizer))) {
                getExpiryDate coroutine = new getExpiryDate(addedContext, completion);
                getCardEnrollmentInd.RemoteActionCompatParcelizer(block, coroutine, (setBonusUsageInd) coroutine, null);
                // Decision loop: 0 means undecided, so a compare-and-set from 0 to 1 claims
                // suspension; 2 means the coroutine already finished and its state is read below;
                // any other value throws. A failed compare-and-set re-reads the decision.
                while (true) {
                    int decision = coroutine._decision;
                    if (decision != 0) {
                        if (decision != 2) {
                            throw new IllegalStateException("Already suspended".toString());
                        }
                        break;
                    }
                    if (getExpiryDate.write.compareAndSet(coroutine, 0, 1)) {
                        i = 1;
                        break;
                    }
                }
                if (i != 0) {
                    initSuccess = setThreeDFlag.getCOROUTINE_SUSPENDED();
                } else {
                    // Repeats until the state is no longer a getWomenuFeeType, calling its
                    // RemoteActionCompatParcelizer on the coroutine each round, then unwraps the
                    // state; a setDefaultPaymentDate result carries an exception that is rethrown.
                    while (true) {
                        Object state = coroutine._state;
                        if (!(state instanceof getWomenuFeeType)) {
                            initSuccess = ShoppingLoanDocApprovalPdfOutput.read(state);
                            if (initSuccess instanceof setDefaultPaymentDate) {
                                throw ((setDefaultPaymentDate) initSuccess).read;
                            }
                            break;
                        }
                        ((getWomenuFeeType) state).RemoteActionCompatParcelizer(coroutine);
                    }
                }
            } else {
                getButtonFollowInd scopeCoroutine = new getButtonFollowInd(addedContext, completion);
                // The previous value is restored in finally, so it is put back even when the block
                // throws.
                Object previousState = setWomenuFeeType.read(addedContext, null);
                try {
                    initSuccess = CampaignCardListWithHeaderOutput.write(scopeCoroutine, scopeCoroutine, block);
                } finally {
                    setWomenuFeeType.write(addedContext, previousState);
                }
            }
            // On suspension the completion is passed to the probe hook before the marker is
            // returned.
            if (initSuccess == setThreeDFlag.getCOROUTINE_SUSPENDED()) {
                getProductBonusUsageInd.probeCoroutineSuspended(completion);
            }
            return initSuccess;
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the type parameter lets a checked throwable escape without a
        // throws clause; this method never returns normally.
        throw (T) thrown;
    }
}
