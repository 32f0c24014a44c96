/*
 * Wraps an activity's default ViewModelProvider.Factory in a no-argument function and reads it
 * each time invoke runs, not at construction. The ViewModelLazy in FastQRPayDetailActivity calls
 * it when the view model is first requested. A null factory fails the Kotlin null check with an
 * exception.
 */
package com.solrotro.bonusapp.activity.qrpay.fast;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FastQRPayDetailActivity$DefaultViewModelProviderFactoryGetter extends Lambda implements Function0 {

    final ComponentActivity val$activity;

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = val$activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "");
        return defaultViewModelProviderFactory;
    }

    public FastQRPayDetailActivity$DefaultViewModelProviderFactoryGetter(ComponentActivity componentActivity) {
        super(0);
        val$activity = componentActivity;
    }
}
