/*
 * Supplies the CreationExtras that a lazily created view model receives. An optional producer is
 * asked first, and when it is absent or returns null, the activity's default creation extras are
 * returned instead. The activity passes a null producer, so there the default extras are always
 * used.
 */
package com.solrotro.bonusapp.activity.payments.otherbanks;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OtherBankCardsOnboardingActivity$ExtrasProvider extends Lambda implements Function0 {
    /**
     * Optional source of extras; null means going straight to the activity defaults.
     */
    final Function0 extrasProducer;
    final ComponentActivity activity;

    /**
     * Constructor
     * */
    public OtherBankCardsOnboardingActivity$ExtrasProvider(final Function0 function0,
                                                           final ComponentActivity componentActivity) {
        super(0);
        extrasProducer = function0;
        activity = componentActivity;
    }

    /** CreationExtras provider */
    @Override
    public final CreationExtras invoke() {
        Function0 producer = extrasProducer;
        CreationExtras creationExtras;
        if (producer != null) {
            creationExtras = (CreationExtras) producer.invoke();
            if (creationExtras != null) {
                return creationExtras;
            }
        }
        creationExtras = activity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(creationExtras, "");
        return creationExtras;
    }
}
