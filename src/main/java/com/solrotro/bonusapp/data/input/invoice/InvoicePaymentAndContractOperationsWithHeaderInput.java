/*
 * Adds an InvoicePaymentAndContractOperationsInput payload, held in requestData, to BaseGsonInput.
 * The getter returns the stored reference itself, so changes made through it show in this wrapper.
 */
package com.solrotro.bonusapp.data.input.invoice;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class InvoicePaymentAndContractOperationsWithHeaderInput extends BaseGsonInput {

	private InvoicePaymentAndContractOperationsInput requestData;

	public InvoicePaymentAndContractOperationsInput getRequestData() {
		return this.requestData;
	}

	public void setRequestData(InvoicePaymentAndContractOperationsInput requestData) {
		this.requestData = requestData;
	}
}
