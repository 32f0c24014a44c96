/*
 * Holds the MissedCampaignOutput entries. The list reference is stored and returned as given, so
 * it stays null until set.
 */
package com.solrotro.bonusapp.data.output.campaign.missedcampaignlist;

import java.util.List;

public class MissedCampaignListOutput {
    private List<MissedCampaignOutput> campaignList;

    public List<MissedCampaignOutput> getCampaignList() {
        return campaignList;
    }

    public void setCampaignList(List<MissedCampaignOutput> campaignList) {
        this.campaignList = campaignList;
    }
}
