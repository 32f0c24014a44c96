/*
 * Wraps an ActivationProofOutput payload in responseData on top of BaseGsonOutput; since that type
 * has no fields, only null versus present differs.
 */
package com.solrotro.bonusapp.data.output.hce;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class ActivationProofWithHeaderOutput extends BaseGsonOutput {

    private ActivationProofOutput responseData;

    public ActivationProofOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(ActivationProofOutput responseData) {
        this.responseData = responseData;
    }
}
