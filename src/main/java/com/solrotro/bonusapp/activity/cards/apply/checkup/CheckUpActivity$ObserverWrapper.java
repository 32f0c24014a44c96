/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, with onChanged forwarding each
 * value unchanged to the wrapped function. Equality and hash code come from the wrapped function,
 * so two wrappers around the same function instance compare equal. A null function is rejected by
 * the parameter check in the constructor.
 */
package com.solrotro.bonusapp.activity.cards.apply.checkup;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class CheckUpActivity$ObserverWrapper implements Observer, FunctionAdapter {
    private final Function1 callback;

    CheckUpActivity$ObserverWrapper(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "");
        this.callback = function;
    }

    @Override
    public final boolean equals(Object p1) {
        if (!(p1 instanceof Observer) || !(p1 instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) p1).getFunctionDelegate());
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function) this.callback;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object p1) {
        this.callback.invoke(p1);
    }
}
