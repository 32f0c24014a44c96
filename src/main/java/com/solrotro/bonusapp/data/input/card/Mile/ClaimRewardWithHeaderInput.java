/*
 * Attaches one ClaimRewardInput, which in turn holds the item list, as requestData alongside the
 * BaseGsonInput fields.
 */
package com.solrotro.bonusapp.data.input.card.Mile;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class ClaimRewardWithHeaderInput  extends BaseGsonInput {
	private ClaimRewardInput requestData;

	public ClaimRewardInput getRequestData() {
		return requestData;
	}

	public void setRequestData(ClaimRewardInput requestData) {
		this.requestData = requestData;
	}
}
