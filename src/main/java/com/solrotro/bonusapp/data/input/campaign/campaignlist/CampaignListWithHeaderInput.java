/*
 * Wraps one CampaignListInput as requestData beneath the BaseGsonInput base; the accessors pass
 * the reference through without copying or checking it.
 */
package com.solrotro.bonusapp.data.input.campaign.campaignlist;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class CampaignListWithHeaderInput extends BaseGsonInput {

    private CampaignListInput requestData;

    public CampaignListInput getRequestData() {
        return requestData;
    }

    public void setRequestData(CampaignListInput requestData) {
        this.requestData = requestData;
    }
}
