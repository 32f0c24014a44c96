/*
 * Adds an InvoiceControlPartsListInput payload, held in requestData, to what BaseGsonInput
 * carries. The payload stays null until it is set.
 */
package com.solrotro.bonusapp.data.input.invoice;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class InvoiceControlPartsListWithHeaderInput extends BaseGsonInput {

	private InvoiceControlPartsListInput requestData;

	public InvoiceControlPartsListInput getRequestData() {
		return this.requestData;
	}

	public void setRequestData(InvoiceControlPartsListInput requestData) {
		this.requestData = requestData;
	}
}
