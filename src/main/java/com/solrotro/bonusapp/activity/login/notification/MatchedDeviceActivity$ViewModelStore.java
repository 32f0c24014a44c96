/*
 * Gives the view model lazy the activity's own view model store. The view model is therefore kept
 * in, and reused from, that store across configuration changes.
 */
package com.solrotro.bonusapp.activity.login.notification;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MatchedDeviceActivity$ViewModelStore extends Lambda implements Function0 {
    final ComponentActivity activity;

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        // A null store fails at once with an exception rather than later inside the lazy.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "");
        return viewModelStore;
    }

    public MatchedDeviceActivity$ViewModelStore(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
