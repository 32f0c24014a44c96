/*
 * Supplies the ViewModelProvider.Factory for QrTxnListActivity's lazily created view model. invoke
 * returns the activity's default factory and throws a NullPointerException through Intrinsics if
 * that factory is null.
 */
package com.solrotro.bonusapp.activity.qrpay;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QrTxnListActivity$DefaultFactoryProducer extends Lambda implements Function0 {
    /**
     * Read again on each invoke; this class does not cache the factory.
     */
    final ComponentActivity activity;

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "");
        return defaultViewModelProviderFactory;
    }

    public QrTxnListActivity$DefaultFactoryProducer(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
