/*
 * Returns the activity's ViewModelStore on each invoke. The view model built through ViewModelLazy
 * in FastQRPayDetailActivity is therefore kept in that activity's store and lives as long as the
 * store does. A null store makes the Kotlin null check throw.
 */
package com.solrotro.bonusapp.activity.qrpay.fast;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FastQRPayDetailActivity$ViewModelStoreGetter extends Lambda implements Function0 {

    final ComponentActivity val$activity;

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = val$activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "");
        return viewModelStore;
    }

    public FastQRPayDetailActivity$ViewModelStoreGetter(ComponentActivity componentActivity) {
        super(0);
        val$activity = componentActivity;
    }
}
