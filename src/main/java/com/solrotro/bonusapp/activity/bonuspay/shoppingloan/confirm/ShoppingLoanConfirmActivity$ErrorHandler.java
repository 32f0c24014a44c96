/*
 * Handles a non-null error from the NBSM query service: it records the request type that the next
 * confirm request will send, then shows the error. A null value is ignored.
 */
package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.confirm;

import com.solrotro.bonusapp.base.output.ErrorOutput;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ShoppingLoanConfirmActivity$ErrorHandler extends Lambda implements Function1
{
  final ShoppingLoanConfirmActivity this$0;

  @Override
  public final Object invoke(final Object o) {
    final ErrorOutput errorOutput = (ErrorOutput)o;
    if (errorOutput != null) {
      final ShoppingLoanConfirmActivity this$0 = this.this$0;
      final String returnCode = errorOutput.getReturnCode();
      // Both codes must be non-null; a null return or reason code throws here, before anything is
      // shown.
      Intrinsics.checkNotNullExpressionValue(returnCode, "");
      final String reasonCode = errorOutput.getReasonCode();
      Intrinsics.checkNotNullExpressionValue(reasonCode, "");
      ShoppingLoanConfirmActivity.access$updateRequestType(this$0, returnCode, reasonCode);
      this$0.showError(errorOutput, false);
    }
    return Unit.INSTANCE;
  }

  ShoppingLoanConfirmActivity$ErrorHandler(final ShoppingLoanConfirmActivity activity) {
    super(1);
    this.this$0 = activity;
  }
}
