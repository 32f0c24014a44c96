/*
 * Returns the owning activity's ViewModelStore, where the lazily created VMCheckUp is kept, so
 * repeated accesses through the lazy view model find the instance stored there.
 */
package com.solrotro.bonusapp.activity.cards.apply.checkup;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckUpActivity$StoreProducer extends Lambda implements Function0 {
    final ComponentActivity owner;

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.owner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "");
        return viewModelStore;
    }

    public CheckUpActivity$StoreProducer(ComponentActivity componentActivity) {
        super(0);
        this.owner = componentActivity;
    }
}
