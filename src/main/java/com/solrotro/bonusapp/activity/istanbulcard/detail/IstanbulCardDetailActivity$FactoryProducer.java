package com.solrotro.bonusapp.activity.istanbulcard.detail;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;
import support.LambdaBase;
import support.ModelProvider;
import support.ValueProducer;

/**
 * Gives the lazy view model this activity's default view model factory. The null check throws if
 * the activity returns none.
 */
public final class IstanbulCardDetailActivity$FactoryProducer extends LambdaBase implements ValueProducer {
    final ComponentActivity val$activity;

    @Override
    public final Object invoke() {
        ModelProvider.Factory defaultViewModelProviderFactory = this.val$activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "");
        return defaultViewModelProviderFactory;
    }

    public IstanbulCardDetailActivity$FactoryProducer(ComponentActivity componentActivity) {
        super(0);
        this.val$activity = componentActivity;
    }
}
