/*
 * Extends BaseGsonOutput with an InvoiceControlListOutput payload in responseData. The field
 * starts null and holds whatever reference the setter last received.
 */
package com.solrotro.bonusapp.data.output.invoice;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class InvoiceControlListWithHeaderOutput extends BaseGsonOutput {

	private InvoiceControlListOutput responseData;

	public InvoiceControlListOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(InvoiceControlListOutput responseData) {
		this.responseData = responseData;
	}
}
