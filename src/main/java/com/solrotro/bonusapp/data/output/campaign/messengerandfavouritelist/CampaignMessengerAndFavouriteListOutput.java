/*
 * Holds campaigns and reorders them in place, newest start date first, through
 * CampaignOutput.compareTo.
 */
package com.solrotro.bonusapp.data.output.campaign.messengerandfavouritelist;

import java.util.ArrayList;
import java.util.Collections;

public class CampaignMessengerAndFavouriteListOutput {

	private ArrayList<CampaignOutput> campaignList;

	public ArrayList<CampaignOutput> getCampaignList() {
		return campaignList;
	}

	public void setCampaignList(ArrayList<CampaignOutput> campaignList) {
		this.campaignList = campaignList;
	}

	public void sortListByCampaignStartDate(){

		// campaignList must be set before this call; campaigns with equal start dates keep their
		// order.
		Collections.sort(campaignList);

	}

}
