/*
 * Adapts a Kotlin Function1 to a LiveData Observer. onChanged passes each value straight to the
 * wrapped function. Equality and hashCode come from the wrapped function, so two wrappers around
 * the same function instance count as the same observer.
 */
package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.docapprovalpdf;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class ShoppingLoanDocApprovalPdfActivity$FunctionObserverWrapper implements Observer, FunctionAdapter {
    private final Function1 val$function;

    ShoppingLoanDocApprovalPdfActivity$FunctionObserverWrapper(Function1 function) {
        // Rejects a null function when the wrapper is built, so onChanged and hashCode can call it
        // without a check.
        Intrinsics.checkNotNullParameter(function, "");
        this.val$function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function<?>) this.val$function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.val$function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Only objects that are both an Observer and a FunctionAdapter can be equal; anything else
        // returns false before the delegates are compared.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
