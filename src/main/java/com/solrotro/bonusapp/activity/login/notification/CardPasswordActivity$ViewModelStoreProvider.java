/*
 * Zero-argument function given to the activity's ViewModelLazy as its store source. Returning the
 * activity's own ViewModelStore means the view model is kept there and reused for as long as that
 * store lives, rather than rebuilt on each access.
 */
package com.solrotro.bonusapp.activity.login.notification;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStore;

public final class CardPasswordActivity$ViewModelStoreProvider extends Lambda implements Function0 {
    final ComponentActivity val$activity;
    
    public CardPasswordActivity$ViewModelStoreProvider(final ComponentActivity activity) {
        super(0);
        this.val$activity = activity;
    }
    
    @Override
    public final Object invoke() {
        final ViewModelStore viewModelStore = this.val$activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "");
        return viewModelStore;
    }
}
