/*
 * Observer for the Nbsm query result. While PaymentTimer is active it forwards the output to
 * handleNbsmQueryOutput, which reads the response header and flags to decide between an error and
 * the next service call. When the timer is inactive the value is dropped.
 */
package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.docapprovalpdf;

import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.docnbsmquery.ShoppingLoanDocNbsmQueryOutput;

import common.PaymentTimer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ShoppingLoanDocApprovalPdfActivity$DocNbsmQueryOutputHandler extends Lambda implements Function1 {
    final ShoppingLoanDocApprovalPdfActivity this$0;

    ShoppingLoanDocApprovalPdfActivity$DocNbsmQueryOutputHandler(ShoppingLoanDocApprovalPdfActivity shoppingLoanDocApprovalPdfActivity) {
        super(1);
        this.this$0 = shoppingLoanDocApprovalPdfActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A value of another type fails this cast.
        invoke((ShoppingLoanDocNbsmQueryOutput) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ShoppingLoanDocNbsmQueryOutput shoppingLoanDocNbsmQueryOutput) {
        PaymentTimer.Holder.getInstance();
        if (PaymentTimer.isActive()) {
            ShoppingLoanDocApprovalPdfActivity shoppingLoanDocApprovalPdfActivity = this.this$0;
            // The null check runs only while the timer is active; at that point a null output
            // throws rather than reaching the handler.
            Intrinsics.checkNotNullExpressionValue(shoppingLoanDocNbsmQueryOutput, "");
            ShoppingLoanDocApprovalPdfActivity.handleNbsmQueryOutput(shoppingLoanDocApprovalPdfActivity, shoppingLoanDocNbsmQueryOutput);
        }
    }
}
