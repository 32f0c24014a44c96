package com.solrotro.bonusapp.activity.istanbulcard.detail;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;
import support.LambdaBase;
import support.ModelCreationExtras;
import support.ValueProducer;

public final class IstanbulCardDetailActivity$ExtrasProducer extends LambdaBase implements ValueProducer {
    final ValueProducer val$extrasProducer;
    final ComponentActivity val$activity;

    /**
     * Uses the given producer's extras when it exists and returns non-null. Otherwise it falls
     * back to the activity's default creation extras. The activity passes null, so the defaults
     * are used.
     */
    @Override
    public final Object invoke() {
        ModelCreationExtras extras;
        ValueProducer extrasProducer = this.val$extrasProducer;
        if (extrasProducer == null || (extras = (ModelCreationExtras) extrasProducer.invoke()) == null) {
            extras = this.val$activity.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "");
        }
        return extras;
    }

    public IstanbulCardDetailActivity$ExtrasProducer(ValueProducer extrasProducer, ComponentActivity componentActivity) {
        super(0);
        this.val$extrasProducer = extrasProducer;
        this.val$activity = componentActivity;
    }
}
