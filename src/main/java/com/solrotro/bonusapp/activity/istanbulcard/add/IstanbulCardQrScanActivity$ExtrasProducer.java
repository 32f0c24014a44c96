/*
 * Supplies creation extras to the activity's view model lazy. A non-null result from the given
 * producer wins; otherwise the owning activity's default extras are used. The activity passes a
 * null producer, so there the defaults are always taken.
 */
package com.solrotro.bonusapp.activity.istanbulcard.add;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IstanbulCardQrScanActivity$ExtrasProducer extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0<CreationExtras> extrasProducer;
    final ComponentActivity owner;

    @Override
    public final CreationExtras invoke() {
        Function0<CreationExtras> function0 = this.extrasProducer;
        CreationExtras defaultViewModelCreationExtras = null;
        if (function0 != null) {
            defaultViewModelCreationExtras = function0.invoke();
            if (defaultViewModelCreationExtras != null) {
                return defaultViewModelCreationExtras;
            }
        }
        CreationExtras defaultViewModelCreationExtras2 = this.owner.getDefaultViewModelCreationExtras();
        // The check fails fast if the activity hands back null extras, rather than letting null
        // reach view model creation.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras2, "");
        return defaultViewModelCreationExtras2;
    }

    public IstanbulCardQrScanActivity$ExtrasProducer(Function0 function0, ComponentActivity componentActivity) {
        super(0);
        this.extrasProducer = function0;
        this.owner = componentActivity;
    }
}
