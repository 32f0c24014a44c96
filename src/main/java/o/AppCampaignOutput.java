/*
 * When invoked, settles the stored continuation from the final state of the object in the
 * inherited write field. The Throwable passed in is not used; a setDefaultPaymentDate state
 * resumes with a failure carrying its read value, and any other state resumes with a success built
 * by ShoppingLoanDocApprovalPdfOutput.read.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class AppCampaignOutput<T> extends ShoppingLoanDocApprovalSubmitOutputData {
    private final getMaxVade<T> continuation;

    @Override
    public final Object invoke(Object obj) {
        ResultReceiver((Throwable) obj);
        return Unit.INSTANCE;
    }

    public AppCampaignOutput(getMaxVade<? super T> continuation) {
        this.continuation = (getMaxVade<T>) continuation;
    }

    @Override
    public final void ResultReceiver(Throwable th) {
        Object obj;
        ShoppingLoanDocNbsmQueryOutput shoppingLoanDocNbsmQueryOutput = this.write;
        // write must be set first; the Kotlin helper throws, so the null assignment below it never
        // runs.
        if (shoppingLoanDocNbsmQueryOutput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            shoppingLoanDocNbsmQueryOutput = null;
        }
        // Each getWomenuFeeType found in _state is handed the owner, then _state is re-read until
        // it holds something else.
        while (true) {
            obj = shoppingLoanDocNbsmQueryOutput._state;
            if (!(obj instanceof getWomenuFeeType)) {
                break;
            }
            ((getWomenuFeeType) obj).RemoteActionCompatParcelizer(shoppingLoanDocNbsmQueryOutput);
        }
        // When getValidityDate.ResultReceiver() is true, a setDocOwner state is treated as
        // impossible.
        if (!getValidityDate.ResultReceiver() || !(obj instanceof setDocOwner)) {
            if (obj instanceof setDefaultPaymentDate) {
                setBonusUsageInd<T> cont = (setBonusUsageInd) this.continuation;
                getTxnCurrencyType.ResultReceiver resultType = getTxnCurrencyType.read;
                cont.resumeWith(getTxnCurrencyType.constructor_impl(setAmountAvailable.createFailure(((setDefaultPaymentDate) obj).read)));
                return;
            }
            setBonusUsageInd<T> cont = (setBonusUsageInd) this.continuation;
            getTxnCurrencyType.ResultReceiver resultType = getTxnCurrencyType.read;
            cont.resumeWith(getTxnCurrencyType.constructor_impl(ShoppingLoanDocApprovalPdfOutput.read(obj)));
            return;
        }
        throw new AssertionError();
    }
}
