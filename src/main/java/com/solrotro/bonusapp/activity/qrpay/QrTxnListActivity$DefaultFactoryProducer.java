package com.solrotro.bonusapp.activity.qrpay;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;
import o.performPause;
import o.setBalanceInd;
import o.setTxnDate;

/**
 * Supplies the activity's default ViewModel provider factory to the view model lookup in
 * QrTxnListActivity.
 */
public final class QrTxnListActivity$DefaultFactoryProducer extends setBalanceInd implements setTxnDate {
    final ComponentActivity activity;

    @Override
    public final Object invoke() {
        performPause.write defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        // Fails at once instead of handing a null factory on.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "");
        return defaultViewModelProviderFactory;
    }

    public QrTxnListActivity$DefaultFactoryProducer(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
