/*
 * Pairs the BaseGsonOutput fields with a SetPinFirstStepOutput payload in responseData, which
 * stays null until it is set.
 */
package com.solrotro.bonusapp.data.output.generic.setpin;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class SetPinFirstStepWithHeaderOutput extends BaseGsonOutput {

    private SetPinFirstStepOutput responseData;

    public SetPinFirstStepOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(SetPinFirstStepOutput responseData) {
        this.responseData = responseData;
    }
}
