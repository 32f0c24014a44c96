/*
 * Returns the activity's ViewModelStore on each call, so the lazy view model holder keeps the view
 * model in that store and gets the same instance back later. A null store throws.
 */
package com.solrotro.bonusapp.activity.cardapplytrace.internetpermission;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardInternetPermissionActivity$storeProducer extends Lambda implements Function0 {
    final ComponentActivity activity;
    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "");
        return viewModelStore;
    }

    public CardInternetPermissionActivity$storeProducer(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
