/*
 * Supplies the CreationExtras used when the view model is created. invoke prefers a non-null
 * result from the delegate and otherwise falls back to the activity's default creation extras.
 */
package com.solrotro.bonusapp.activity.qrpay;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QrTxnListActivity$ExtrasProducer extends Lambda implements Function0 {
    final Function0 delegate;
    final ComponentActivity activity;

    @Override
    public final Object invoke() {
        CreationExtras extras = null;

        // The delegate is used only when it is non-null and returns non-null. QrTxnListActivity
        // passes a null delegate, so there the activity's defaults are always used.
        if (!(delegate == null || (extras = (CreationExtras) delegate.invoke()) == null)) return extras;

        extras = this.activity.getDefaultViewModelCreationExtras();
        // Throws a NullPointerException through Intrinsics if the activity gives no default
        // extras.
        Intrinsics.checkNotNullExpressionValue(extras, "");
        return extras;
    }

    public QrTxnListActivity$ExtrasProducer(Function0 producer, ComponentActivity componentActivity) {
        super(0);
        this.delegate = producer;
        this.activity = componentActivity;
    }
}
