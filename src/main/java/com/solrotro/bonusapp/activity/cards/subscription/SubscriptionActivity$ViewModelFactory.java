/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked. The activity's
 * ViewModelLazy calls it to build VMSubscription the first time the view model is requested. The
 * not-null check makes a missing factory fail here.
 */
package com.solrotro.bonusapp.activity.cards.subscription;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionActivity$ViewModelFactory extends Lambda implements Function0 {
    final ComponentActivity activity;

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "");
        return defaultViewModelProviderFactory;
    }

    public SubscriptionActivity$ViewModelFactory(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
