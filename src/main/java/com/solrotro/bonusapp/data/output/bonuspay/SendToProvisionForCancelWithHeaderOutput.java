/*
 * Adds to BaseGsonOutput one responseData field of type SendToProvisionForCancelOutput; that type
 * has no fields, so the payload can only be present or null.
 */
package com.solrotro.bonusapp.data.output.bonuspay;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class SendToProvisionForCancelWithHeaderOutput extends BaseGsonOutput {

    private SendToProvisionForCancelOutput responseData;

    public SendToProvisionForCancelOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(SendToProvisionForCancelOutput responseData) {
        this.responseData = responseData;
    }

}
