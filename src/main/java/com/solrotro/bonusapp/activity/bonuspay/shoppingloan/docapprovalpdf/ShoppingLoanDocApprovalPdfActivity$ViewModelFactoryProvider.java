/*
 * Supplies the ViewModelProvider.Factory for the activity's ViewModelLazy by returning the
 * activity's default factory. The value is read at the moment the view model is first requested,
 * not when this object is built.
 */
package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.docapprovalpdf;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShoppingLoanDocApprovalPdfActivity$ViewModelFactoryProvider extends Lambda implements Function0 {
    final ComponentActivity $activity;

    public ShoppingLoanDocApprovalPdfActivity$ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.$activity = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // The result is fetched on each invoke, so a factory the activity provides later is still
        // used.
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.$activity.getDefaultViewModelProviderFactory();
        // Throws if the activity returns null, so the lazy never gets a null factory.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "");
        return defaultViewModelProviderFactory;
    }
}
