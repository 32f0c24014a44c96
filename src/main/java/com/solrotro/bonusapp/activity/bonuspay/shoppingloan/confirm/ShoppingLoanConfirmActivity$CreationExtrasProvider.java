/*
 * Supplies the CreationExtras used when the confirmation screen's view model is created. It
 * returns the optional producer's value when that producer exists and returns non-null, and
 * otherwise the activity's default extras. The activity builds it with a null producer, so in that
 * use the default extras are always returned.
 */
package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.confirm;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShoppingLoanConfirmActivity$CreationExtrasProvider extends Lambda implements Function0
{
  final Function0 val$extrasProducer;
  final ComponentActivity val$activity;

  @Override
  public final Object invoke() {
    CreationExtras defaultViewModelCreationExtras;
    if (val$extrasProducer != null && (defaultViewModelCreationExtras = (CreationExtras)val$extrasProducer.invoke()) != null) {
      return defaultViewModelCreationExtras;
    }
    defaultViewModelCreationExtras = val$activity.getDefaultViewModelCreationExtras();
    Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "");
    return defaultViewModelCreationExtras;
  }

  public ShoppingLoanConfirmActivity$CreationExtrasProvider(final Function0 extrasProducer, final ComponentActivity activity) {
    super(0);
    this.val$extrasProducer = extrasProducer;
    this.val$activity = activity;
  }
}
