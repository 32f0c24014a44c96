/*
 * Supplies the activity's ViewModelStore to ViewModelLazy, so the view model is kept in that
 * activity's store and shared by every access.
 */
package com.solrotro.bonusapp.activity.istanbulcard.detail;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IstanbulCardDetailActivity$StoreProducer extends Lambda implements Function0 {
    final ComponentActivity val$activity;

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.val$activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "");
        return viewModelStore;
    }

    /**
     * Runs from the activity's field initializer, so it only stores the reference and reads
     * nothing yet.
     */
    public IstanbulCardDetailActivity$StoreProducer(ComponentActivity componentActivity) {
        super(0);
        this.val$activity = componentActivity;
    }
}
