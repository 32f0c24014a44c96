/*
 * Wraps a VerifyTokenPayInputData payload as requestData of a BaseGsonInput. The payload is null
 * until setRequestData stores one.
 */
package com.solrotro.bonusapp.data.input.bonuspay;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class VerifyTokenPayInput extends BaseGsonInput {
    private VerifyTokenPayInputData requestData;

    public VerifyTokenPayInputData getRequestData() {
        return this.requestData;
    }

    public void setRequestData(VerifyTokenPayInputData requestData) {
        this.requestData = requestData;
    }
}
