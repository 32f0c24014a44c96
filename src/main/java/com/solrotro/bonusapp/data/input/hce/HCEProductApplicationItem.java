/*
 * Holds five card-level fields for a product application entry: cardType, cardId, requestType and
 * cardMaskedNumber as Strings, and productNumber as a BigDecimal that is null until set. Unlike
 * HCEProductApplicationInputData, it has no dcId field.
 */
package com.solrotro.bonusapp.data.input.hce;

import java.math.BigDecimal;

public class HCEProductApplicationItem {

	private String cardType;
	private String cardId;
	/**
	 * Because this is a BigDecimal, equals treats 1 and 1.00 as different values; use compareTo to
	 * compare numbers.
	 */
	private BigDecimal productNumber;
	private String requestType;
	private String cardMaskedNumber;
	
	public String getCardType() {
		return cardType;
	}
	public void setCardType(String cardType) {
		this.cardType = cardType;
	}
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
	public BigDecimal getProductNumber() {
		return productNumber;
	}
	public void setProductNumber(BigDecimal productNumber) {
		this.productNumber = productNumber;
	}
	
}
