/*
 * Wraps a CustomerOfferCardListInput, which has no fields, so requestData can only be null or an
 * empty object placed next to the inherited BaseGsonInput fields.
 */
package com.solrotro.bonusapp.data.input.pcm.offercardlist;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class CustomerOfferCardListWithHeaderInput extends BaseGsonInput {

    private CustomerOfferCardListInput requestData;

    public CustomerOfferCardListInput getRequestData() {
        return requestData;
    }

    public void setRequestData(CustomerOfferCardListInput requestData) {
        this.requestData = requestData;
    }
}
