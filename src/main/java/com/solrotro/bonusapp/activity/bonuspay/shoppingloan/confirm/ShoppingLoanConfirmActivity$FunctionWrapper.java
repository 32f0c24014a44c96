/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, so the activity's handler
 * lambdas can be passed to observe. Each change is forwarded to the wrapped function. Equality and
 * hash code follow that function, so two wrappers around the same function instance are equal.
 */
package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.confirm;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class ShoppingLoanConfirmActivity$FunctionWrapper implements Observer, FunctionAdapter
{
  private final Function1 val$function;

  ShoppingLoanConfirmActivity$FunctionWrapper(final Function1 function) {
    Intrinsics.checkNotNullParameter(function, "");
    this.val$function = function;
  }

  @Override
  public final boolean equals(final Object o) {
    return o instanceof Observer && o instanceof FunctionAdapter && Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)o).getFunctionDelegate());
  }

  @Override
  public final Function<?> getFunctionDelegate() {
    return (Function<?>)this.val$function;
  }

  @Override
  public final int hashCode() {
    return this.getFunctionDelegate().hashCode();
  }

  @Override
  public final void onChanged(final Object o) {
    this.val$function.invoke(o);
  }
}
