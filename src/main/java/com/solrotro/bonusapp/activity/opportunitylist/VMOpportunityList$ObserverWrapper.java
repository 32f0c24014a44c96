/*
 * Adapts a one-argument function into a LiveData Observer and passes each changed value straight
 * to it. Equality and hash code come from the wrapped function, so two wrappers around the same
 * function instance count as one observer in any equality-based lookup.
 */
package com.solrotro.bonusapp.activity.opportunitylist;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class VMOpportunityList$ObserverWrapper implements Observer, FunctionAdapter
{
    private final Function1 function;
    
    @Override
    public final void onChanged(final Object o) {
        this.function.invoke(o);
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o instanceof Observer && o instanceof FunctionAdapter && Intrinsics.areEqual((Object)this.getFunctionDelegate(), (Object)((FunctionAdapter)o).getFunctionDelegate());
    }
    
    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function<?>)this.function;
    }
    
    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
    
    VMOpportunityList$ObserverWrapper(final Function1 function) {
        // Rejecting a null function here lets onChanged, equals and hashCode dereference it
        // without further checks.
        Intrinsics.checkNotNullParameter((Object)function, "");
        this.function = function;
    }
}
