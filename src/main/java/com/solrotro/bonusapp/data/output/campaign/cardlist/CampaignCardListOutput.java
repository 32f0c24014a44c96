/*
 * Carries the card side of one campaign: the cards offered for it, the cards already enrolled, and
 * a single otcCheckInd string. All three are plain fields set and read through accessors. Both
 * element classes implement Serializable, so this object can be serialized whole as long as the
 * lists hold only those types.
 */
package com.solrotro.bonusapp.data.output.campaign.cardlist;

import java.io.Serializable;
import java.util.ArrayList;

public class CampaignCardListOutput implements Serializable {

	private ArrayList<CampaignCardOutput> campaignCardList;
	private ArrayList<EnrolledCardOutput> enrolledCardList;
	/**
	 * A single string for the whole response, not for each card.
	 */
	private String otcCheckInd;

	public String getOtcCheckInd() {
		return otcCheckInd;
	}

	public void setOtcCheckInd(String otcCheckInd) {
		this.otcCheckInd = otcCheckInd;
	}

	public ArrayList<CampaignCardOutput> getCampaignCardList() {
		return campaignCardList;
	}

	public void setCampaignCardList(ArrayList<CampaignCardOutput> campaignCardList) {
		this.campaignCardList = campaignCardList;
	}

	public ArrayList<EnrolledCardOutput> getEnrolledCardList() {
		return enrolledCardList;
	}

	public void setEnrolledCardList(ArrayList<EnrolledCardOutput> enrolledCardList) {
		this.enrolledCardList = enrolledCardList;
	}
}
