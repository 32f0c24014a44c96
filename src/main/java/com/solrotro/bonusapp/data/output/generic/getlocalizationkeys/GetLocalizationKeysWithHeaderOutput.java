/*
 * Adds a GetLocalizationKeysOutput payload to the BaseGsonOutput base. getResponseData returns the
 * payload exactly as it was set, and null by default.
 */
package com.solrotro.bonusapp.data.output.generic.getlocalizationkeys;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class GetLocalizationKeysWithHeaderOutput extends BaseGsonOutput {
	private GetLocalizationKeysOutput responseData;

	public GetLocalizationKeysOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(GetLocalizationKeysOutput responseData) {
		this.responseData = responseData;
	}
}
