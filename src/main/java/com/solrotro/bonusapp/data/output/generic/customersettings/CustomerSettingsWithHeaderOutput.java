/*
 * Pairs the BaseGsonOutput base with a CustomerSettingsOutput payload in responseData. The payload
 * stays null until setResponseData is called.
 */
package com.solrotro.bonusapp.data.output.generic.customersettings;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class CustomerSettingsWithHeaderOutput extends BaseGsonOutput {
	private CustomerSettingsOutput responseData;

	public CustomerSettingsOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(CustomerSettingsOutput responseData) {
		this.responseData = responseData;
	}
}
