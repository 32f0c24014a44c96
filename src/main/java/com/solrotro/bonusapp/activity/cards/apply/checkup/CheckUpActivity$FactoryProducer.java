/*
 * Returns the owning activity's default ViewModelProvider.Factory each time it is invoked, giving
 * the lazy view model in CheckUpActivity the factory it uses to build VMCheckUp on first access.
 */
package com.solrotro.bonusapp.activity.cards.apply.checkup;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckUpActivity$FactoryProducer extends Lambda implements Function0 {
    final ComponentActivity owner;

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.owner.getDefaultViewModelProviderFactory();
        // A null factory fails this check and throws here instead of reaching the lazy view model.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "");
        return defaultViewModelProviderFactory;
    }

    public CheckUpActivity$FactoryProducer(ComponentActivity componentActivity) {
        super(0);
        this.owner = componentActivity;
    }
}
