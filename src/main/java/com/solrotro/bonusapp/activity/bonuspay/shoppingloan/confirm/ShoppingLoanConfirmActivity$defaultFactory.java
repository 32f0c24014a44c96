/*
 * Produces the activity's default ViewModelProvider factory, which the lazy lookup uses to create
 * the confirmation view model only when the view model is first read. A null factory would throw
 * at the non-null check.
 */
package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.confirm;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShoppingLoanConfirmActivity$defaultFactory extends Lambda implements Function0
{
  final ComponentActivity val$activity;

  @Override
  public final Object invoke() {
    final ViewModelProvider.Factory defaultViewModelProviderFactory = val$activity.getDefaultViewModelProviderFactory();
    Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "");
    return defaultViewModelProviderFactory;
  }

  public ShoppingLoanConfirmActivity$defaultFactory(final ComponentActivity activity) {
    super(0);
    this.val$activity = activity;
  }
}
