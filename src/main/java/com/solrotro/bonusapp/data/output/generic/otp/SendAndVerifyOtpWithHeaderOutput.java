/*
 * Pairs the BaseGsonOutput base with a responseData field of type SendAndVerifyOtpOutput. Callers
 * read the remaining seconds through getResponseData, which returns null unless a value was set.
 */
package com.solrotro.bonusapp.data.output.generic.otp;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class SendAndVerifyOtpWithHeaderOutput extends BaseGsonOutput {
    
    private SendAndVerifyOtpOutput responseData;

    public SendAndVerifyOtpOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(SendAndVerifyOtpOutput responseData) {
        this.responseData = responseData;
    }
    
}
