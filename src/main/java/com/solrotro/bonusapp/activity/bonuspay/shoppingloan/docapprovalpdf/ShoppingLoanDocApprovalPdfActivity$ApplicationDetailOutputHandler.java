package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.docapprovalpdf;

import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.applicationdetail.ShoppingLoanApplicationDetailOutput;

import common.ArityLambda;
import common.SingleArgFunction;
import common.UnitValue;

/**
 * Forwards the value unchanged, null included. handleApplicationDetailOutput ignores a null output
 * or one without responseData, and it does its own session check.
 */
final class ShoppingLoanDocApprovalPdfActivity$ApplicationDetailOutputHandler extends ArityLambda implements SingleArgFunction {
    final ShoppingLoanDocApprovalPdfActivity this$0;

    ShoppingLoanDocApprovalPdfActivity$ApplicationDetailOutputHandler(ShoppingLoanDocApprovalPdfActivity shoppingLoanDocApprovalPdfActivity) {
        super(1);
        this.this$0 = shoppingLoanDocApprovalPdfActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((ShoppingLoanApplicationDetailOutput) obj);
        return UnitValue.INSTANCE;
    }

    public final void invoke(ShoppingLoanApplicationDetailOutput shoppingLoanApplicationDetailOutput) {
        ShoppingLoanDocApprovalPdfActivity.handleApplicationDetailOutput(this.this$0, shoppingLoanApplicationDetailOutput);
    }
}
