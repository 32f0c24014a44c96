/*
 * Describes one card to renew by addressType, addressSequenceNumber, masked number, cardId and
 * commerceInd, each a string.
 */
package com.solrotro.bonusapp.data.input.card.cardloststolen;

import java.io.Serializable;

/**
 * Implements Serializable with no explicit serialVersionUID, so the one used is computed from the
 * class's structure; adding or renaming fields changes it.
 */
public class RenewalCardInputItem implements Serializable{
	private String addressType;
	/**
	 * Kept as text rather than a number, so leading zeros survive and nothing here parses or
	 * range-checks it.
	 */
	private String addressSequenceNumber;
	private String cardMaskedNumber;
	private String cardId;
	private String commerceInd;

	public String getAddressType() {
		return addressType;
	}

	public void setAddressType(String addressType) {
		this.addressType = addressType;
	}

	public String getAddressSequenceNumber() {
		return addressSequenceNumber;
	}

	public void setAddressSequenceNumber(String addressSequenceNumber) {
		this.addressSequenceNumber = addressSequenceNumber;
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
