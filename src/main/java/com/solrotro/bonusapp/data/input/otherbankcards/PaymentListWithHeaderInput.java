/*
 * Holds a PaymentListInput body in requestData on top of BaseGsonInput; the field is null until
 * setRequestData assigns it.
 */
package com.solrotro.bonusapp.data.input.otherbankcards;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class PaymentListWithHeaderInput extends BaseGsonInput
{
	private PaymentListInput requestData;
	
	public PaymentListInput getRequestData() {
		return requestData;
	}

	public void setRequestData(PaymentListInput requestData) {
		this.requestData = requestData;
	}
}
