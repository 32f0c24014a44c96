/*
 * Wraps an ExpireRewardListInput in requestData beside the inherited BaseGsonInput members;
 * requestData stays null until setRequestData stores a value.
 */
package com.solrotro.bonusapp.data.input.card.expirerewardlist;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class ExpireRewardListWithHeaderInput extends BaseGsonInput{

	private ExpireRewardListInput requestData;

	public ExpireRewardListInput getRequestData() {
		return requestData;
	}

	public void setRequestData(ExpireRewardListInput requestData) {
		this.requestData = requestData;
	}
}
