/*
 * Supplies the CreationExtras that ViewModelLazy uses when it first builds the ViewModel. Extras
 * from the optional producer are used when that producer exists and returns non-null. Otherwise
 * the activity's default extras are used, and GpayDetailTabActivity always takes that path because
 * it passes null as the producer.
 */
package com.solrotro.bonusapp.activity.bonuspay;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GpayDetailTabActivity$extrasProducer extends Lambda implements Function0 {
    final Function0 val$extrasProducer;
    final ComponentActivity val$activity;

    @Override
    public final Object invoke() {
        Function0 producer = val$extrasProducer;
        CreationExtras extras;
        if (producer != null) {
            extras = (CreationExtras) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        // checkNotNullExpressionValue throws if the platform hands back null here.
        extras = val$activity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(extras, "");
        return extras;
    }

    public GpayDetailTabActivity$extrasProducer(Function0 extrasProducer, ComponentActivity activity) {
        super(0);
        val$extrasProducer = extrasProducer;
        val$activity = activity;
    }
}
