/*
 * Wraps a DeviceTokenizeOutput as responseData on top of BaseGsonOutput. The accessors store and
 * return the reference without copying or checking it.
 */
package com.solrotro.bonusapp.data.output.generic.devicetokenize;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class DeviceTokenizeWithHeaderOutput extends BaseGsonOutput {
	private DeviceTokenizeOutput responseData;

	public DeviceTokenizeOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(DeviceTokenizeOutput responseData) {
		this.responseData = responseData;
	}
}
