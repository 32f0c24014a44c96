/*
 * Pairs the inherited BaseGsonInput fields with one OfferOpportunityUsageInput in requestData,
 * stored and returned unchanged by its two accessors.
 */
package com.solrotro.bonusapp.data.input.pcm.offeropportunityusage;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class OfferOpportunityUsageWithHeaderInput extends BaseGsonInput {

    private OfferOpportunityUsageInput requestData;

    public OfferOpportunityUsageInput getRequestData() {
        return requestData;
    }

    public void setRequestData(OfferOpportunityUsageInput requestData) {
        this.requestData = requestData;
    }
}
