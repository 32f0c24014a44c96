/*
 * Holds the merchant and mall lists of a location response; getMerchantIndex locates a merchant,
 * whose index then feeds getMerchantCampaignIndex to locate one of its campaigns.
 */
package com.solrotro.bonusapp.data.output.campaign.locationbasedmerchantcampaignlist;

import java.math.BigDecimal;
import java.util.ArrayList;

public class LocationBasedMerchantCampaignListOutput {
	private ArrayList<LocationBasedMerchantCampaignOutput> campaignMerchantList;
	private ArrayList<LocationBasedMallCampaignOutput> avmList;
	public ArrayList<LocationBasedMerchantCampaignOutput> getCampaignMerchantList() {
		return campaignMerchantList;
	}
	public void setcampaignMerchantList(
			ArrayList<LocationBasedMerchantCampaignOutput> campaignMerchantList) {
		this.campaignMerchantList = campaignMerchantList;
	}
	/**
	 * Returns the first matching position, or -1 for a null or empty list or no match; compareTo
	 * lets 7 match 7.0, so ids [3, 7.0, 7] searched for 7 give 1.
	 */
	public int getMerchantIndex(BigDecimal merchantToFindId) {
		int toReturn = -1;
		if(null == campaignMerchantList || campaignMerchantList.size() == 0){
			return toReturn;
		}
		int idx = 0;
		while(idx<campaignMerchantList.size() && toReturn < 0){
			if(merchantToFindId.compareTo(campaignMerchantList.get(idx).getMerchantId())== 0){
				toReturn = idx;
			}
			idx++;
		}
		
		return toReturn;
	}
	/**
	 * merchantIdx must be a valid index, e.g. a non-negative getMerchantIndex result, as the
	 * merchant list is read without checks; gives the first campaign with an equal id, or -1.
	 */
	public int getMerchantCampaignIndex(int merchantIdx, String campaignIdx) {
		int toReturn =-1;
		if(null == campaignMerchantList.get(merchantIdx).getCampaignList() || campaignMerchantList.get(merchantIdx).getCampaignList().size() == 0){
			return toReturn;
		}
		int idx = 0;
		while(idx<campaignMerchantList.get(merchantIdx).getCampaignList().size() && toReturn < 0){
			if(campaignIdx.equals(campaignMerchantList.get(merchantIdx).getCampaignList().get(idx).getCampaignId())){
				toReturn = idx;
			}
			idx++;
		}
		
		return toReturn;
	}
	public ArrayList<LocationBasedMallCampaignOutput> getAvmList() {
		return avmList;
	}
	public void setAvmList(ArrayList<LocationBasedMallCampaignOutput> avmList) {
		this.avmList = avmList;
	}

}
