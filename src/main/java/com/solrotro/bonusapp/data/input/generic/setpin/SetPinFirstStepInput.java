/*
 * Holds five String fields for the first step of a PIN setup request: requestType, gsmNum,
 * cardLastSix, captchaText and serviceToken. No value is checked, trimmed or defaulted, so any
 * field that is never set stays null.
 */
package com.solrotro.bonusapp.data.input.generic.setpin;

public class SetPinFirstStepInput {

	private String requestType;
	private String gsmNum;
	private String cardLastSix;
	private String captchaText;
	private String serviceToken;
	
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
	public String getCaptchaText() {
		return captchaText;
	}
	public void setCaptchaText(String captchaText) {
		this.captchaText = captchaText;
	}
	public String getServiceToken() {
		return serviceToken;
	}
	public void setServiceToken(String serviceToken) {
		this.serviceToken = serviceToken;
	}
	
	
}
