/*
 * Supplies CreationExtras to the activity's ViewModelLazy. It takes the producer's result when a
 * producer is given and returns non-null, and otherwise uses the activity's default extras.
 */
package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.docapprovalpdf;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The activity builds this with a null producer, so there it always returns the activity's default
 * extras.
 */
public final class ShoppingLoanDocApprovalPdfActivity$CreationExtrasProvider extends Lambda implements Function0 {
    final Function0 $extrasProducer;
    final ComponentActivity $activity;

    public ShoppingLoanDocApprovalPdfActivity$CreationExtrasProvider(Function0 date, ComponentActivity componentActivity) {
        super(0);
        this.$extrasProducer = date;
        this.$activity = componentActivity;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras defaultViewModelCreationExtras;
        Function0 date = this.$extrasProducer;
        // A producer that returns null falls through to the default, just like a missing producer.
        if (date != null && (defaultViewModelCreationExtras = (CreationExtras) date.invoke()) != null) {
            return defaultViewModelCreationExtras;
        }
        CreationExtras defaultViewModelCreationExtras2 = this.$activity.getDefaultViewModelCreationExtras();
        // Throws if the platform hands back null, so callers never receive a null CreationExtras.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras2, "");
        return defaultViewModelCreationExtras2;
    }
}
