/*
 * Holds invoice-type list filters: a BigDecimal firmNumber and a string processType. Each is null
 * until set and is not validated here.
 */
package com.solrotro.bonusapp.data.input.invoice;

import java.math.BigDecimal;

public class InvoiceTypeListInput {
	private BigDecimal firmNumber;
	private String processType;
	
	public BigDecimal getFirmNumber() {
		return firmNumber;
	}
	public void setFirmNumber(BigDecimal firmNumber) {
		this.firmNumber = firmNumber;
	}
	public String getProcessType() {
		return processType;
	}
	public void setProcessType(String processType) {
		this.processType = processType;
	}
}
