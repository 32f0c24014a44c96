/*
 * Request envelope carrying a SendToProvisionInputData payload on a BaseGsonInput base;
 * requestData is null until setRequestData is called.
 */
package com.solrotro.bonusapp.data.input.bonuspay;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class SendToProvisionInput extends BaseGsonInput {
    private SendToProvisionInputData requestData;

    public SendToProvisionInputData getRequestData() {
        return requestData;
    }

    public void setRequestData(SendToProvisionInputData requestData) {
        this.requestData = requestData;
    }
}
