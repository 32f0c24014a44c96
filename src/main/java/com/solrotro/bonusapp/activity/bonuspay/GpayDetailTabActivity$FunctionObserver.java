/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, so a lambda can be registered
 * with observe. Each emitted value goes straight to the function, and equality and hash code come
 * from the wrapped function, so two wrappers around the same function count as one observer when
 * LiveData adds or removes observers.
 */
package com.solrotro.bonusapp.activity.bonuspay;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import androidx.lifecycle.Observer;

final class GpayDetailTabActivity$FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 callback;

    GpayDetailTabActivity$FunctionObserver(Function1 callback) {
        super();
        Intrinsics.checkNotNullParameter(callback, "");
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof Observer && object instanceof FunctionAdapter ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) object).getFunctionDelegate()) : false;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function) this.callback;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        this.callback.invoke(value);
    }
}
