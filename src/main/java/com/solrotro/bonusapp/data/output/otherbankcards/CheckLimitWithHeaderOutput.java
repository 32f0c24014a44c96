/*
 * Gives the check-limit response the BaseGsonOutput form, with a responseData slot typed to the
 * empty CheckLimitOutput.
 */
package com.solrotro.bonusapp.data.output.otherbankcards;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class CheckLimitWithHeaderOutput extends BaseGsonOutput {
    private CheckLimitOutput responseData;

    public CheckLimitOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(CheckLimitOutput responseData) {
        this.responseData = responseData;
    }
}
