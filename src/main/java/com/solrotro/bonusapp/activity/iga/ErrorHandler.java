/*
 * Receives each ErrorOutput emitted by the view model's error LiveData, through ObserverAdapter,
 * and passes it to the activity's showError with true as the second argument.
 */
package com.solrotro.bonusapp.activity.iga;

import com.solrotro.bonusapp.base.output.ErrorOutput;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorHandler extends Lambda implements Function1
{
    final IgaQrActivity activity;

    @Override
    public final Object invoke(final Object o) {
        final ErrorOutput errorOutput = (ErrorOutput) o;
        this.activity.showError(errorOutput, true);
        return Unit.INSTANCE;
    }
    
    ErrorHandler(final IgaQrActivity activity) {
        super(1);
        this.activity = activity;
    }
}
