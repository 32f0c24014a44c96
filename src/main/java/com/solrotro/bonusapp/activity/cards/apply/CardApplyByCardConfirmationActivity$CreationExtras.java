/*
 * Supplies the CreationExtras used when the confirmation screen's view model is built. invoke
 * first asks the optional producer. If there is no producer, or it returns null, it falls back to
 * the activity's default extras and throws if those are null. The confirmation activity passes a
 * null producer, so it always gets the activity's defaults.
 */
package com.solrotro.bonusapp.activity.cards.apply;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardApplyByCardConfirmationActivity$CreationExtras extends Lambda implements Function0 {
    final Function0 extrasProducer;
    final ComponentActivity activity;

    @Override
    public final Object invoke() {
        Function0 producer = this.extrasProducer;
        CreationExtras extras = producer != null ? (CreationExtras) producer.invoke() : null;
        if (extras != null) {
            return extras;
        }
        CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "");
        return defaultViewModelCreationExtras;
    }

    public CardApplyByCardConfirmationActivity$CreationExtras(Function0 producer, ComponentActivity componentActivity) {
        super(0);
        this.extrasProducer = producer;
        this.activity = componentActivity;
    }
}
