/*
 * Holds invoice-list filters: three BigDecimal identifiers and a string contractId. No checks are
 * made, and each stays null until set.
 */
package com.solrotro.bonusapp.data.input.invoice;

import java.math.BigDecimal;

public class InvoiceListInput {

	/**
	 * BigDecimal keeps scale, so equals treats 1 and 1.0 as different values, while compareTo
	 * treats them as equal.
	 */
	private BigDecimal invoiceTypeSequence;
	private BigDecimal contractTypeSequence;
	private BigDecimal firmNumber;
	private String contractId;
	
	public BigDecimal getInvoiceTypeSequence() {
		return invoiceTypeSequence;
	}
	public void setInvoiceTypeSequence(BigDecimal invoiceTypeSequence) {
		this.invoiceTypeSequence = invoiceTypeSequence;
	}
	public BigDecimal getContractTypeSequence() {
		return contractTypeSequence;
	}
	public void setContractTypeSequence(BigDecimal contractTypeSequence) {
		this.contractTypeSequence = contractTypeSequence;
	}
	public BigDecimal getFirmNumber() {
		return firmNumber;
	}
	public void setFirmNumber(BigDecimal firmNumber) {
		this.firmNumber = firmNumber;
	}
	public String getContractId() {
		return contractId;
	}
	public void setContractId(String contractId) {
		this.contractId = contractId;
	}
}
