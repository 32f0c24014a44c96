/*
 * Supplies the activity's default ViewModelProvider.Factory to the ViewModelLazy that creates
 * VMIstanbulCardDetail, and throws at creation time if that factory is null.
 */
package com.solrotro.bonusapp.activity.istanbulcard.detail;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IstanbulCardDetailActivity$FactoryProducer extends Lambda implements Function0 {
    final ComponentActivity val$activity;

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.val$activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "");
        return defaultViewModelProviderFactory;
    }

    /**
     * Keeps only the activity, so the factory is read later, on first view model access, not when
     * the field initializer runs.
     */
    public IstanbulCardDetailActivity$FactoryProducer(ComponentActivity componentActivity) {
        super(0);
        this.val$activity = componentActivity;
    }
}
