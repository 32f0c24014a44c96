/*
 * Single-field bean carrying falconDecision as an unchecked string through its getter and setter.
 */
package com.solrotro.bonusapp.data.output.bonuspay;

public class FastQrFalconOutput {
	
	private String falconDecision;

	public String getFalconDecision() {
		return falconDecision;
	}

	public void setFalconDecision(String falconDecision) {
		this.falconDecision = falconDecision;
	}
	
}
