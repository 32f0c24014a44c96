package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.docapprovalpdf;

import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.docapproval.ShoppingLoanDocApprovalOutputData;

import common.ArityLambda;
import common.SingleArgFunction;
import common.UnitValue;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the document list answer on. A null value throws at the check instead of reaching the
 * handler. Unlike most handlers here, the session check happens inside handleDocApprovalOutput.
 */
final class ShoppingLoanDocApprovalPdfActivity$DocApprovalListOutputHandler extends ArityLambda implements SingleArgFunction {
    final ShoppingLoanDocApprovalPdfActivity this$0;

    ShoppingLoanDocApprovalPdfActivity$DocApprovalListOutputHandler(ShoppingLoanDocApprovalPdfActivity shoppingLoanDocApprovalPdfActivity) {
        super(1);
        this.this$0 = shoppingLoanDocApprovalPdfActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((ShoppingLoanDocApprovalOutputData) obj);
        return UnitValue.INSTANCE;
    }

    public final void invoke(ShoppingLoanDocApprovalOutputData shoppingLoanDocApprovalOutputData) {
        ShoppingLoanDocApprovalPdfActivity shoppingLoanDocApprovalPdfActivity = this.this$0;
        Intrinsics.checkNotNullExpressionValue(shoppingLoanDocApprovalOutputData, "");
        ShoppingLoanDocApprovalPdfActivity.handleDocApprovalOutput(shoppingLoanDocApprovalPdfActivity, shoppingLoanDocApprovalOutputData);
    }
}
