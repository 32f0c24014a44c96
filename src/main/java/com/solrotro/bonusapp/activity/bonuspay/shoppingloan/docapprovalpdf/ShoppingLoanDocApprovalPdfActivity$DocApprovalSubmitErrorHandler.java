package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.docapprovalpdf;

import com.solrotro.bonusapp.base.output.ErrorOutput;

import common.ArityLambda;
import common.SingleArgFunction;
import common.UnitValue;

/**
 * Shows a submit error with false as the second argument, unlike the decline path, which passes
 * true. A null value is ignored.
 */
final class ShoppingLoanDocApprovalPdfActivity$DocApprovalSubmitErrorHandler extends ArityLambda implements SingleArgFunction {
    final ShoppingLoanDocApprovalPdfActivity this$0;

    ShoppingLoanDocApprovalPdfActivity$DocApprovalSubmitErrorHandler(ShoppingLoanDocApprovalPdfActivity shoppingLoanDocApprovalPdfActivity) {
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
