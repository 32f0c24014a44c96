/*
 * Holds the list of ClaimRewardItem entries; the setter keeps the caller's list reference, not a
 * copy.
 */
package com.solrotro.bonusapp.data.input.card.Mile;

import java.util.List;

public class ClaimRewardInput {
	private List<ClaimRewardItem> requestList;
	
	public List<ClaimRewardItem> getRequestList() {
		return requestList;
	}
	
	public void setRequestList(List<ClaimRewardItem> requestList) {
		this.requestList = requestList;
	}
}
