/*
 * Extends BaseGsonOutput with a responseData field holding a VerifyOutput. getResponseData returns
 * null unless a value was set.
 */
package com.solrotro.bonusapp.data.output.generic.otp;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class VerifyWithHeaderOutput extends BaseGsonOutput {

    private VerifyOutput responseData;

    public VerifyOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(VerifyOutput responseData) {
        this.responseData = responseData;
    }

}
