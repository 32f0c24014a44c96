/*
 * Wraps a SetPinSecondStepOutput payload in responseData on top of BaseGsonOutput; the setter
 * stores the given reference, null included.
 */
package com.solrotro.bonusapp.data.output.generic.setpin;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class SetPinSecondStepWithHeaderOutput extends BaseGsonOutput {

    private SetPinSecondStepOutput responseData;

    public SetPinSecondStepOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(SetPinSecondStepOutput responseData) {
        this.responseData = responseData;
    }
}
