/*
 * Stores dcId, but its accessors expose it under the property name digitizedCardId.
 */
package com.solrotro.bonusapp.data.input.hce;

public class HCEGetCardNumFromDcIdInputData {
	private String dcId;

	public String getDigitizedCardId() {
		return dcId;
	}
	public void setDigitizedCardId(String dcId) {
		this.dcId = dcId;
	}
	
}
