/*
 * Extends BaseGsonInput with a single InvoiceTypeListInput payload in requestData, which stays
 * null until setRequestData supplies one.
 */
package com.solrotro.bonusapp.data.input.invoice;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class InvoiceTypeListWithHeaderInput extends BaseGsonInput {

	private InvoiceTypeListInput requestData;

	public InvoiceTypeListInput getRequestData() {
		return this.requestData;
	}

	public void setRequestData(InvoiceTypeListInput requestData) {
		this.requestData = requestData;
	}
}
