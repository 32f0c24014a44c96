/*
 * Serializable record of one offer: currency, identifier, slogan text and the card it belongs to.
 * Each value is kept as a String, with no checks when it is set.
 */
package com.solrotro.bonusapp.data.output.pcm.offerlist;

import java.io.Serializable;

public class OfferOutput implements Serializable {

	/**
	 * Keeping this value fixed lets a stream written by one build be read by another after
	 * compatible field changes.
	 */
	private static final long serialVersionUID = -2485925575206797604L;
	
	private String currencyCode;
	private String offerId;
	private String offerSloganText;
	private String cardId;
	/**
	 * Stored exactly as supplied; nothing in this class masks the number.
	 */
	private String cardMaskedNumber;


	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public String getOfferId() {
		return offerId;
	}

	public void setOfferId(String offerId) {
		this.offerId = offerId;
	}

	public String getOfferSloganText() {
		return offerSloganText;
	}

	public void setOfferSloganText(String offerSloganText) {
		this.offerSloganText = offerSloganText;
	}

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public String getCardMaskedNumber() {
		return cardMaskedNumber;
	}

	public void setCardMaskedNumber(String cardMaskedNumber) {
		this.cardMaskedNumber = cardMaskedNumber;
	}
}
