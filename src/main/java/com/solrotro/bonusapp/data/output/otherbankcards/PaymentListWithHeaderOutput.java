/*
 * Wraps a PaymentListOutput as the responseData payload of the response form inherited from
 * BaseGsonOutput.
 */
package com.solrotro.bonusapp.data.output.otherbankcards;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class PaymentListWithHeaderOutput extends BaseGsonOutput {

    private PaymentListOutput responseData;

    public PaymentListOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(PaymentListOutput responseData) {
        this.responseData = responseData;
    }
}
