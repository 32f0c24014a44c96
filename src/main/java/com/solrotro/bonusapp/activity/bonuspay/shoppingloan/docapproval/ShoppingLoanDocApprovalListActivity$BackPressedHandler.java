/*
 * Holds one shared instance, INSTANCE, of a one-argument callback. The activity's onCreate
 * registers it as an enabled back-press handler, so its empty invoke runs instead of the default
 * back navigation.
 */
package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.docapproval;

import androidx.activity.OnBackPressedCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ShoppingLoanDocApprovalListActivity$BackPressedHandler extends Lambda implements Function1 {
    public static final ShoppingLoanDocApprovalListActivity$BackPressedHandler INSTANCE = new ShoppingLoanDocApprovalListActivity$BackPressedHandler();

    ShoppingLoanDocApprovalListActivity$BackPressedHandler() {
        super(1);
    }

    // Back presses are consumed without any action.
    @Override // common.Function1
    public final Object invoke(Object obj) {
        // The argument is the registered OnBackPressedCallback. A null argument throws from this
        // check before Unit is returned.
        Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "");
        return Unit.INSTANCE;
    }
}
