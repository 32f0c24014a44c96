/*
 * Yields the activity's default ViewModelProvider.Factory on demand, as the factory producer
 * handed to ViewModelLazy. The factory is read when invoke runs, at the first view model request,
 * not when the activity's constructor builds this producer.
 */
package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.docapproval;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShoppingLoanDocApprovalListActivity$ViewModelFactoryProducer extends Lambda implements Function0 {
    final ComponentActivity val$activity;

    public ShoppingLoanDocApprovalListActivity$ViewModelFactoryProducer(ComponentActivity componentActivity) {
        super(0);
        val$activity = componentActivity;
    }

    @Override // common.Function0
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = val$activity.getDefaultViewModelProviderFactory();
        // A null factory from the activity throws here at once instead of being returned.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "");
        return defaultViewModelProviderFactory;
    }
}
