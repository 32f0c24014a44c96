/*
 * Supplies the ViewModel factory to the activity's ViewModelLazy. Each invoke reads the captured
 * activity's default ViewModelProvider.Factory and throws instead of returning null.
 */
package com.solrotro.bonusapp.activity.opportunitylist;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpportunityListActivity$defaultViewModelFactory extends Lambda implements Function0 {
    final ComponentActivity val$activity;

    @Override
    public final Object invoke() {
        // The factory is read when invoke runs, not in the constructor, so the activity is asked
        // for it only when the lazy view model is being resolved.
        ViewModelProvider.Factory defaultViewModelProviderFactory = val$activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "");
        return defaultViewModelProviderFactory;
    }

    public OpportunityListActivity$defaultViewModelFactory(ComponentActivity componentActivity) {
        super(0);
        this.val$activity = componentActivity;
    }
}
