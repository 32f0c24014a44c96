/*
 * Four String properties with plain getters and setters. All are null until set, and none is
 * parsed or checked here.
 */
package com.solrotro.bonusapp.data.output.generic.login;

import java.io.Serializable;

/**
 * Output class for all fields of sendLogin Notification service
 */
public class SendLoginNotificationOutput implements Serializable {

	private String sessionInstanceId;
	private String sessionName;
	/**
	 * Kept as a raw String, so any conversion to a time value is left to the caller and no format
	 * is enforced here.
	 */
	private String notifExpireTimestamp;
	private String notfId;

	public String getSessionInstanceId() {
		return sessionInstanceId;
	}

	public void setSessionInstanceId(String sessionInstanceId) {
		this.sessionInstanceId = sessionInstanceId;
	}

	public String getSessionName() {
		return sessionName;
	}

	public void setSessionName(String sessionName) {
		this.sessionName = sessionName;
	}

	public String getNotifExpireTimestamp() {
		return notifExpireTimestamp;
	}

	public void setNotifExpireTimestamp(String notifExpireTimestamp) {
		this.notifExpireTimestamp = notifExpireTimestamp;
	}

	public String getNotfId() {
		return notfId;
	}

	public void setNotfId(String notfId) {
		this.notfId = notfId;
	}
}
