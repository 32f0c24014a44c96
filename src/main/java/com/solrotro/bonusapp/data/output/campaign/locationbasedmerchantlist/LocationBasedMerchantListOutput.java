/*
 * Pairs two independent lists, merchant entries and the location entries held in avmList; each
 * getter returns the stored list instance itself, so edits through it change this object.
 */
package com.solrotro.bonusapp.data.output.campaign.locationbasedmerchantlist;

import java.util.ArrayList;

public class LocationBasedMerchantListOutput {

	private ArrayList<LocationBasedMerchantOutput> merchantList;

	private ArrayList<LocationBasedMallOutput> avmList;

	public ArrayList<LocationBasedMerchantOutput> getMerchantList() {
		return merchantList;
	}

	public void setMerchantList(ArrayList<LocationBasedMerchantOutput> merchantList) {
		this.merchantList = merchantList;
	}

	public ArrayList<LocationBasedMallOutput> getAvmList() {
		return avmList;
	}

	public void setAvmList(ArrayList<LocationBasedMallOutput> avmList) {
		this.avmList = avmList;
	}

}
