/*
 * Returns the activity's ViewModelStore to a lazy view model holder, so the view model it creates
 * is kept in that activity's store and reused while the store lives.
 */
package com.solrotro.bonusapp.activity.payments.otherbanks;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OtherBankCardsOnboardingActivity$StoreProvider extends Lambda implements Function0 {
    final ComponentActivity activity;

    /**
     * Constructor
     * */
    public OtherBankCardsOnboardingActivity$StoreProvider(final ComponentActivity componentActivity) {
        super(0);
        activity = componentActivity;
    }

    /**
     * ViewModelStore provider
     * */
    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        // A null store fails here instead of during view model lookup.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "");
        return viewModelStore;
    }
}
