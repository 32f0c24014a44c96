/*
 * Supplies the ViewModelStore that holds QrTxnListActivity's view model. invoke returns the
 * activity's own store, so the VMQrTxnList instance is scoped to, and shared within, that
 * activity.
 */
package com.solrotro.bonusapp.activity.qrpay;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QrTxnListActivity$StoreProducer extends Lambda implements Function0 {
    final ComponentActivity activity;

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        // A null store raises a NullPointerException here through Intrinsics.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "");
        return viewModelStore;
    }

    public QrTxnListActivity$StoreProducer(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
