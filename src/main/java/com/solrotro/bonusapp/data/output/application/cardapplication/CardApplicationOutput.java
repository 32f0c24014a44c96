/*
 * Holds three string response fields, a lead id, a reference card number and a companion
 * indicator, each set and read without checks; the no-argument constructor leaves all three null.
 */
package com.solrotro.bonusapp.data.output.application.cardapplication;

public class CardApplicationOutput {

	private String leadId;
	private String referenceCardNum;
	private String companionInd;

	public CardApplicationOutput() {
		super();

	}

	public String getCompanionInd() {
		return companionInd;
	}

	public void setCompanionInd(String companionInd) {
		this.companionInd = companionInd;
	}

	public String getReferenceCardNum() {
		return referenceCardNum;
	}

	public void setReferenceCardNum(String referenceCardNum) {
		this.referenceCardNum = referenceCardNum;
	}

	public String getLeadId() {
		return leadId;
	}

	public void setLeadId(String leadId) {
		this.leadId = leadId;
	}

}
