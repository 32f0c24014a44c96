/*
 * Wraps a receiving-payment-plan body in the shared output base, exposing it as responseData
 * through a plain getter and setter that accept null.
 */
package com.solrotro.bonusapp.data.output.pcm.receivingpaymentplan;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class ReceivingPaymentPlanWithHeaderOutput extends BaseGsonOutput {

  private ReceivingPaymentPlanOutput responseData;

  public ReceivingPaymentPlanOutput getResponseData() {
    return responseData;
  }

  public void setResponseData(ReceivingPaymentPlanOutput responseData) {
    this.responseData = responseData;
  }

}
