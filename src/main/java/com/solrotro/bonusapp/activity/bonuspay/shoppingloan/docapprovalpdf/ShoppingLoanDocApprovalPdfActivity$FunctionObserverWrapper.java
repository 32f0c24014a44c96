package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.docapprovalpdf;

import common.AnyFunction;
import common.FunctionDelegateHolder;
import common.ValueObserver;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a function to a value observer. Equality and hash come from the wrapped function, so two
 * wrappers around the same function count as the same observer.
 */
final class ShoppingLoanDocApprovalPdfActivity$FunctionObserverWrapper implements ValueObserver, FunctionDelegateHolder {
    private final Function1 val$function;

    ShoppingLoanDocApprovalPdfActivity$FunctionObserverWrapper(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "");
        this.val$function = function;
    }

    @Override
    public final AnyFunction<?> getFunctionDelegate() {
        return (AnyFunction<?>) this.val$function;
    }

    @Override
    public final void onValueChanged(Object obj) {
        this.val$function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ValueObserver) || !(obj instanceof FunctionDelegateHolder)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegateHolder) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
