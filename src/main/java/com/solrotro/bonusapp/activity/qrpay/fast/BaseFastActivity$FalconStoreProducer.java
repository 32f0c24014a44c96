/*
 * Gives VMFastFalcon's ViewModelLazy the activity's ViewModelStore. The Falcon view model
 * therefore lives as long as the activity's store and survives configuration changes.
 */
package com.solrotro.bonusapp.activity.qrpay.fast;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Supplies the activity's view model store for the falcon view model
public final class BaseFastActivity$FalconStoreProducer extends Lambda implements Function0 {
    final ComponentActivity activity;

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        // A null store throws NullPointerException rather than being returned.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "");
        return viewModelStore;
    }

    public BaseFastActivity$FalconStoreProducer(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
