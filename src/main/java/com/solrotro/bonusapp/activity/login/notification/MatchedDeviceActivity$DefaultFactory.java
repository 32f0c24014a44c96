/*
 * Produces the view model factory for MatchedDeviceActivity on demand by asking the wrapped
 * activity for its default factory. The view model lazy reads it only when the view model is first
 * requested.
 */
package com.solrotro.bonusapp.activity.login.notification;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MatchedDeviceActivity$DefaultFactory extends Lambda implements Function0 {
    final ComponentActivity activity;

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        // A null factory throws here instead of being handed on to the view model lazy.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "");
        return defaultViewModelProviderFactory;
    }

    public MatchedDeviceActivity$DefaultFactory(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
