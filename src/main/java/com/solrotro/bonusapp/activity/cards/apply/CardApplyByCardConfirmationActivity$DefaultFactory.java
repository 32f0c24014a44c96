/*
 * Supplies the ViewModelProvider.Factory for the confirmation screen's view model by returning the
 * activity's default factory each time it is invoked, throwing if that is null. ViewModelLazy is
 * given this and calls it when the view model is first requested.
 */
package com.solrotro.bonusapp.activity.cards.apply;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardApplyByCardConfirmationActivity$DefaultFactory extends Lambda implements Function0 {
    final ComponentActivity activity;

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "");
        return defaultViewModelProviderFactory;
    }

    public CardApplyByCardConfirmationActivity$DefaultFactory(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
