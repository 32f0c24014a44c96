/*
 * Returns the activity's ViewModelStore whenever ViewModelLazy asks for it, so VMIgaQr is kept in
 * that activity's store. The store is read on first view model access, not when the activity is
 * constructed.
 */
package com.solrotro.bonusapp.activity.iga;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0
{
    final ComponentActivity activity;

    @Override
    public final ViewModelStore invoke() {
        final ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue((Object) viewModelStore, "");
        return viewModelStore;
    }
    
    public ViewModelStoreProvider(final ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
