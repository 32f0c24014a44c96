/*
 * Hands the activity's default ViewModelProvider.Factory to the lazy view model holder on each
 * call, and throws if the activity returns null. The holder reads it only when the view model is
 * first requested, not when this object is built.
 */
package com.solrotro.bonusapp.activity.cardapplytrace.internetpermission;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardInternetPermissionActivity$factoryProducer extends Lambda implements Function0 {
    final ComponentActivity activity;
    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "");
        return defaultViewModelProviderFactory;
    }

    public CardInternetPermissionActivity$factoryProducer(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
