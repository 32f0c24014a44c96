/*
 * Pairs a list of CMSInfoListItem entries with a merchant address string.
 */
package com.solrotro.bonusapp.data.output.campaign.cmsinfolist;

import java.util.ArrayList;

public class CMSInfoListOutput {

	private ArrayList<CMSInfoListItem> cmsInfoList;

	private String merchantAddress;

	public ArrayList<CMSInfoListItem> getCmsInfoList() {
		return cmsInfoList;
	}

	/**
	 * Keeps the caller's list itself rather than a copy, so later changes to that list show
	 * through getCmsInfoList; null is accepted.
	 */
	public void setCmsInfoList(ArrayList<CMSInfoListItem> infoList) {
		this.cmsInfoList = infoList;
	}

	public String getMerchantAddress() {
		return merchantAddress;
	}

	public void setMerchantAddress(String merchantAddress) {
		this.merchantAddress = merchantAddress;
	}

}
