/*
 * Wraps an OpenRemoteSessionOutput payload in responseData on top of BaseGsonOutput; get and set
 * do no checking.
 */
package com.solrotro.bonusapp.data.output.hce;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class OpenRemoteSessionWithHeaderOutput extends BaseGsonOutput {

    private OpenRemoteSessionOutput responseData;

    public OpenRemoteSessionOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(OpenRemoteSessionOutput responseData) {
        this.responseData = responseData;
    }
}
