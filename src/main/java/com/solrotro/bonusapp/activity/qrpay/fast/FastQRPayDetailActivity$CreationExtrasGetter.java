/*
 * Supplies the CreationExtras for a view model when invoked. It returns what the optional factory
 * produces, and falls back to the activity's default creation extras when there is no factory or
 * the factory yields null. FastQRPayDetailActivity passes a null factory, so there the activity
 * defaults are always used.
 */
package com.solrotro.bonusapp.activity.qrpay.fast;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FastQRPayDetailActivity$CreationExtrasGetter extends Lambda implements Function0 {

    final Function0 val$factory;

    final ComponentActivity val$activity;

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras;
        Function0 factory = val$factory;
        // A factory that returns null is treated the same as having no factory, so the activity
        // defaults still apply.
        if (factory != null && (defaultViewModelCreationExtras = (CreationExtras) factory.invoke()) != null) {
            return defaultViewModelCreationExtras;
        }
        defaultViewModelCreationExtras = val$activity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "");
        return defaultViewModelCreationExtras;
    }

    public FastQRPayDetailActivity$CreationExtrasGetter(Function0 factory, ComponentActivity componentActivity) {
        super(0);
        val$factory = factory;
        val$activity = componentActivity;
    }
}
