/*
 * Extends BaseGsonOutput with a responseData field holding a SendOtpOutput, read and written
 * through plain accessors.
 */
package com.solrotro.bonusapp.data.output.generic.otp;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class SendOtpWithHeaderOutput extends BaseGsonOutput {

    private SendOtpOutput responseData;

    public SendOtpOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(SendOtpOutput responseData) {
        this.responseData = responseData;
    }

}
