/*
 * Wraps a VerifyOtpInput payload in requestData on top of BaseGsonInput. requestData is null until
 * setRequestData is called.
 */
package com.solrotro.bonusapp.data.input.generic.otp;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class VerifyOtpWithHeaderInput extends BaseGsonInput {

    private VerifyOtpInput requestData;

    public VerifyOtpWithHeaderInput() {
        //default constructor
    }

    public VerifyOtpInput getRequestData() {
        return requestData;
    }

    public void setRequestData(VerifyOtpInput requestData) {
        this.requestData = requestData;
    }
}
