/*
 * Observer body for the ViewModel's tab-loaded LiveData: it makes the loan tab view clickable
 * exactly when the value is true. The activity's selectLoanTabIfClickable checks that flag, so
 * while it is false the loan tab cannot be selected through that helper.
 */
package com.solrotro.bonusapp.activity.bonuspay;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GpayDetailTabActivity$onTabLoadedChanged extends Lambda implements Function1 {
    final GpayDetailTabActivity this$0;

    @Override
    public final Object invoke(Object value) {
        Boolean loaded = (Boolean) value;
        View loanTabView = GpayDetailTabActivity.getLoanTabView(this$0);
        if (loanTabView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            loanTabView = null;
        }
        Intrinsics.checkNotNullExpressionValue(loaded, "");
        loanTabView.setClickable(loaded);
        return Unit.INSTANCE;
    }

    GpayDetailTabActivity$onTabLoadedChanged(GpayDetailTabActivity activity) {
        super(1);
        this$0 = activity;
    }
}
