/*
 * Wraps a SubscriptionStatusInput as requestData under BaseGsonInput. Whichever constructor is
 * used, requestData stays null until setRequestData runs.
 */
package com.solrotro.bonusapp.data.input.card.subscription;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class SubscriptionStatusWithHeaderInput extends BaseGsonInput {

	private SubscriptionStatusInput requestData;

	/**
	 * Forwards callback and gbApplication unchanged to the BaseGsonInput constructor.
	 */
	public SubscriptionStatusWithHeaderInput(Object callback,
			GBApplication gbApplication) {
		super(callback, gbApplication);
	}

	public SubscriptionStatusWithHeaderInput() {
	}

	public SubscriptionStatusInput getRequestData() {
		return requestData;
	}

	public void setRequestData(SubscriptionStatusInput requestData) {
		this.requestData = requestData;
	}

}
