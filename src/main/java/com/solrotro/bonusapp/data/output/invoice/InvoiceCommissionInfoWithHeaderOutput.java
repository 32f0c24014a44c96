/*
 * Pairs the fields inherited from BaseGsonOutput with an InvoiceCommissionInfoOutput payload in
 * responseData, which is null until set and stored by reference.
 */
package com.solrotro.bonusapp.data.output.invoice;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class InvoiceCommissionInfoWithHeaderOutput extends BaseGsonOutput {

	private InvoiceCommissionInfoOutput responseData;

	public InvoiceCommissionInfoOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(InvoiceCommissionInfoOutput responseData) {
		this.responseData = responseData;
	}
}
