/*
 * Supplies the CreationExtras used when the activity's view model is first created. A producer's
 * result is used if there is one, and when there is no producer or it returns null the activity's
 * default extras are used instead. The activity constructor passes a null producer, so there the
 * default extras are what it always returns.
 */
package com.solrotro.bonusapp.activity.cardapplytrace.internetpermission;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardInternetPermissionActivity$extrasProducer extends Lambda implements Function0 {
    final ComponentActivity activity;
    final Function0<CreationExtras> extrasProducer;

    public CardInternetPermissionActivity$extrasProducer(Function0<CreationExtras> producer, ComponentActivity componentActivity) {
        super(0);
        this.extrasProducer = producer;
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras;
        Function0<CreationExtras> producer = this.extrasProducer;
        // A null producer and a null result are handled the same way: both fall through to the
        // default extras, which must not be null.
        CreationExtras invoke = producer == null ? null : producer.invoke();
        if (invoke == null) {
            defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "");
        } else {
            defaultViewModelCreationExtras = invoke;
        }
        return defaultViewModelCreationExtras;
    }
}
