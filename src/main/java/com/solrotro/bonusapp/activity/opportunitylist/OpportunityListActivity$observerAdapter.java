/*
 * Wraps a Kotlin one-argument function as a LiveData Observer and forwards each onChanged value to
 * it. Equality and hash code are taken from the wrapped function, so adapters built around the
 * same function instance compare equal and hash alike. The activity uses this class to register
 * its loading and result handlers on the view model's LiveData.
 */
package com.solrotro.bonusapp.activity.opportunitylist;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import androidx.lifecycle.Observer;

final class OpportunityListActivity$observerAdapter implements Observer, FunctionAdapter {
    private final Function1 val$function;

    @Override
    public final void onChanged(Object obj) {
        val$function.invoke(obj);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function) val$function;
    }

    OpportunityListActivity$observerAdapter(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "");
        this.val$function = function;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        // Any object that is both an Observer and a FunctionAdapter can match, not just this
        // class, as long as its delegate equals this one.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        if (Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate())) {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Hashes the same delegate that equals compares, which keeps the two consistent for map
        // and set lookups.
        return getFunctionDelegate().hashCode();
    }
}
