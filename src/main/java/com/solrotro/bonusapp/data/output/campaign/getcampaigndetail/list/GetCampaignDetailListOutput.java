/*
 * Wraps a list of campaign details; the getter returns the stored list itself, or null if it was
 * never filled.
 */
package com.solrotro.bonusapp.data.output.campaign.getcampaigndetail.list;

import java.util.List;

/**
 * The details of several campaigns.
 */
public class GetCampaignDetailListOutput {

    private List<CampaignDetail> campaignList;

    public List<CampaignDetail> getCampaignList() {
        return campaignList;
    }
}
