/*
 * Returns the activity's default ViewModelProvider.Factory on demand, which the activity uses to
 * create its view model. The null check makes a missing factory fail here rather than later in the
 * lookup.
 */
package com.solrotro.bonusapp.activity.login.notification.check;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckNotificationLoginActivity$DefaultFactory extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory>
{
    final ComponentActivity activity;

    public CheckNotificationLoginActivity$DefaultFactory(final ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        final ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue((Object)defaultViewModelProviderFactory, "");
        return defaultViewModelProviderFactory;
    }
}
