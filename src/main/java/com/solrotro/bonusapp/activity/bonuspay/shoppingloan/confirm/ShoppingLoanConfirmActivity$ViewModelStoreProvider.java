/*
 * Gives the lazy view model lookup this activity's own ViewModelStore, so the confirmation view
 * model is kept in, and reused from, that store. A null store would throw at the non-null check.
 */
package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.confirm;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShoppingLoanConfirmActivity$ViewModelStoreProvider extends Lambda implements Function0
{
  final ComponentActivity val$activity;

  @Override
  public final Object invoke() {
    final ViewModelStore viewModelStore = val$activity.getViewModelStore();
    Intrinsics.checkNotNullExpressionValue(viewModelStore, "");
    return viewModelStore;
  }

  public ShoppingLoanConfirmActivity$ViewModelStoreProvider(final ComponentActivity activity) {
    super(0);
    this.val$activity = activity;
  }
}
