/*
 * Observer for the Nbsm query error LiveData. It passes each non-null ErrorOutput to showError
 * with false and skips null.
 */
package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.docapprovalpdf;

import com.solrotro.bonusapp.base.output.ErrorOutput;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ShoppingLoanDocApprovalPdfActivity$DocNbsmQueryErrorHandler extends Lambda implements Function1 {
    final ShoppingLoanDocApprovalPdfActivity this$0;

    ShoppingLoanDocApprovalPdfActivity$DocNbsmQueryErrorHandler(ShoppingLoanDocApprovalPdfActivity shoppingLoanDocApprovalPdfActivity) {
        super(1);
        this.this$0 = shoppingLoanDocApprovalPdfActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast and Unit return adapt this to the untyped Function1 contract.
        invoke((ErrorOutput) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ErrorOutput errorOutput) {
        if (errorOutput != null) {
            this.this$0.showError(errorOutput, false);
        }
    }
}
