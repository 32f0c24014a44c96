/*
 * Shows every general error the view model emits, null included, passing false for the flag that
 * handleNbsmQueryOutput sets only when the user is sent back to the card tab.
 */
package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.confirm;

import com.solrotro.bonusapp.base.output.ErrorOutput;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ShoppingLoanConfirmActivity$ErrorOutputHandler extends Lambda implements Function1
{
  final ShoppingLoanConfirmActivity this$0;

  @Override
  public final Object invoke(final Object o) {
    final ErrorOutput errorOutput = (ErrorOutput)o;
    this.this$0.showError(errorOutput, false);
    return Unit.INSTANCE;
  }

  ShoppingLoanConfirmActivity$ErrorOutputHandler(final ShoppingLoanConfirmActivity activity) {
    super(1);
    this.this$0 = activity;
  }
}
