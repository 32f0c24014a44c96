/*
 * Observer body for the ViewModel's selected-tab LiveData: each new tab index is applied to the
 * tab strip's pager with a smooth scroll, posted to the main thread with a 100 ms delay. The
 * binding is read when the posted task runs, not when the value arrives, so it must be assigned by
 * then.
 */
package com.solrotro.bonusapp.activity.bonuspay;
import o.GpayDetailTabBinding;

import android.os.Handler;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GpayDetailTabActivity$onSelectedTabChanged extends Lambda implements Function1 {
    final GpayDetailTabActivity this$0;

    @Override
    public final Object invoke(Object value) {
        Integer selectedTab = (Integer) value;
        Handler handler = new Handler(Looper.getMainLooper());
        GpayDetailTabActivity activity = this$0;
        handler.postDelayed(() -> {
            Intrinsics.checkNotNullParameter(activity, "");
            GpayDetailTabBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding = null;
            }
            ViewPager pager = binding.tabStrip.pager;
            // A null tab value makes this throw inside the posted task, after invoke has already
            // returned Unit.
            Intrinsics.checkNotNullExpressionValue(selectedTab, "");
            pager.setCurrentItem(selectedTab.intValue(), true);
        }, 100L);
        return Unit.INSTANCE;
    }

    GpayDetailTabActivity$onSelectedTabChanged(GpayDetailTabActivity activity) {
        super(1);
        this$0 = activity;
    }
}
