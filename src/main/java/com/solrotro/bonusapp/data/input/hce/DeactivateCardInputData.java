/*
 * Holds three String fields for a card deactivation request, dcId, cardType and requestType, each
 * read and written directly with no validation, so unset fields stay null.
 */
package com.solrotro.bonusapp.data.input.hce;

public class DeactivateCardInputData {

	private String dcId;
	private String cardType;
	private String requestType;
	
	public String getDcId() {
		return dcId;
	}
	public void setDcId(String dcId) {
		this.dcId = dcId;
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
	
}
