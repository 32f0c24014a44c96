/*
 * Describes one card by its identifier and masked number, with an eligibility result given as a
 * numeric code plus description text.
 */
package com.solrotro.bonusapp.data.output.pcm.opportunitycardlist;

import java.math.BigDecimal;

public class OpportunityCardOutput {

	private String cardId;
	private String cardMaskedNumber;
	/**
	 * This is a BigDecimal, so compare codes with compareTo rather than equals, because equals
	 * also checks scale (1 versus 1.0).
	 */
	private BigDecimal cardEligibleResCode;
	/**
	 * Paired with the code above; nothing here keeps the two in step.
	 */
	private String cardEligibleDescText;

	public String getCardMaskedNumber() {
		return cardMaskedNumber;
	}

	public void setCardMaskedNumber(String cardMaskedNumber) {
		this.cardMaskedNumber = cardMaskedNumber;
	}

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public BigDecimal getCardEligibleResCode() {
		return cardEligibleResCode;
	}

	public void setCardEligibleResCode(BigDecimal cardEligibleResCode) {
		this.cardEligibleResCode = cardEligibleResCode;
	}

	public String getCardEligibleDescText() {
		return cardEligibleDescText;
	}

	public void setCardEligibleDescText(String cardEligibleDescText) {
		this.cardEligibleDescText = cardEligibleDescText;
	}

}
