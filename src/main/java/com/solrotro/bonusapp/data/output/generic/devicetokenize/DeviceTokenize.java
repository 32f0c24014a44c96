package com.solrotro.bonusapp.data.output.generic.devicetokenize;

import java.io.Serializable;

/**
 * One device registered to the customer: its id and name, when it last logged in, and its status.
 */
public class DeviceTokenize implements Serializable {
	private String deviceId;
	private String deviceName;
	private String lastLoginTimestamp;
	private String status;

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public String getLastLoginTimestamp() {
		return lastLoginTimestamp;
	}

	public void setLastLoginTimestamp(String lastLoginTimestamp) {
		this.lastLoginTimestamp = lastLoginTimestamp;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
