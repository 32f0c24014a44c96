/*
 * Supplies the ViewModelStore for the activity's ViewModelLazy, so the view model is kept in, and
 * survives with, the activity's own store.
 */
package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.docapprovalpdf;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShoppingLoanDocApprovalPdfActivity$ViewModelStoreProvider extends Lambda implements Function0 {
    final ComponentActivity $activity;

    public ShoppingLoanDocApprovalPdfActivity$ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.$activity = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        // The store is read on each invoke rather than captured at construction.
        ViewModelStore viewModelStore = this.$activity.getViewModelStore();
        // A null store throws here and never reaches ViewModelLazy.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "");
        return viewModelStore;
    }
}
