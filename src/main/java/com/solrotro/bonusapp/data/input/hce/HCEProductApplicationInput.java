/*
 * Nests an HCEProductApplicationInputData payload under requestData in a BaseGsonInput subclass;
 * the setter stores whatever it receives, including null.
 */
package com.solrotro.bonusapp.data.input.hce;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class HCEProductApplicationInput extends BaseGsonInput {

    private HCEProductApplicationInputData requestData;

    public HCEProductApplicationInputData getRequestData() {
        return requestData;
    }

    public void setRequestData(
            HCEProductApplicationInputData requestData) {
        this.requestData = requestData;
    }

}
