/*
 * Request envelope carrying a SendToProvisionForCancelInputData payload on a BaseGsonInput base;
 * requestData stays null until setRequestData is called.
 */
package com.solrotro.bonusapp.data.input.bonuspay;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class SendToProvisionForCancelInput extends BaseGsonInput {
    private SendToProvisionForCancelInputData requestData;

    public SendToProvisionForCancelInputData getRequestData() {
        return requestData;
    }

    public void setRequestData(SendToProvisionForCancelInputData requestData) {
        this.requestData = requestData;
    }
}
