/*
 * Hands the activity's ViewModelStore to the lazy view-model lookup. The view model is kept in
 * that store, so repeated lookups from the same store find the same instance. A null store fails
 * at the null check.
 */
package com.solrotro.bonusapp.activity.login.notification.check;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckNotificationLoginActivity$ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore>
{
    final ComponentActivity activity;

    public CheckNotificationLoginActivity$ViewModelStoreProducer(final ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        final ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue((Object)viewModelStore, "");
        return viewModelStore;
    }
}
