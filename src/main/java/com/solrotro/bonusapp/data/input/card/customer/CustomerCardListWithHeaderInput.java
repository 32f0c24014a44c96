/*
 * Pairs a CustomerCardListInput payload in requestData with the members inherited from
 * BaseGsonInput; requestData is null until setRequestData stores one.
 */
package com.solrotro.bonusapp.data.input.card.customer;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class CustomerCardListWithHeaderInput extends BaseGsonInput{
	
	private CustomerCardListInput requestData;

	public CustomerCardListInput getRequestData() {
		return requestData;
	}

	public void setRequestData(CustomerCardListInput requestData) {
		this.requestData = requestData;
	}

}
