/*
 * Holds a list of DeviceTokenize entries. The setter stores the caller's list as given, and the
 * getter hands back that same reference.
 */
package com.solrotro.bonusapp.data.output.generic.devicetokenize;

import java.util.List;

public class DeviceTokenizeOutput {
	private List<DeviceTokenize> tokenizedDeviceList;

	public List<DeviceTokenize> getTokenizedDeviceList() {
		return tokenizedDeviceList;
	}

	public void setTokenizedDeviceList(List<DeviceTokenize> tokenizedDeviceList) {
		this.tokenizedDeviceList = tokenizedDeviceList;
	}
}
