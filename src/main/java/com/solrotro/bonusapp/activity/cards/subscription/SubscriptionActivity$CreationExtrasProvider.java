/*
 * Supplies the CreationExtras used when the subscription view model is created. It returns what
 * the optional producer gives, and falls back to the activity's default creation extras when the
 * producer is null or returns null. SubscriptionActivity passes a null producer, so it always
 * takes the fallback.
 */
package com.solrotro.bonusapp.activity.cards.subscription;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionActivity$CreationExtrasProvider extends Lambda implements Function0 {
    final Function0 extrasProducer;
    final ComponentActivity activity;

    @Override
    public final Object invoke() {
        CreationExtras _default;
        Function0 date = this.extrasProducer;
        if (date != null && (_default = (CreationExtras) date.invoke()) != null) {
            return _default;
        }
        _default = this.activity.getDefaultViewModelCreationExtras();
        // The fallback must not be null; a null value fails here with an exception.
        Intrinsics.checkNotNullExpressionValue(_default, "");
        return _default;
    }

    public SubscriptionActivity$CreationExtrasProvider(Function0 function0, ComponentActivity activity) {
        super(0);
        this.extrasProducer = function0;
        this.activity = activity;
    }
}
