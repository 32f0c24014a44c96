/*
 * Extends BaseGsonInput with one InvoiceListInput payload in requestData, which is null until
 * setRequestData is called.
 */
package com.solrotro.bonusapp.data.input.invoice;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class InvoiceListWithHeaderInput extends BaseGsonInput {

	private InvoiceListInput requestData;

	public InvoiceListInput getRequestData() {
		return this.requestData;
	}

	public void setRequestData(InvoiceListInput requestData) {
		this.requestData = requestData;
	}
}
