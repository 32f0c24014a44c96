/*
 * Observer for the document-approval-list result. It hands each value to handleDocApprovalOutput,
 * which stores the kbfFlag and document list and finishes the activity while PaymentTimer is
 * active.
 */
package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.docapprovalpdf;

import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.docapproval.ShoppingLoanDocApprovalOutputData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ShoppingLoanDocApprovalPdfActivity$DocApprovalListOutputHandler extends Lambda implements Function1 {
    final ShoppingLoanDocApprovalPdfActivity this$0;

    ShoppingLoanDocApprovalPdfActivity$DocApprovalListOutputHandler(ShoppingLoanDocApprovalPdfActivity shoppingLoanDocApprovalPdfActivity) {
        super(1);
        this.this$0 = shoppingLoanDocApprovalPdfActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A value of another type fails this cast.
        invoke((ShoppingLoanDocApprovalOutputData) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ShoppingLoanDocApprovalOutputData shoppingLoanDocApprovalOutputData) {
        ShoppingLoanDocApprovalPdfActivity shoppingLoanDocApprovalPdfActivity = this.this$0;
        // A null value throws here and never reaches the handler; the error handlers, by contrast,
        // skip null quietly.
        Intrinsics.checkNotNullExpressionValue(shoppingLoanDocApprovalOutputData, "");
        ShoppingLoanDocApprovalPdfActivity.handleDocApprovalOutput(shoppingLoanDocApprovalPdfActivity, shoppingLoanDocApprovalOutputData);
    }
}
