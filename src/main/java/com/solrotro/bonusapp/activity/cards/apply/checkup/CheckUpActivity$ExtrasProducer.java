/*
 * Supplies the CreationExtras used when the activity's view model is first created. The optional
 * supplier is asked first and its result is used when non-null. Otherwise the owner's default
 * creation extras are returned.
 */
package com.solrotro.bonusapp.activity.cards.apply.checkup;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckUpActivity$ExtrasProducer extends Lambda implements Function0 {
    final Function0 supplier;
    final ComponentActivity owner;

    @Override
    public final Object invoke() {
        Function0 producer = this.supplier;
        CreationExtras extras;
        // CheckUpActivity constructs this with a null supplier, so in that use it always falls
        // back to the owner's default extras.
        if (producer != null) {
            extras = (CreationExtras) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        extras = this.owner.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(extras, "");
        return extras;
    }

    public CheckUpActivity$ExtrasProducer(Function0 extrasProducer, ComponentActivity componentActivity) {
        super(0);
        this.supplier = extrasProducer;
        this.owner = componentActivity;
    }
}
