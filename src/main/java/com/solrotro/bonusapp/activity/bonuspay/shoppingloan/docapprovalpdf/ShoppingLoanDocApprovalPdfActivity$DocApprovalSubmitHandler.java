package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.docapprovalpdf;

import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.docapprovalsubmit.ShoppingLoanDocApprovalSubmitOutput;

import common.ArityLambda;
import common.SessionTimeoutManager;
import common.SingleArgFunction;
import common.UnitValue;

/**
 * Observer for a successful submit. It refreshes the session state first and moves on to the query
 * only while the session is still valid. Otherwise the result is dropped.
 */
final class ShoppingLoanDocApprovalPdfActivity$DocApprovalSubmitHandler extends ArityLambda implements SingleArgFunction {
    final ShoppingLoanDocApprovalPdfActivity this$0;

    ShoppingLoanDocApprovalPdfActivity$DocApprovalSubmitHandler(ShoppingLoanDocApprovalPdfActivity shoppingLoanDocApprovalPdfActivity) {
        super(1);
        this.this$0 = shoppingLoanDocApprovalPdfActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((ShoppingLoanDocApprovalSubmitOutput) obj);
        return UnitValue.INSTANCE;
    }

    public final void invoke(ShoppingLoanDocApprovalSubmitOutput shoppingLoanDocApprovalSubmitOutput) {
        SessionTimeoutManager.INSTANCE.refresh();
        if (SessionTimeoutManager.isSessionValid()) {
            ShoppingLoanDocApprovalPdfActivity.onDocApprovalSubmitted(this.this$0);
        }
    }
}
