/*
 * Adapts a Kotlin one-argument function into a LiveData Observer: onChanged passes each value
 * straight to the wrapped function. Equality and hashing go by that function, so two adapters
 * around one function compare equal.
 */
package com.solrotro.bonusapp.activity.moremenu;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "");
        this.function = function;
    }

    @Override
    public final boolean equals(Object o1) {
        // Only another object that is both an Observer and a FunctionAdapter can be equal;
        // anything else, including null, gives false.
        return o1 instanceof Observer && o1 instanceof FunctionAdapter
                ? Intrinsics.areEqual(getFunctionDelegate(),
                        ((FunctionAdapter) o1).getFunctionDelegate()) : false;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object o1) {
        function.invoke(o1);
    }
}
