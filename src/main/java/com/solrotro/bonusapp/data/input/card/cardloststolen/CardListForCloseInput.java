/*
 * Holds a single string, disputeFlag, with no default value or validation.
 */
package com.solrotro.bonusapp.data.input.card.cardloststolen;

public class CardListForCloseInput {

	private String disputeFlag;

	public String getDisputeFlag() {
		return disputeFlag;
	}

	public void setDisputeFlag(String disputeFlag) {
		this.disputeFlag = disputeFlag;
	}
}
