/*
 * Carries a single string, a warning code, which is set and read without checks and is null when
 * nothing was set.
 */
package com.solrotro.bonusapp.data.output.campaign.favouriteoperation;

public class CampaignFavouriteOperationOutput {
	
	private String  messengerWarningCode;

	public String getMessengerWarningCode() {
		return messengerWarningCode;
	}

	public void setMessengerWarningCode(String messengerWarningCode) {
		this.messengerWarningCode = messengerWarningCode;
	}

	

	
}
