/*
 * Pairs the inherited BaseGsonOutput members with one SubscriptionListOutput payload in
 * responseData, and the two accessors only store and return it.
 */
package com.solrotro.bonusapp.data.output.card.subscription;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class SubscriptionListWithHeaderOutput extends BaseGsonOutput {
	
	private SubscriptionListOutput responseData;

	public SubscriptionListOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(SubscriptionListOutput responseData) {
		this.responseData = responseData;
	}
}
