/*
 * Holds the four string values of a trace detail request for a card application: a request key
 * value, module and submodule codes, and a service token. Each one is set and read through its own
 * plain setter and getter.
 */
package com.solrotro.bonusapp.data.input.application.cardapplication;

public class CardApplicationTraceDetailInput {

	private String requestKeyValue;
	private String moduleCode;
	private String subModuleCode;
	private String serviceToken;

	public String getSubModuleCode() {
		return subModuleCode;
	}

	public void setSubModuleCode(String subModuleCode) {
		this.subModuleCode = subModuleCode;
	}

	public String getServiceToken() {
		return serviceToken;
	}

	public void setServiceToken(String serviceToken) {
		this.serviceToken = serviceToken;
	}

	public String getRequestKeyValue() {
		return requestKeyValue;
	}

	public void setRequestKeyValue(String requestKeyValue) {
		this.requestKeyValue = requestKeyValue;
	}

	public String getModuleCode() {
		return moduleCode;
	}

	public void setModuleCode(String moduleCode) {
		this.moduleCode = moduleCode;
	}

}
