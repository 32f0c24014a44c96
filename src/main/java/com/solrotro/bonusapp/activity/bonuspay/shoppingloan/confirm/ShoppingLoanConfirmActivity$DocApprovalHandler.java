/*
 * Handles the document-approval service result, but only while the payment timer is active; with
 * the timer inactive the result is dropped. It copies the approval flag and a copy of the document
 * list into the view model's shared data wrapper. It then stores that wrapper in ParamStore under
 * a fixed key and opens the document approval list screen. That screen is started with request
 * code 1010, whose cancellation the activity's onActivityResult handles.
 */
package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.confirm;

import android.content.Context;
import android.content.Intent;

import com.solrotro.bonusapp.activity.bonuspay.shoppingloan.docapproval.ShoppingLoanDocApprovalListActivity;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.docapproval.ShoppingLoanDocApprovalOutputData;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.docapproval.ShoppingLoanDocItem;

import java.util.Collection;
import java.util.List;

import common.PaymentTimer;
import o.ShoppingLoanDataWrapper;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import o.ParamStore;

final class ShoppingLoanConfirmActivity$DocApprovalHandler extends Lambda implements Function1
{
  final ShoppingLoanConfirmActivity this$0;

  @Override
  public final Object invoke(final Object o) {
    final ShoppingLoanDocApprovalOutputData data = (ShoppingLoanDocApprovalOutputData)o;
    PaymentTimer.Holder.getInstance();
    if (PaymentTimer.isActive()) {
      final ShoppingLoanDataWrapper dataWrapper = ShoppingLoanConfirmActivity.access$getViewModel(this.this$0).getDataWrapper();
      final String kbfFlag = data.getKbfFlag();
      String trimmedKbfFlag;
      if (kbfFlag != null) {
        trimmedKbfFlag = kbfFlag.trim();
      }
      else {
        trimmedKbfFlag = null;
      }
      // Only a flag that trims to "Y" in any letter case gives true, so " y " becomes true; null,
      // "N" or any other text gives false.
      dataWrapper.kbfFlag = "Y".equalsIgnoreCase(trimmedKbfFlag);
      final ShoppingLoanDataWrapper dataWrapper2 = ShoppingLoanConfirmActivity.access$getViewModel(this.this$0).getDataWrapper();
      final List<ShoppingLoanDocItem> documentList = data.getDocumentList();
      List<ShoppingLoanDocItem> documents;
      if (documentList != null) {
        // A new mutable copy is stored rather than the output's own list; a null list leaves the
        // wrapper's list null.
        documents = CollectionsKt.toMutableList((Collection)documentList);
      }
      else {
        documents = null;
      }
      dataWrapper2.documentList = documents;
      // Stored before the list activity starts, so the wrapper already holds both fields just set
      // when that screen launches.
      ParamStore.put("shopping_loan_data_wrapper", ShoppingLoanConfirmActivity.access$getViewModel(this.this$0).getDataWrapper());
      final Intent intent = new Intent((Context)this.this$0, (Class)ShoppingLoanDocApprovalListActivity.class);
      this.this$0.startActivityForResult(intent, 1010);
    }
    return Unit.INSTANCE;
  }

  ShoppingLoanConfirmActivity$DocApprovalHandler(final ShoppingLoanConfirmActivity activity) {
    super(1);
    this.this$0 = activity;
  }
}
