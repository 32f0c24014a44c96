/*
 * Carries an OfferAccountListInput payload in requestData next to the inherited BaseGsonInput
 * fields, with no validation in either accessor.
 */
package com.solrotro.bonusapp.data.input.pcm.offeraccountlist;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class OfferAccountListWithHeaderInput extends BaseGsonInput {

    private OfferAccountListInput requestData;

    public OfferAccountListInput getRequestData() {
        return requestData;
    }

    public void setRequestData(OfferAccountListInput requestData) {
        this.requestData = requestData;
    }
}
