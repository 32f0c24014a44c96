/*
 * Holds a list of offer entries, stored and returned by the same reference without copying.
 */
package com.solrotro.bonusapp.data.output.pcm.offerlist;

import java.util.ArrayList;

public class OfferListOutput {

	private ArrayList<OfferOutput> offerList;

	public ArrayList<OfferOutput> getOfferList() {
		return offerList;
	}

	public void setOfferList(ArrayList<OfferOutput> offerList) {
		this.offerList = offerList;
	}
}
