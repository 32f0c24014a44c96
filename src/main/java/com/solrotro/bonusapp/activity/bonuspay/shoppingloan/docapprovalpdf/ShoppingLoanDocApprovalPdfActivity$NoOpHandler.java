/*
 * Body for the activity's back-press callback. It only checks that the callback argument is
 * non-null and does nothing else. It is a single shared instance, so every registration uses the
 * same object.
 */
package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.docapprovalpdf;

import androidx.activity.OnBackPressedCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ShoppingLoanDocApprovalPdfActivity$NoOpHandler extends Lambda implements Function1 {
    /**
     * Keeps no state, so the one instance can serve every activity.
     */
    public static final ShoppingLoanDocApprovalPdfActivity$NoOpHandler INSTANCE = new ShoppingLoanDocApprovalPdfActivity$NoOpHandler();

    ShoppingLoanDocApprovalPdfActivity$NoOpHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((OnBackPressedCallback) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(OnBackPressedCallback backCallback) {
        // Besides this null check the body does nothing. Because onCreate registers the callback
        // as enabled, a system back press is consumed and leaves the screen as it is.
        Intrinsics.checkNotNullParameter(backCallback, "");
    }
}
