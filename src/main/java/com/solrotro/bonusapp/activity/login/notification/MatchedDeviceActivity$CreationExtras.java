/*
 * Supplies the creation extras used when MatchedDeviceActivity's view model is first built. It
 * returns what the wrapped provider yields, and falls back to the activity's default extras when
 * the provider is null or yields null.
 */
package com.solrotro.bonusapp.activity.login.notification;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MatchedDeviceActivity$CreationExtras extends Lambda implements Function0 {
    final Function0 extrasProvider;
    final ComponentActivity activity;

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0 provider = this.extrasProvider;
        // MatchedDeviceActivity passes a null provider, so for that screen this returns the
        // activity's default extras.
        return (provider == null || (extras = (CreationExtras) provider.invoke()) == null) ? this.activity.getDefaultViewModelCreationExtras() : extras;
    }

    public MatchedDeviceActivity$CreationExtras(Function0 extrasProvider, ComponentActivity componentActivity) {
        super(0);
        this.extrasProvider = extrasProvider;
        this.activity = componentActivity;
    }
}
