/*
 * Holds one flag, checkHCEInd, which starts as "N", so an unset instance still returns that value.
 */
package com.solrotro.bonusapp.data.input.card.customer;

public class CustomerCardListInput{
	private String checkHCEInd = "N";

	public String getCheckHCEInd() {
		return checkHCEInd;
	}

	public void setCheckHCEInd(String checkHCEInd) {
		this.checkHCEInd = checkHCEInd;
	}

	
}
