package com.solrotro.bonusapp.activity.cards.apply;

import androidx.activity.ComponentActivity;

import common.LambdaBase;
import common.ValueProducer;
import common.ViewModelCreationExtras;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies the view model's creation extras. The producer's extras are used when it returns
 * non-null, otherwise the activity's defaults. The activity passes a null producer, so its
 * defaults are always used.
 */
public final class CardApplyByCardConfirmationActivity$CreationExtras extends LambdaBase implements ValueProducer {
    final ValueProducer extrasProducer;
    final ComponentActivity activity;

    @Override
    public final Object invoke() {
        ValueProducer producer = this.extrasProducer;
        ViewModelCreationExtras extras = producer != null ? (ViewModelCreationExtras) producer.invoke() : null;
        if (extras != null) {
            return extras;
        }
        ViewModelCreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "");
        return defaultViewModelCreationExtras;
    }

    public CardApplyByCardConfirmationActivity$CreationExtras(ValueProducer producer, ComponentActivity componentActivity) {
        super(0);
        this.extrasProducer = producer;
        this.activity = componentActivity;
    }
}
