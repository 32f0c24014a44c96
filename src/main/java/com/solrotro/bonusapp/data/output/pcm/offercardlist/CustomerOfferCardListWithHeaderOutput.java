/*
 * Extends BaseGsonOutput with a responseData field holding the card-list wrapper. It is null until
 * set, so check it before reading the cards.
 */
package com.solrotro.bonusapp.data.output.pcm.offercardlist;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class CustomerOfferCardListWithHeaderOutput extends BaseGsonOutput {

    private CustomerOfferCardListOutput responseData;

    public CustomerOfferCardListOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(CustomerOfferCardListOutput responseData) {
        this.responseData = responseData;
    }
}
