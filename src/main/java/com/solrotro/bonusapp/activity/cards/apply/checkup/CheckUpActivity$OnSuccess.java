/*
 * Observer callback for the action service result. When the flag is true, it opens the success
 * screen through CheckUpActivity.startSuccessActivity, which passes the view model's response
 * message. False does nothing, and a null value fails the non-null check.
 */
package com.solrotro.bonusapp.activity.cards.apply.checkup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CheckUpActivity$OnSuccess extends Lambda implements Function1 {
    final CheckUpActivity activity;

    @Override
    public final Object invoke(Object p1) {
        Boolean success = (Boolean) p1;
        Intrinsics.checkNotNullExpressionValue(success, "");
        if (success.booleanValue()) {
            CheckUpActivity.startSuccessActivity(this.activity);
        }
        return Unit.INSTANCE;
    }

    CheckUpActivity$OnSuccess(CheckUpActivity activity) {
        super(1);
        this.activity = activity;
    }
}
