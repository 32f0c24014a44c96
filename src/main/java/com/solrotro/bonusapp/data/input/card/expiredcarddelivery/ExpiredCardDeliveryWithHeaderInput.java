/*
 * Wraps an ExpiredCardDeliveryInput in requestData beside the inherited BaseGsonInput members;
 * requestData stays null until setRequestData stores a value.
 */
package com.solrotro.bonusapp.data.input.card.expiredcarddelivery;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class ExpiredCardDeliveryWithHeaderInput extends BaseGsonInput{

	private ExpiredCardDeliveryInput requestData;

	public ExpiredCardDeliveryInput getRequestData() {
		return requestData;
	}

	public void setRequestData(ExpiredCardDeliveryInput requestData) {
		this.requestData = requestData;
	}
}
