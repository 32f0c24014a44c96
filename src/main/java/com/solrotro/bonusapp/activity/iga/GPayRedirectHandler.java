/*
 * Reacts to the view model's redirect flag. On true it disposes any running GPay service
 * subscription and opens the bonus payment list through openBonusPaymentList; false does nothing.
 */
package com.solrotro.bonusapp.activity.iga;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GPayRedirectHandler extends Lambda implements Function1
{
    final IgaQrActivity activity;

    @Override
    public final Object invoke(final Object o) {
        final Boolean redirect = (Boolean) o;
        // A null emission fails here before it is unboxed.
        Intrinsics.checkNotNullExpressionValue((Object) redirect, "");
        if (redirect) {
            IgaQrActivity.openBonusPaymentList(this.activity);
        }
        return Unit.INSTANCE;
    }
    
    GPayRedirectHandler(final IgaQrActivity activity) {
        super(1);
        this.activity = activity;
    }
}
