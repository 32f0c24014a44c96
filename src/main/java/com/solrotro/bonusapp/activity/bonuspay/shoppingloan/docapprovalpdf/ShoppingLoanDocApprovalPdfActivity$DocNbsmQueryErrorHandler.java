package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.docapprovalpdf;

import com.solrotro.bonusapp.base.output.ErrorOutput;

import common.ArityLambda;
import common.SingleArgFunction;
import common.UnitValue;

/**
 * Shows a query error. The value stays in the view model's LiveData, and onConfirmClicked reads it
 * to retry the query on the last document.
 */
final class ShoppingLoanDocApprovalPdfActivity$DocNbsmQueryErrorHandler extends ArityLambda implements SingleArgFunction {
    final ShoppingLoanDocApprovalPdfActivity this$0;

    ShoppingLoanDocApprovalPdfActivity$DocNbsmQueryErrorHandler(ShoppingLoanDocApprovalPdfActivity shoppingLoanDocApprovalPdfActivity) {
        super(1);
        this.this$0 = shoppingLoanDocApprovalPdfActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((ErrorOutput) obj);
        return UnitValue.INSTANCE;
    }

    public final void invoke(ErrorOutput errorOutput) {
        if (errorOutput != null) {
            this.this$0.showErrorOutput(errorOutput, false);
        }
    }
}
