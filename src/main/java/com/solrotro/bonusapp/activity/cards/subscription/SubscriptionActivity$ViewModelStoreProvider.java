/*
 * Hands the activity's ViewModelStore to the activity's ViewModelLazy, so the view model is kept
 * in the activity's own store. A null store fails the not-null check instead of reaching the lazy.
 */
package com.solrotro.bonusapp.activity.cards.subscription;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionActivity$ViewModelStoreProvider extends Lambda implements Function0 {
    final ComponentActivity activity;

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "");
        return viewModelStore;
    }

    public SubscriptionActivity$ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
