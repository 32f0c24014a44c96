/*
 * Wraps a DeactivateCardOutput payload, which itself has no fields, in responseData alongside the
 * BaseGsonOutput fields.
 */
package com.solrotro.bonusapp.data.output.hce;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class DeactivateCardWithHeaderOutput extends BaseGsonOutput {

    private DeactivateCardOutput responseData;

    public DeactivateCardOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(DeactivateCardOutput responseData) {
        this.responseData = responseData;
    }
}
