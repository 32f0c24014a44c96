/*
 * Extends BaseGsonOutput with one responseData field holding a single OfferDemandDetailOutput
 * rather than a list. It stays null until set, so check it before reading fields.
 */
package com.solrotro.bonusapp.data.output.pcm.offerdemanddetail;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

import java.io.Serializable;

public class OfferDemandDetailWithHeaderOutput extends BaseGsonOutput implements Serializable {

    private OfferDemandDetailOutput responseData;

    public OfferDemandDetailOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(OfferDemandDetailOutput responseData) {
        this.responseData = responseData;
    }
}
