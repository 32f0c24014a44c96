/*
 * Observer for the view model's isServiceCalling flag. true shows the loading indicator, false
 * hides it, and null leaves it as it is.
 */
package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.docapprovalpdf;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ShoppingLoanDocApprovalPdfActivity$BooleanLoadingHandler extends Lambda implements Function1 {
    final ShoppingLoanDocApprovalPdfActivity this$0;

    ShoppingLoanDocApprovalPdfActivity$BooleanLoadingHandler(ShoppingLoanDocApprovalPdfActivity shoppingLoanDocApprovalPdfActivity) {
        super(1);
        this.this$0 = shoppingLoanDocApprovalPdfActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Boolean value fails this cast.
        invoke((Boolean) obj);
        return Unit.INSTANCE;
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
