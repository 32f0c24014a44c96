/*
 * Extends BaseGsonOutput with an InclinedInvoiceListOutput payload in responseData, which stays
 * null until its setter runs; no other state is added.
 */
package com.solrotro.bonusapp.data.output.invoice;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class InclinedInvoiceListWithHeaderOutput extends BaseGsonOutput {

	private InclinedInvoiceListOutput responseData;

	public InclinedInvoiceListOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(InclinedInvoiceListOutput responseData) {
		this.responseData = responseData;
	}
}
