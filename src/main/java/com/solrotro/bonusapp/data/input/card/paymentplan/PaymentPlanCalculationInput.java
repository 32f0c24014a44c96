/*
 * Carries the inputs for a card payment plan calculation: an action type string, the card by
 * masked number and id, and a payment week and day.
 */
package com.solrotro.bonusapp.data.input.card.paymentplan;

import java.math.BigDecimal;

public class PaymentPlanCalculationInput {
	private String actionType;
	private String cardMaskedNumber;
	private String cardId;
	/**
	 * Week and day are BigDecimal values stored without range checks, so any number, fraction or
	 * null passes through.
	 */
	private BigDecimal paymentWeek;
	private BigDecimal paymentDay;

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

	public BigDecimal getPaymentWeek() {
		return paymentWeek;
	}

	public void setPaymentWeek(BigDecimal paymentWeek) {
		this.paymentWeek = paymentWeek;
	}


	public String getActionType() {
		return actionType;
	}

	public void setActionType(String actionType) {
		this.actionType = actionType;
	}

	public BigDecimal getPaymentDay() {
		return paymentDay;
	}

	public void setPaymentDay(BigDecimal paymentDay) {
		this.paymentDay = paymentDay;
	}

}
