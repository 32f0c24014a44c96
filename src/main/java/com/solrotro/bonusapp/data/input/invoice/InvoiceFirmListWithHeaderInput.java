/*
 * Pairs BaseGsonInput with an InvoiceFirmListInput held in requestData. The getter hands back the
 * stored reference itself, and it is null until set.
 */
package com.solrotro.bonusapp.data.input.invoice;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class InvoiceFirmListWithHeaderInput extends BaseGsonInput {

	private InvoiceFirmListInput requestData;

	public InvoiceFirmListInput getRequestData() {
		return this.requestData;
	}

	public void setRequestData(InvoiceFirmListInput requestData) {
		this.requestData = requestData;
	}
}
