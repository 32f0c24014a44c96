/*
 * Observer callback for the view model's readiness flag. A true value hides the loading indicator
 * that onResume shows before requesting the check-up list. False leaves the indicator showing, and
 * a null value fails the non-null check.
 */
package com.solrotro.bonusapp.activity.cards.apply.checkup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CheckUpActivity$OnCheckupActive extends Lambda implements Function1 {
    final CheckUpActivity activity;

    @Override
    public final Object invoke(Object p1) {
        Boolean ready = (Boolean) p1;
        Intrinsics.checkNotNullExpressionValue(ready, "");
        if (ready.booleanValue()) {
            this.activity.hideLoading();
        }
        return Unit.INSTANCE;
    }

    CheckUpActivity$OnCheckupActive(CheckUpActivity activity) {
        super(1);
        this.activity = activity;
    }
}
