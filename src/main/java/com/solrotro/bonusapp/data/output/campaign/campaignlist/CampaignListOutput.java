/*
 * Holds a list of CampaignOutput entries behind a getter and setter that share one list reference.
 */
package com.solrotro.bonusapp.data.output.campaign.campaignlist;

import java.util.ArrayList;

public class CampaignListOutput {

	/**
	 * Null until setCampaignList runs; callers must check for null before iterating.
	 */
	private ArrayList<CampaignOutput> campaignList;

	public ArrayList<CampaignOutput> getCampaignList() {
		return campaignList;
	}

	public void setCampaignList(ArrayList<CampaignOutput> campaignList) {
		this.campaignList = campaignList;
	}

}
