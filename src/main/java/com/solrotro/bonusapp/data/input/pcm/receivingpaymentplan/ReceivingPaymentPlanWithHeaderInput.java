/*
 * Nests a ReceivingPaymentPlanInput under requestData in a BaseGsonInput subclass; it stays null
 * until setRequestData is called.
 */
package com.solrotro.bonusapp.data.input.pcm.receivingpaymentplan;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class ReceivingPaymentPlanWithHeaderInput extends BaseGsonInput {
    private ReceivingPaymentPlanInput requestData;

    public ReceivingPaymentPlanInput getRequestData() {
        return this.requestData;
    }

    public void setRequestData(ReceivingPaymentPlanInput receivingPaymentPlanInput) {
        this.requestData = receivingPaymentPlanInput;
    }
}
