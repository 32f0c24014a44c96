/*
 * Extends BaseGsonOutput with one responseData field holding a CustomerCardListOutput, which is
 * null until setResponseData assigns it.
 */
package com.solrotro.bonusapp.data.output.card.customer;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class CustomerCardListWithHeaderOutput extends BaseGsonOutput {

	private CustomerCardListOutput responseData;

	public CustomerCardListOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(CustomerCardListOutput responseData) {
		this.responseData = responseData;
	}

}
