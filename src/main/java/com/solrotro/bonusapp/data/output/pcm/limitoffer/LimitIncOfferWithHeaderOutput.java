/*
 * Wraps a LimitIncOfferOutput as responseData on top of BaseGsonOutput, so one offer body travels
 * with whatever the base class holds.
 */
package com.solrotro.bonusapp.data.output.pcm.limitoffer;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class LimitIncOfferWithHeaderOutput extends BaseGsonOutput {

    private LimitIncOfferOutput responseData;

    public LimitIncOfferOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(LimitIncOfferOutput responseData) {
        this.responseData = responseData;
    }
}
