/*
 * Request envelope carrying a SendPaymentInputData payload on a BaseGsonInput base; the payload is
 * null until setRequestData is called.
 */
package com.solrotro.bonusapp.data.input.bonuspay;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class SendPaymentInput extends BaseGsonInput {
    private SendPaymentInputData requestData;

    public SendPaymentInputData getRequestData() {
        return requestData;
    }

    public void setRequestData(SendPaymentInputData requestData) {
        this.requestData = requestData;
    }
}
