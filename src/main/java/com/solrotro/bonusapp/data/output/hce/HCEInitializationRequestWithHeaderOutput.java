/*
 * Wraps an HCEInitializationRequestOutput payload in responseData alongside the BaseGsonOutput
 * fields; the setter accepts null.
 */
package com.solrotro.bonusapp.data.output.hce;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class HCEInitializationRequestWithHeaderOutput extends BaseGsonOutput {

    private HCEInitializationRequestOutput responseData;

    public HCEInitializationRequestOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(HCEInitializationRequestOutput responseData) {
        this.responseData = responseData;
    }

}
