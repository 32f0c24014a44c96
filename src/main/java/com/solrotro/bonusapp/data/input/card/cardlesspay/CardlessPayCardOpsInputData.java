/*
 * Holds four string values for one card request: requestType, cardType, the masked card number and
 * cardId.
 */
package com.solrotro.bonusapp.data.input.card.cardlesspay;

/**
 * Input data for CardlessPayCardOps service
 *
 */
public class CardlessPayCardOpsInputData {

	// input variables
	private String requestType;
	private String cardType;
	private String cardMaskedNumber;
	/**
	 * No setter validates its argument, so any value, null or empty strings included, is stored
	 * and later returned unchanged.
	 */
	private String cardId;

	// getter/setter methods


	public String getRequestType() {
		return requestType;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}

	public String getCardType() {
		return cardType;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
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
}
