/*
 * Hands ViewModelLazy the activity's own ViewModelStore, so the consent settings view model is
 * scoped to that activity and is kept across configuration changes like any store-held view model.
 */
package com.solrotro.bonusapp.activity.settings.digitalconsents;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DigitalConsentSettingsActivity$createFullyDrawnExecutor extends Lambda implements Function0 {
    final ComponentActivity val$activity;

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.val$activity.getViewModelStore();
        // A null store fails here at once rather than later inside ViewModelLazy.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "");
        return viewModelStore;
    }

    public DigitalConsentSettingsActivity$createFullyDrawnExecutor(ComponentActivity componentActivity) {
        super(0);
        this.val$activity = componentActivity;
    }
}
