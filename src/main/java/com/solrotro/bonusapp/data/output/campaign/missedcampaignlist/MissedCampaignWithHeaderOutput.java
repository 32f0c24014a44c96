/*
 * Wraps a MissedCampaignListOutput as responseData on BaseGsonOutput. The campaigns sit three
 * levels deep: this wrapper, the list holder, then each entry.
 */
package com.solrotro.bonusapp.data.output.campaign.missedcampaignlist;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class MissedCampaignWithHeaderOutput extends BaseGsonOutput {
    private MissedCampaignListOutput responseData;

    public MissedCampaignListOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(MissedCampaignListOutput responseData) {
        this.responseData = responseData;
    }
}
