package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.docapprovalpdf;

import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.docnbsmquery.ShoppingLoanDocNbsmQueryOutput;

import common.ArityLambda;
import common.SessionTimeoutManager;
import common.SingleArgFunction;
import common.UnitValue;
import kotlin.jvm.internal.Intrinsics;

/**
 * Refreshes the session state before acting, and drops the answer when the session is no longer
 * valid. A null output throws at the check instead of reaching handleNbsmQueryOutput, which reads
 * its header.
 */
final class ShoppingLoanDocApprovalPdfActivity$DocNbsmQueryOutputHandler extends ArityLambda implements SingleArgFunction {
    final ShoppingLoanDocApprovalPdfActivity this$0;

    ShoppingLoanDocApprovalPdfActivity$DocNbsmQueryOutputHandler(ShoppingLoanDocApprovalPdfActivity shoppingLoanDocApprovalPdfActivity) {
        super(1);
        this.this$0 = shoppingLoanDocApprovalPdfActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((ShoppingLoanDocNbsmQueryOutput) obj);
        return UnitValue.INSTANCE;
    }

    public final void invoke(ShoppingLoanDocNbsmQueryOutput shoppingLoanDocNbsmQueryOutput) {
        SessionTimeoutManager.INSTANCE.refresh();
        if (SessionTimeoutManager.isSessionValid()) {
            ShoppingLoanDocApprovalPdfActivity shoppingLoanDocApprovalPdfActivity = this.this$0;
            Intrinsics.checkNotNullExpressionValue(shoppingLoanDocNbsmQueryOutput, "");
            ShoppingLoanDocApprovalPdfActivity.handleNbsmQueryOutput(shoppingLoanDocApprovalPdfActivity, shoppingLoanDocNbsmQueryOutput);
        }
    }
}
