/*
 * Holds one text value, dispCode, read and written through plain accessors.
 */
package com.solrotro.bonusapp.data.output.card.createapp;

public class CreateAppOutput {

	private String dispCode;

	public String getDispCode() {
		return dispCode;
	}

	public void setDispCode(String dispCode) {
		this.dispCode = dispCode;
	}


}
