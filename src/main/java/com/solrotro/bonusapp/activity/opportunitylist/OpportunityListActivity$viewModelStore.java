/*
 * Supplies the ViewModelStore to the activity's ViewModelLazy by reading the captured activity's
 * store on each invoke and throwing instead of returning null. Using the activity's store scopes
 * the view model to the activity, so it outlives configuration changes.
 */
package com.solrotro.bonusapp.activity.opportunitylist;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpportunityListActivity$viewModelStore extends Lambda implements Function0 {
    final ComponentActivity val$activity;

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = val$activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "");
        return viewModelStore;
    }

    public OpportunityListActivity$viewModelStore(ComponentActivity componentActivity) {
        super(0);
        this.val$activity = componentActivity;
    }
}
