/*
 * Extends BaseGsonOutput with a responseData field holding a CustomerDebitCardListOutput; the
 * getter returns the instance the setter stored, or null.
 */
package com.solrotro.bonusapp.data.output.card.customer.debit;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class CustomerDebitCardListWithHeaderOutput extends BaseGsonOutput {

	private CustomerDebitCardListOutput responseData;

	public CustomerDebitCardListOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(CustomerDebitCardListOutput responseData) {
		this.responseData = responseData;
	}

}
