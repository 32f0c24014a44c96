/*
 * Wraps a SendAndVerifyOtpInput payload in the requestData field of a BaseGsonInput subclass. The
 * no-argument constructor leaves requestData null until setRequestData is called.
 */
package com.solrotro.bonusapp.data.input.generic.otp;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class SendAndVerifyOtpWithHeaderInput extends BaseGsonInput {

    private SendAndVerifyOtpInput requestData;

    public SendAndVerifyOtpWithHeaderInput() {
        //default constructor
    }

    public SendAndVerifyOtpInput getRequestData() {
        return requestData;
    }

    public void setRequestData(SendAndVerifyOtpInput requestData) {
        this.requestData = requestData;
    }
}
