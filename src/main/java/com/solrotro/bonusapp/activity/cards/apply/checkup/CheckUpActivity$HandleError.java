/*
 * Observer callback for the view model's error output. Each emitted ErrorOutput is passed to the
 * activity's showError with false as the second argument, the same call the adapter's error-state
 * observer in onCreate makes.
 */
package com.solrotro.bonusapp.activity.cards.apply.checkup;

import com.solrotro.bonusapp.base.output.ErrorOutput;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CheckUpActivity$HandleError extends Lambda implements Function1 {
    final CheckUpActivity activity;

    @Override
    public final Object invoke(Object p1) {
        ErrorOutput output = (ErrorOutput) p1;
        this.activity.showError(output, false);
        return Unit.INSTANCE;
    }

    CheckUpActivity$HandleError(CheckUpActivity activity) {
        super(1);
        this.activity = activity;
    }
}
