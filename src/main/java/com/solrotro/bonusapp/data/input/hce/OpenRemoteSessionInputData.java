/*
 * Holds a sessionId and authenticationData as plain Strings for opening a remote session. Neither
 * is checked, so either may be null.
 */
package com.solrotro.bonusapp.data.input.hce;

public class OpenRemoteSessionInputData {
	
	private String sessionId;
	private String authenticationData;
	
	public String getAuthenticationData() {
		return authenticationData;
	}
	public void setAuthenticationData(String authenticationData) {
		this.authenticationData = authenticationData;
	}
	public String getSessionId() {
		return sessionId;
	}
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
	
}
