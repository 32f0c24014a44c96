/*
 * Builds the CreationExtras that the confirmation view model's ViewModelLazy needs. invoke asks
 * the wrapped producer first and returns its result when that result is non-null. Otherwise it
 * returns the activity's default extras. BaseFastActivity passes null as the wrapped producer, so
 * in that use invoke returns the defaults.
 */
package com.solrotro.bonusapp.activity.qrpay.fast;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Supplies creation extras for the payment confirmation view model, falling back to the activity's defaults
public final class BaseFastActivity$ConfirmationExtrasProducer extends Lambda implements Function0 {
    final Function0 $extrasProducer;
    final ComponentActivity activity;

    @Override
    public final Object invoke() {
        Function0 settxndate = this.$extrasProducer;
        // A null producer and a producer that returns null are handled the same way: both fall
        // through to the activity defaults.
        CreationExtras performstop = settxndate != null ? (CreationExtras) settxndate.invoke() : null;
        if (performstop != null) {
            return performstop;
        }
        CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        // Throws NullPointerException instead of handing null to ViewModelLazy, so invoke never
        // returns null.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "");
        return defaultViewModelCreationExtras;
    }

    public BaseFastActivity$ConfirmationExtrasProducer(Function0 settxndate, ComponentActivity componentActivity) {
        // Arity zero, matching Function0's no-argument invoke.
        super(0);
        this.$extrasProducer = settxndate;
        this.activity = componentActivity;
    }
}
