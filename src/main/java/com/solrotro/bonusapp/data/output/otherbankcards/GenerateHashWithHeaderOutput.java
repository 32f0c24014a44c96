/*
 * Wraps a GenerateHashOutput as the responseData payload of the response form inherited from
 * BaseGsonOutput.
 */
package com.solrotro.bonusapp.data.output.otherbankcards;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class GenerateHashWithHeaderOutput extends BaseGsonOutput {
    private GenerateHashOutput responseData;

    public GenerateHashOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(GenerateHashOutput responseData) {
        this.responseData = responseData;
    }
}
