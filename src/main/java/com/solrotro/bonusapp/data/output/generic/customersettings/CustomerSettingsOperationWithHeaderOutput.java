/*
 * Extends BaseGsonOutput with a single responseData slot holding the field-less
 * CustomerSettingsOperationOutput. The getter returns the stored reference, which is null until
 * the setter runs.
 */
package com.solrotro.bonusapp.data.output.generic.customersettings;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class CustomerSettingsOperationWithHeaderOutput extends BaseGsonOutput {
	private CustomerSettingsOperationOutput responseData;

	public CustomerSettingsOperationOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(
			CustomerSettingsOperationOutput responseData) {
		this.responseData = responseData;
	}
}
