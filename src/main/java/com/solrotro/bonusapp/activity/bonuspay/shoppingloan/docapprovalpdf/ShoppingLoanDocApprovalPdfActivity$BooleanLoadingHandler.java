package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.docapprovalpdf;

import common.ArityLambda;
import common.SingleArgFunction;
import common.UnitValue;

/**
 * Mirrors isServiceCalling onto the loading indicator, and null leaves it unchanged. The WebView
 * also hides loading when a page finishes.
 */
final class ShoppingLoanDocApprovalPdfActivity$BooleanLoadingHandler extends ArityLambda implements SingleArgFunction {
    final ShoppingLoanDocApprovalPdfActivity this$0;

    ShoppingLoanDocApprovalPdfActivity$BooleanLoadingHandler(ShoppingLoanDocApprovalPdfActivity shoppingLoanDocApprovalPdfActivity) {
        super(1);
        this.this$0 = shoppingLoanDocApprovalPdfActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((Boolean) obj);
        return UnitValue.INSTANCE;
    }

    public final void invoke(Boolean bool) {
        if (bool != null) {
            if (bool.booleanValue()) {
                this.this$0.showLoading();
            } else {
                this.this$0.hideLoading();
            }
        }
    }
}
