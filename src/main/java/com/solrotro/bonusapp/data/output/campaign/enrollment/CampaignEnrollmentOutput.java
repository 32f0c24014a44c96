/*
 * Carries the result of an enrollment as four strings: a one-time code, a message and two
 * indicator values, each kept exactly as its setter received it.
 */
package com.solrotro.bonusapp.data.output.campaign.enrollment;

public class CampaignEnrollmentOutput {

	private String oneTimeCode;
	
	/**
	 * Indicator fields are plain strings and nothing here limits their values, so callers must
	 * agree on the codes used.
	 */
	private String buttonFollowInd;
	
	private String enrollmentMessage;
	
	private String cardListCallInd;
	
	public String getOneTimeCode() {
		return oneTimeCode;
	}

	public void setOneTimeCode(String oneTimeCode) {
		this.oneTimeCode = oneTimeCode;
	}

	public String getButtonFollowInd() {
		return buttonFollowInd;
	}

	public void setButtonFollowInd(String buttonFollowInd) {
		this.buttonFollowInd = buttonFollowInd;
	}

	public String getEnrollmentMessage() {
		return enrollmentMessage;
	}

	public void setEnrollmentMessage(String enrollmentMessage) {
		this.enrollmentMessage = enrollmentMessage;
	}

	public String getCardListCallInd() {
		return cardListCallInd;
	}

	public void setCardListCallInd(String cardListCallInd) {
		this.cardListCallInd = cardListCallInd;
	}

}
