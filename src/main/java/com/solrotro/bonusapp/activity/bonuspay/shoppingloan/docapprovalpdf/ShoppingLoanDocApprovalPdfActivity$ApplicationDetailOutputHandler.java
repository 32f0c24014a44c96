/*
 * Observer callback for the application-detail result LiveData. It forwards every value, null
 * included, to handleApplicationDetailOutput, which does nothing when the output or its response
 * data is null. It is registered in onContentReady through a FunctionObserverWrapper.
 */
package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.docapprovalpdf;

import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.applicationdetail.ShoppingLoanApplicationDetailOutput;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ShoppingLoanDocApprovalPdfActivity$ApplicationDetailOutputHandler extends Lambda implements Function1 {
    final ShoppingLoanDocApprovalPdfActivity this$0;

    ShoppingLoanDocApprovalPdfActivity$ApplicationDetailOutputHandler(ShoppingLoanDocApprovalPdfActivity shoppingLoanDocApprovalPdfActivity) {
        super(1);
        this.this$0 = shoppingLoanDocApprovalPdfActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Casts the untyped argument and returns Unit so LiveData can call this as a plain
        // Function1.
        invoke((ShoppingLoanApplicationDetailOutput) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ShoppingLoanApplicationDetailOutput shoppingLoanApplicationDetailOutput) {
        ShoppingLoanDocApprovalPdfActivity.handleApplicationDetailOutput(this.this$0, shoppingLoanApplicationDetailOutput);
    }
}
