/*
 * Places one CampaignCardListInput into requestData alongside the BaseGsonInput base, and a new
 * instance has requestData null until the setter is called.
 */
package com.solrotro.bonusapp.data.input.campaign.cardlist;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class CampaignCardListWithHeaderInput extends BaseGsonInput {

    private CampaignCardListInput requestData;

    public CampaignCardListInput getRequestData() {
        return requestData;
    }

    public void setRequestData(CampaignCardListInput requestData) {
        this.requestData = requestData;
    }
}
