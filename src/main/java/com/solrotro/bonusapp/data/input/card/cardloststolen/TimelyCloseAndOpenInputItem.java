/*
 * Describes one card for the request by requestType, masked number, cardId and commerceInd, all
 * strings.
 */
package com.solrotro.bonusapp.data.input.card.cardloststolen;

import java.io.Serializable;

/**
 * Implements Serializable with no explicit serialVersionUID, so the one used is computed from the
 * class's structure; adding or renaming fields changes it.
 */
public class TimelyCloseAndOpenInputItem implements Serializable{
	private String requestType;
	private String cardMaskedNumber;
	private String cardId;
	private String commerceInd;

	public String getRequestType() {
		return requestType;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}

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

	public String getCommerceInd() {
		return commerceInd;
	}

	public void setCommerceInd(String commerceInd) {
		this.commerceInd = commerceInd;
	}

}
