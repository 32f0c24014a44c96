/*
 * Yields the activity's ViewModelStore on demand, as the store producer passed to ViewModelLazy.
 * The view model is therefore kept in, and found again in, this activity's own store.
 */
package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.docapproval;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShoppingLoanDocApprovalListActivity$ViewModelStoreProducer extends Lambda implements Function0 {
    final ComponentActivity val$activity;

    public ShoppingLoanDocApprovalListActivity$ViewModelStoreProducer(ComponentActivity componentActivity) {
        super(0);
        val$activity = componentActivity;
    }

    @Override // common.Function0
    public final Object invoke() {
        // The store is read only when invoked, after construction, and a null store throws from
        // the check below.
        ViewModelStore viewModelStore = val$activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "");
        return viewModelStore;
    }
}
