/*
 * Pairs the inherited BaseGsonInput fields with one LimitIncOfferInput in requestData, stored and
 * returned unchanged by its accessors.
 */
package com.solrotro.bonusapp.data.input.pcm.limitoffer;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class LimitIncOfferWithHeaderInput extends BaseGsonInput {

    private LimitIncOfferInput requestData;

    public LimitIncOfferInput getRequestData() {
        return requestData;
    }

    public void setRequestData(LimitIncOfferInput requestData) {
        this.requestData = requestData;
    }
}
