/*
 * Hands ViewModelLazy the activity's ViewModelStore, which scopes VMGpayDetailTab to this activity
 * so the same instance comes back across configuration changes.
 */
package com.solrotro.bonusapp.activity.bonuspay;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GpayDetailTabActivity$storeProducer extends Lambda implements Function0 {
    final ComponentActivity val$activity;

    @Override
    public final Object invoke() {
        // getViewModelStore throws IllegalStateException if it is called before the activity is
        // attached to its application.
        ViewModelStore viewModelStore = val$activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "");
        return viewModelStore;
    }

    public GpayDetailTabActivity$storeProducer(ComponentActivity activity) {
        super(0);
        val$activity = activity;
    }
}
