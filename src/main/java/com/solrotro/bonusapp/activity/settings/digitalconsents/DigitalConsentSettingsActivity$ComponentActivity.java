/*
 * Supplies the CreationExtras used when the activity's view model is created. It returns the
 * producer's extras when a producer is present and gives a non-null result, and otherwise falls
 * back to the activity's default creation extras. The activity constructs it with a null producer,
 * so there the default extras are always used.
 */
package com.solrotro.bonusapp.activity.settings.digitalconsents;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DigitalConsentSettingsActivity$ComponentActivity extends Lambda implements Function0 {
    final Function0 val$extrasProducer;
    final ComponentActivity val$activity;

    @Override
    public final Object invoke() {
        Function0 function0 = this.val$extrasProducer;
        CreationExtras extras;
        if (function0 != null) {
            extras = (CreationExtras) function0.invoke();
            if (extras != null) {
                return extras;
            }
        }
        extras = this.val$activity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(extras, "");
        return extras;
    }

    public DigitalConsentSettingsActivity$ComponentActivity(Function0 function0, ComponentActivity componentActivity) {
        super(0);
        this.val$extrasProducer = function0;
        this.val$activity = componentActivity;
    }
}
