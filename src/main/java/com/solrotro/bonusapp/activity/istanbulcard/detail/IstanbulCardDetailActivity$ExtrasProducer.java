/*
 * Supplies CreationExtras for the activity's ViewModelLazy. It uses the wrapped producer's extras
 * when the producer exists and returns non-null, and otherwise falls back to the activity's
 * default creation extras, which must not be null.
 */
package com.solrotro.bonusapp.activity.istanbulcard.detail;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IstanbulCardDetailActivity$ExtrasProducer extends Lambda implements Function0 {
    final Function0 val$extrasProducer;
    final ComponentActivity val$activity;

    @Override
    public final Object invoke() {
        CreationExtras extras;
        Function0 extrasProducer = this.val$extrasProducer;
        // The activity builds this with a null producer, so in the shown code the default extras
        // are always the ones returned.
        if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
            extras = this.val$activity.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "");
        }
        return extras;
    }

    public IstanbulCardDetailActivity$ExtrasProducer(Function0 extrasProducer, ComponentActivity componentActivity) {
        super(0);
        this.val$extrasProducer = extrasProducer;
        this.val$activity = componentActivity;
    }
}
