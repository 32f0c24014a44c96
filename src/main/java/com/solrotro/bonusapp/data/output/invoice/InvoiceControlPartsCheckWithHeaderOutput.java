/*
 * Adds an InvoiceControlPartsCheckOutput payload, kept in responseData, to the fields of
 * BaseGsonOutput. responseData is null until set and is stored by reference.
 */
package com.solrotro.bonusapp.data.output.invoice;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class InvoiceControlPartsCheckWithHeaderOutput extends BaseGsonOutput {

	private InvoiceControlPartsCheckOutput responseData;

	public InvoiceControlPartsCheckOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(InvoiceControlPartsCheckOutput responseData) {
		this.responseData = responseData;
	}
}
