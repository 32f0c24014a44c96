/*
 * Wraps a SubscriptionListInput as requestData under BaseGsonInput, with two ways to build it.
 */
package com.solrotro.bonusapp.data.input.card.subscription;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class SubscriptionListWithHeaderInput extends BaseGsonInput {

	private SubscriptionListInput requestData;

	/**
	 * Hands callback and gbApplication straight to the BaseGsonInput constructor.
	 */
	public SubscriptionListWithHeaderInput(Object callback,
			GBApplication gbApplication) {
		super(callback, gbApplication);
	}

	/**
	 * Leaves superclass setup to its no-argument constructor.
	 */
	public SubscriptionListWithHeaderInput() {
	}

	public SubscriptionListInput getRequestData() {
		return requestData;
	}

	public void setRequestData(SubscriptionListInput requestData) {
		this.requestData = requestData;
	}

}
