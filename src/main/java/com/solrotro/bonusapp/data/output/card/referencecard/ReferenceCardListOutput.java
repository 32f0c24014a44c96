/*
 * Holds a charge string, a delivery-type string and a list of ReferenceCardOutput entries behind
 * plain getters and setters with no checks, so each field stays null until it is set.
 */
package com.solrotro.bonusapp.data.output.card.referencecard;

import java.util.ArrayList;

public class ReferenceCardListOutput {

	private String productCharge;
	
	private String deliveryType;
	
	private ArrayList<ReferenceCardOutput> referenceCardList;
	
	

	public String getProductCharge() {
		return productCharge;
	}

	public void setProductCharge(String productCharge) {
		this.productCharge = productCharge;
	}

	public String getDeliveryType() {
		return deliveryType;
	}

	public void setDeliveryType(String deliveryType) {
		this.deliveryType = deliveryType;
	}

	public ArrayList<ReferenceCardOutput> getReferenceCardList() {
		return referenceCardList;
	}

	/**
	 * Stores the caller's list itself rather than a copy, so later changes to that list show
	 * through getReferenceCardList.
	 */
	public void setReferenceCardList(ArrayList<ReferenceCardOutput> referenceCardList) {
		this.referenceCardList = referenceCardList;
	}
	
	
	
}
