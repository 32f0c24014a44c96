/*
 * Hands the activity's default ViewModelProvider.Factory to a lazy view model holder, which calls
 * invoke only when the view model is first needed.
 */
package com.solrotro.bonusapp.activity.payments.otherbanks;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OtherBankCardsOnboardingActivity$FactoryProvider extends Lambda implements Function0 {
    final ComponentActivity activity;

    /**
     * Constructor
     * */
    public OtherBankCardsOnboardingActivity$FactoryProvider(final ComponentActivity componentActivity) {
        super(0);
        activity = componentActivity;
    }

    /**
     * Factory provider
     * */
    @Override
    public final ViewModelProvider.Factory invoke() {
        // The factory is read on each call, not cached, and a null factory fails here at once
        // rather than later inside view model creation.
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "");
        return factory;
    }
}
