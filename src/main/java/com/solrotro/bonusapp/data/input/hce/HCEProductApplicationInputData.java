/*
 * Holds the six fields of a product application request: cardMaskedNumber, cardId, cardType,
 * requestType and dcId as Strings, and productNumber as a BigDecimal. It has the same fields as
 * HCEProductApplicationItem plus dcId, but the two classes are unrelated types, so values move
 * between them only by copying.
 */
package com.solrotro.bonusapp.data.input.hce;

import java.math.BigDecimal;

public class HCEProductApplicationInputData {

	private String cardMaskedNumber;
	private String cardId;
	private BigDecimal productNumber;
	private String cardType;
	private String requestType;
	private String dcId;
	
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
	public String getDcId() {
		return dcId;
	}
	public void setDcId(String dcId) {
		this.dcId = dcId;
	}
	
}
