/*
 * Supplies the CreationExtras that ViewModelLazy uses to build the activity's view model. It
 * prefers the extras from a caller-given producer and otherwise uses the activity's own defaults.
 */
package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.docapproval;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShoppingLoanDocApprovalListActivity$CreationExtrasProducer extends Lambda implements Function0 {
    final Function0 val$factory;
    final ComponentActivity val$activity;

    public ShoppingLoanDocApprovalListActivity$CreationExtrasProducer(Function0 functionN, ComponentActivity componentActivity) {
        super(0);
        val$factory = functionN;
        val$activity = componentActivity;
    }

    @Override // common.Function0
    public final Object invoke() {
        CreationExtras extras;
        Function0 functionN = val$factory;
        // A null producer, or one that returns null, selects the activity's default extras. The
        // activity constructs this with a null producer, so there the defaults are used.
        if (functionN == null || (extras = (CreationExtras) functionN.invoke()) == null) {
            extras = val$activity.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "");
        }
        return extras;
    }
}
