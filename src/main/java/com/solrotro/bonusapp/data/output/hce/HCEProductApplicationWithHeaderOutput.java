/*
 * Pairs the BaseGsonOutput fields with an HCEProductApplicationOutput payload in responseData,
 * which stays null until set.
 */
package com.solrotro.bonusapp.data.output.hce;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class HCEProductApplicationWithHeaderOutput extends BaseGsonOutput {

    private HCEProductApplicationOutput responseData;

    public HCEProductApplicationOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(HCEProductApplicationOutput responseData) {
        this.responseData = responseData;
    }
}
