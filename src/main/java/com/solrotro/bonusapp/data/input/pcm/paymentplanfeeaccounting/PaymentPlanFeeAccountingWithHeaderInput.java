/*
 * Wraps a PaymentPlanFeeAccountingInput as requestData inside a BaseGsonInput subclass, so one
 * object carries both the inherited base fields and the payload.
 */
package com.solrotro.bonusapp.data.input.pcm.paymentplanfeeaccounting;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class PaymentPlanFeeAccountingWithHeaderInput extends BaseGsonInput {
    private PaymentPlanFeeAccountingInput requestData;

    public PaymentPlanFeeAccountingInput getRequestData() {
        return this.requestData;
    }

    public void setRequestData(PaymentPlanFeeAccountingInput paymentPlanFeeAccountingInput) {
        this.requestData = paymentPlanFeeAccountingInput;
    }
}
