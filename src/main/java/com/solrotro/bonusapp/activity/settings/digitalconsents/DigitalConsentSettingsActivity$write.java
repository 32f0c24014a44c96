/*
 * Adapts a Kotlin Function1 to a LiveData Observer, so the activity can register its lambdas as
 * observers; each onChanged call passes the new value straight to the wrapped function.
 */
package com.solrotro.bonusapp.activity.settings.digitalconsents;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import androidx.lifecycle.Observer;

final class DigitalConsentSettingsActivity$write implements Observer, FunctionAdapter {
    private final Function1 val$function;

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashing both go through the wrapped function, so two wrappers around the
        // same function compare equal.
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual((Object) getFunctionDelegate(), (Object) ((FunctionAdapter) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function) this.val$function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.val$function.invoke(obj);
    }

    DigitalConsentSettingsActivity$write(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "");
        this.val$function = function1;
    }
}
