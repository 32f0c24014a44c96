/*
 * Wraps each handler Function1 so it can be registered as a LiveData Observer; onChanged forwards
 * the emitted value unchanged to the wrapped function.
 */
package com.solrotro.bonusapp.activity.iga;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import androidx.lifecycle.Observer;

// Adapts a function to the observer interface
final class ObserverAdapter implements Observer, FunctionAdapter
{
    private final Function1 function;
    
    ObserverAdapter(final Function1 function) {
        Intrinsics.checkNotNullParameter((Object) function, "");
        this.function = function;
    }
    
    @Override
    public boolean equals(final Object o) {
        // Two adapters are equal when they wrap equal functions, so a fresh adapter around the
        // same function matches a registered one in equality checks.
        return o instanceof Observer && o instanceof FunctionAdapter && Intrinsics.areEqual((Object) this.getFunctionDelegate(), (Object) ((FunctionAdapter) o).getFunctionDelegate());
    }
    
    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function) this.function;
    }
    
    @Override
    public int hashCode() {
        // The hash follows the wrapped function to stay consistent with equals.
        return this.getFunctionDelegate().hashCode();
    }
    
    @Override
    public final void onChanged(final Object o) {
        this.function.invoke(o);
    }
}
