/*
 * Returns the activity's default ViewModelProvider.Factory, which ViewModelLazy uses to build
 * VMGpayDetailTab on first access. The factory is fetched each time invoke runs, not captured by
 * the constructor, so only the activity reference has to exist up front.
 */
package com.solrotro.bonusapp.activity.bonuspay;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GpayDetailTabActivity$factoryProducer extends Lambda implements Function0 {
    final ComponentActivity val$activity;

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = val$activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "");
        return defaultViewModelProviderFactory;
    }

    public GpayDetailTabActivity$factoryProducer(ComponentActivity activity) {
        super(0);
        val$activity = activity;
    }
}
