/*
 * Holds one card entry of a debt payment: the masked card number, the card id and the amount to
 * pay.
 */
package com.solrotro.bonusapp.data.input.card.payment;

import java.math.BigDecimal;

public class Debt {
	
	private String cardMaskedNumber;
	private String cardId;
	/**
	 * Stored as given with no sign or scale check, and null stays null.
	 */
	private BigDecimal paymentAmount;
	
	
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
	public BigDecimal getPaymentAmount() {
		return paymentAmount;
	}
	public void setPaymentAmount(BigDecimal paymentAmount) {
		this.paymentAmount = paymentAmount;
	}
	
	
}
