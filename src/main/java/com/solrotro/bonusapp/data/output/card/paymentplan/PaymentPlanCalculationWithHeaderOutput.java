/*
 * Pairs the inherited BaseGsonOutput state with a PaymentPlanCalculationOutput body; unlike the
 * debt-payment wrapper it is not Serializable, and responseData stays null until set.
 */
package com.solrotro.bonusapp.data.output.card.paymentplan;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class PaymentPlanCalculationWithHeaderOutput extends BaseGsonOutput {

    private PaymentPlanCalculationOutput responseData;

    public PaymentPlanCalculationOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(PaymentPlanCalculationOutput responseData) {
        this.responseData = responseData;
    }
}
