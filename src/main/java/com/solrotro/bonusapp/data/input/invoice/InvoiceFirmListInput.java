/*
 * A plain holder for two string filters, mainGroupCode and processType, with no validation. Each
 * stays null until its setter runs.
 */
package com.solrotro.bonusapp.data.input.invoice;

public class InvoiceFirmListInput {
 
	private String mainGroupCode;
	private String processType;
	
	public String getMainGroupCode() {
		return mainGroupCode;
	}
	public void setMainGroupCode(String mainGroupCode) {
		this.mainGroupCode = mainGroupCode;
	}
	public String getProcessType() {
		return processType;
	}
	public void setProcessType(String processType) {
		this.processType = processType;
	}
}
