/*
 * Zero-argument function handed to the activity's ViewModelLazy as its factory source. Each call
 * returns the activity's default ViewModelProvider.Factory, which the lazy uses to construct
 * VMCardPassword on first access.
 */
package com.solrotro.bonusapp.activity.login.notification;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelProvider;

public final class CardPasswordActivity$ViewModelFactoryProvider extends Lambda implements Function0 {
    final ComponentActivity val$activity;
    
    public CardPasswordActivity$ViewModelFactoryProvider(final ComponentActivity activity) {
        super(0);
        this.val$activity = activity;
    }
    
    @Override
    public final Object invoke() {
        final ViewModelProvider.Factory defaultViewModelProviderFactory = this.val$activity.getDefaultViewModelProviderFactory();
        // Kotlin null check on the platform value; throws NullPointerException if the activity
        // returned null.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "");
        return defaultViewModelProviderFactory;
    }
}
