/*
 * Supplies the CreationExtras that the activity's view-model lazy uses when it first builds its
 * view model. A producer given by the caller wins if it yields a non-null value; otherwise the
 * activity's default extras are used.
 */
package com.solrotro.bonusapp.activity.login.notification;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardPasswordActivity$CreationExtrasProvider extends Lambda implements Function0 {
    final Function0 val$extrasProducer;
    
    final ComponentActivity val$activity;
    
    public CardPasswordActivity$CreationExtrasProvider(final Function0 extrasProducer, final ComponentActivity activity) {
        super(0);
        this.val$extrasProducer = extrasProducer;
        this.val$activity = activity;
    }
    
    @Override
    public final Object invoke() {
        final Function0 extrasProducer = this.val$extrasProducer;
        CreationExtras defaultViewModelCreationExtras;
        // A null producer and a producer that returns null both fall through to the activity
        // defaults. CardPasswordActivity passes null, so it always gets the defaults.
        if (extrasProducer != null) {
            defaultViewModelCreationExtras = (CreationExtras) extrasProducer.invoke();
            if (defaultViewModelCreationExtras != null) {
                return defaultViewModelCreationExtras;
            }
        }
        defaultViewModelCreationExtras = this.val$activity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "");
        return defaultViewModelCreationExtras;
    }
}
