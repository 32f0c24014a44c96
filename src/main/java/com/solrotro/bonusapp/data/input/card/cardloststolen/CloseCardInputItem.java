/*
 * Describes one card by status, masked number and id, each kept as a string.
 */
package com.solrotro.bonusapp.data.input.card.cardloststolen;

import java.io.Serializable;

/**
 * Implements Serializable with no explicit serialVersionUID, so the one used is computed from the
 * class's structure; adding or renaming fields changes it.
 */
public class CloseCardInputItem implements Serializable{
	private String cardStatus;
	private String cardMaskedNumber;
	private String cardId;

	public String getCardStatus() {
		return cardStatus;
	}

	public void setCardStatus(String cardStatus) {
		this.cardStatus = cardStatus;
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
