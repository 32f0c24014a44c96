/*
 * Toggles the activity's loading indicator from the view model's service-calling state: true shows
 * it and false hides it. A null value throws at the non-null check instead of being treated as
 * false.
 */
package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.confirm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ShoppingLoanConfirmActivity$LoadingHandler extends Lambda implements Function1
{
  final ShoppingLoanConfirmActivity this$0;

  @Override
  public final Object invoke(final Object o) {
    final Boolean b = (Boolean)o;
    Intrinsics.checkNotNullExpressionValue(b, "");
    if (b) {
      this.this$0.showLoading();
    }
    else {
      this.this$0.hideLoading();
    }
    return Unit.INSTANCE;
  }

  ShoppingLoanConfirmActivity$LoadingHandler(final ShoppingLoanConfirmActivity activity) {
    super(1);
    this.this$0 = activity;
  }
}
