package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.docapproval;

import common.BackPressedCallback;
import common.Function1;
import common.Lambda;
import common.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * A stateless singleton, so one instance serves every registration.
 */
final class ShoppingLoanDocApprovalListActivity$BackPressedHandler extends Lambda implements Function1 {
    public static final ShoppingLoanDocApprovalListActivity$BackPressedHandler INSTANCE = new ShoppingLoanDocApprovalListActivity$BackPressedHandler();

    ShoppingLoanDocApprovalListActivity$BackPressedHandler() {
        super(1);
    }

    // Back presses are consumed without any action.
    @Override // common.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((BackPressedCallback) obj, "");
        return Unit.INSTANCE;
    }
}
