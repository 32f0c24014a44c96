/*
 * Adds to BaseGsonOutput one responseData field holding a SendPaymentOutput, null until
 * setResponseData is called; the getter returns that stored object.
 */
package com.solrotro.bonusapp.data.output.bonuspay;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class SendPaymentWithHeaderOutput extends BaseGsonOutput {

    private SendPaymentOutput responseData;

    public SendPaymentOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(SendPaymentOutput responseData) {
        this.responseData = responseData;
    }
}
