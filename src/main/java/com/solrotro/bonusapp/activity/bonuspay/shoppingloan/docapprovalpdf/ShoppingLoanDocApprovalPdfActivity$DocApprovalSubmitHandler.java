/*
 * Observer for the approval-submit result. If PaymentTimer reports active, it moves the flow on to
 * the Nbsm query via onDocApprovalSubmitted; when the timer is inactive nothing happens.
 */
package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.docapprovalpdf;

import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.docapprovalsubmit.ShoppingLoanDocApprovalSubmitOutput;

import common.PaymentTimer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ShoppingLoanDocApprovalPdfActivity$DocApprovalSubmitHandler extends Lambda implements Function1 {
    final ShoppingLoanDocApprovalPdfActivity this$0;

    ShoppingLoanDocApprovalPdfActivity$DocApprovalSubmitHandler(ShoppingLoanDocApprovalPdfActivity shoppingLoanDocApprovalPdfActivity) {
        super(1);
        this.this$0 = shoppingLoanDocApprovalPdfActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A value of another type fails this cast.
        invoke((ShoppingLoanDocApprovalSubmitOutput) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ShoppingLoanDocApprovalSubmitOutput shoppingLoanDocApprovalSubmitOutput) {
        PaymentTimer.Holder.getInstance();
        // The submit output itself is never read; whether the flow continues depends only on the
        // timer's state.
        if (PaymentTimer.isActive()) {
            ShoppingLoanDocApprovalPdfActivity.onDocApprovalSubmitted(this.this$0);
        }
    }
}
