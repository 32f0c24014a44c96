/*
 * Wraps one FalconInput as requestData on top of what BaseGsonInput carries; it stays null until
 * set.
 */
package com.solrotro.bonusapp.data.input.generic.checkfalcon;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class FalconWithHeaderInput extends BaseGsonInput {

    private FalconInput requestData;

    public FalconInput getRequestData() {
        return requestData;
    }

    public void setRequestData(FalconInput requestData) {
        this.requestData = requestData;
    }
}
