/*
 * Pairs the inherited BaseGsonInput fields with one OfferDemandDetailInput in requestData, stored
 * and returned as given.
 */
package com.solrotro.bonusapp.data.input.pcm.offerdemanddetail;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class OfferDemandDetailWithHeaderInput extends BaseGsonInput {

    private OfferDemandDetailInput requestData;

    public OfferDemandDetailInput getRequestData() {

        return requestData;
    }

    public void setRequestData(OfferDemandDetailInput requestData) {

        this.requestData = requestData;
    }
}
