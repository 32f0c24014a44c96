package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.docapprovalpdf;

import androidx.activity.ComponentActivity;

import common.ArityLambda;
import common.ModelProvider;
import common.NoArgFunction;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies the activity's default factory, so the view model is created without custom constructor
 * arguments.
 */
public final class ShoppingLoanDocApprovalPdfActivity$ViewModelFactoryProvider extends ArityLambda implements NoArgFunction {
    final ComponentActivity $activity;

    public ShoppingLoanDocApprovalPdfActivity$ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.$activity = componentActivity;
    }

    @Override
    public final ModelProvider.Factory invoke() {
        ModelProvider.Factory defaultViewModelProviderFactory = this.$activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "");
        return defaultViewModelProviderFactory;
    }
}
