/*
 * Pairs the BaseGsonInput base with one CampaignAppTrackingListInput payload; requestData stays
 * null until setRequestData runs, and the getter hands back that same reference.
 */
package com.solrotro.bonusapp.data.input.campaign.apptrackinglist;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class CampaignAppTrackingListWithHeaderInput extends BaseGsonInput {

    private CampaignAppTrackingListInput requestData;

    public CampaignAppTrackingListInput getRequestData() {
        return requestData;
    }

    public void setRequestData(CampaignAppTrackingListInput requestData) {
        this.requestData = requestData;
    }
}
