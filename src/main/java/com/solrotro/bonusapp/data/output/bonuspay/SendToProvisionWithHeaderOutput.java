/*
 * Adds to BaseGsonOutput a single responseData of type SendToProvisionOutput, null until set; the
 * getter hands back the stored object itself.
 */
package com.solrotro.bonusapp.data.output.bonuspay;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class SendToProvisionWithHeaderOutput extends BaseGsonOutput {

    private SendToProvisionOutput responseData;

    public SendToProvisionOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(SendToProvisionOutput responseData) {
        this.responseData = responseData;
    }
}
