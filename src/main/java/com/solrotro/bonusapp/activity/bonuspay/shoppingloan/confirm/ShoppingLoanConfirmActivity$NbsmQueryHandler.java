/*
 * Passes the NBSM query result to the activity's handleNbsmQueryOutput only when the payment timer
 * is active and the result is non-null. Otherwise the result is ignored, so no dialog is shown and
 * no follow-up service is called.
 */
package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.confirm;

import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.docnbsmquery.ShoppingLoanDocNbsmQueryOutput;

import common.PaymentTimer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ShoppingLoanConfirmActivity$NbsmQueryHandler extends Lambda implements Function1
{
  final ShoppingLoanConfirmActivity this$0;

  @Override
  public final Object invoke(final Object o) {
    final ShoppingLoanDocNbsmQueryOutput shoppingLoanDocNbsmQueryOutput = (ShoppingLoanDocNbsmQueryOutput)o;
    PaymentTimer.Holder.getInstance();
    if (PaymentTimer.isActive() && shoppingLoanDocNbsmQueryOutput != null) {
      ShoppingLoanConfirmActivity.handleNbsmQueryOutput(this.this$0, shoppingLoanDocNbsmQueryOutput);
    }
    return Unit.INSTANCE;
  }

  ShoppingLoanConfirmActivity$NbsmQueryHandler(final ShoppingLoanConfirmActivity activity) {
    super(1);
    this.this$0 = activity;
  }
}
