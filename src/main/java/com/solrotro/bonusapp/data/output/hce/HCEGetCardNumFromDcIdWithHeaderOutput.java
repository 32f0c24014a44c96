/*
 * Pairs the BaseGsonOutput fields with an HCEGetCardNumFromDcIdOutput payload in responseData,
 * which may be null.
 */
package com.solrotro.bonusapp.data.output.hce;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class HCEGetCardNumFromDcIdWithHeaderOutput extends BaseGsonOutput {

    private HCEGetCardNumFromDcIdOutput responseData;

    public HCEGetCardNumFromDcIdOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(HCEGetCardNumFromDcIdOutput responseData) {
        this.responseData = responseData;
    }
}
