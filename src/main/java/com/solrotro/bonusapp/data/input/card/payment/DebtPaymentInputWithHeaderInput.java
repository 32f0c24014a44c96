/*
 * Puts a DebtPaymentInputData under requestData, on top of whatever BaseGsonInput carries, and
 * requestData stays null until it is set.
 */
package com.solrotro.bonusapp.data.input.card.payment;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class DebtPaymentInputWithHeaderInput extends BaseGsonInput {

 private DebtPaymentInputData requestData;

 public DebtPaymentInputData getRequestData() {
  return requestData;
 }

 public void setRequestData(DebtPaymentInputData requestData) {
  this.requestData = requestData;
 }

}
