/*
 * Wraps an OpenProvisionInput as requestData on top of BaseGsonInput, and getRequestData returns
 * null until setRequestData runs.
 */
package com.solrotro.bonusapp.data.input.card.trx;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class OpenProvisionWithHeaderInput extends BaseGsonInput {

    private OpenProvisionInput requestData;

    public OpenProvisionInput getRequestData() {
        return requestData;
    }

    public void setRequestData(OpenProvisionInput requestData) {
        this.requestData = requestData;
    }
}
