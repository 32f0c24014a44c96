/*
 * Hands the confirmation view model's ViewModelLazy the activity's default
 * ViewModelProvider.Factory. The factory is read from the activity on each invoke, not captured
 * when the lambda is built.
 */
package com.solrotro.bonusapp.activity.qrpay.fast;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Supplies the activity's default view model factory for the payment confirmation view model
public final class BaseFastActivity$ConfirmationFactoryProducer extends Lambda implements Function0 {
    final ComponentActivity activity;

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        // A null factory fails here with NullPointerException and never reaches ViewModelLazy.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "");
        return defaultViewModelProviderFactory;
    }

    public BaseFastActivity$ConfirmationFactoryProducer(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
