/*
 * Holds one enrolled card's product number, an explanation text and an enrollment indicator, each
 * behind a getter and setter.
 */
package com.solrotro.bonusapp.data.output.campaign.cardlist;

import java.io.Serializable;
import java.math.BigDecimal;

public class EnrolledCardOutput implements Serializable {

	/**
	 * Same name and type as CampaignCardOutput.productNum, which lets code line entries up across
	 * the two lists by comparing values.
	 */
	private BigDecimal productNum;

	/**
	 * Free text stored as given, with no length or null check.
	 */
	private String explanationText;

	private String cardEnrollmentInd;

	public String getExplanationText() {
		return explanationText;
	}

	public void setExplanationText(String explanationText) {
		this.explanationText = explanationText;
	}

	public BigDecimal getProductNum() {
		return productNum;
	}

	public void setProductNum(BigDecimal productNum) {
		this.productNum = productNum;
	}

	public String getCardEnrollmentInd() {
		return cardEnrollmentInd;
	}

	public void setCardEnrollmentInd(String cardEnrollmentInd) {
		this.cardEnrollmentInd = cardEnrollmentInd;
	}
}
