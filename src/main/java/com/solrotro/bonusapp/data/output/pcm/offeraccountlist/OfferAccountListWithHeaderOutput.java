/*
 * Extends BaseGsonOutput with a single responseData field holding an OfferAccountListOutput. It is
 * null until set, so check it before reaching the list inside.
 */
package com.solrotro.bonusapp.data.output.pcm.offeraccountlist;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

import java.io.Serializable;

public class OfferAccountListWithHeaderOutput extends BaseGsonOutput implements Serializable {

    private OfferAccountListOutput responseData;

    public OfferAccountListOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(OfferAccountListOutput responseData) {
        this.responseData = responseData;
    }
}
