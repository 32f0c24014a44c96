/*
 * Mirrors the view model's QR id service-calling flag onto the activity's loading indicator: true
 * shows it and false hides it.
 */
package com.solrotro.bonusapp.activity.iga;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ServiceCallingHandler extends Lambda implements Function1
{
    final IgaQrActivity activity;

    @Override
    public final Object invoke(final Object o) {
        final Boolean calling = (Boolean) o;
        // A null emission fails here rather than being treated as false.
        Intrinsics.checkNotNullExpressionValue(calling, "");
        if (calling) {
            this.activity.showLoading();
        }
        else {
            this.activity.hideLoading();
        }
        return Unit.INSTANCE;
    }
    
    ServiceCallingHandler(final IgaQrActivity activity) {
        super(1);
        this.activity = activity;
    }
}
