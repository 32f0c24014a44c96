/*
 * Supplies the ViewModelStore that scopes the confirmation screen's view model by returning the
 * activity's own store, throwing if it is null, so every lookup from that activity shares one
 * instance.
 */
package com.solrotro.bonusapp.activity.cards.apply;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardApplyByCardConfirmationActivity$ViewModelStore extends Lambda implements Function0 {
    final ComponentActivity activity;

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "");
        return viewModelStore;
    }

    public CardApplyByCardConfirmationActivity$ViewModelStore(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
