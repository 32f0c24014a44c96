/*
 * Bundles a requestType string with an InvoicePaymentItem payload and a ContractItem payload.
 * Nothing here links requestType to which payload is filled.
 */
package com.solrotro.bonusapp.data.input.invoice;

public class InvoicePaymentAndContractOperationsInput {

	/**
	 * Any string is accepted here. Both payloads, one or neither may be set, and each stays null
	 * until set.
	 */
	private String                 requestType;
	private InvoicePaymentItem     invoicePaymentData;
	private ContractItem           contractData;
	
	public String getRequestType() {
		return requestType;
	}
	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}
	public InvoicePaymentItem getInvoicePaymentData() {
		return invoicePaymentData;
	}
	public void setInvoicePaymentData(InvoicePaymentItem invoicePaymentData) {
		this.invoicePaymentData = invoicePaymentData;
	}
	public ContractItem getContractData() {
		return contractData;
	}
	public void setContractData(ContractItem contractData) {
		this.contractData = contractData;
	}
}
