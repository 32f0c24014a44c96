/*
 * Pairs the inherited BaseGsonInput fields with one OfferListInput held in requestData, which is
 * null until set.
 */
package com.solrotro.bonusapp.data.input.pcm.offerlist;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class OfferListWithHeaderInput extends BaseGsonInput {
    private OfferListInput requestData;

    public OfferListInput getRequestData() {
        return requestData;
    }

    public void setRequestData(OfferListInput requestData) {
        this.requestData = requestData;
    }
}
