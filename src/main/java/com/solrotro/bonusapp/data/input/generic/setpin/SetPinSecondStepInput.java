/*
 * Holds the six String fields of a second PIN setup step. It repeats requestType, gsmNum,
 * cardLastSix and serviceToken from SetPinFirstStepInput, has no captchaText, and adds
 * encryptedValues and encryptionKeyIndex. The two classes share no supertype, so a caller moving
 * values from one to the other copies each field by hand.
 */
package com.solrotro.bonusapp.data.input.generic.setpin;

public class SetPinSecondStepInput {

	private String requestType;
	private String gsmNum;
	private String cardLastSix;
	private String serviceToken;
	/**
	 * Paired with encryptionKeyIndex; both are plain Strings and are stored exactly as passed.
	 */
	private String encryptedValues;
	private String encryptionKeyIndex;
	
	public String getRequestType() {
		return requestType;
	}
	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}
	public String getGsmNum() {
		return gsmNum;
	}
	public void setGsmNum(String gsmNum) {
		this.gsmNum = gsmNum;
	}
	public String getCardLastSix() {
		return cardLastSix;
	}
	public void setCardLastSix(String cardLastSix) {
		this.cardLastSix = cardLastSix;
	}
	public String getEncryptedValues() {
		return encryptedValues;
	}
	public void setEncryptedValues(String encryptedValues) {
		this.encryptedValues = encryptedValues;
	}
	public String getEncryptionKeyIndex() {
		return encryptionKeyIndex;
	}
	public void setEncryptionKeyIndex(String encryptionKeyIndex) {
		this.encryptionKeyIndex = encryptionKeyIndex;
	}
	public String getServiceToken() {
		return serviceToken;
	}
	public void setServiceToken(String serviceToken) {
		this.serviceToken = serviceToken;
	}
	
}
