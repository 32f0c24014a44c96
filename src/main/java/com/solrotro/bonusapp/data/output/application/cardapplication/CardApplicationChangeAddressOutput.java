/*
 * Empty response payload with no fields to set or read.
 */
package com.solrotro.bonusapp.data.output.application.cardapplication;

public class CardApplicationChangeAddressOutput {

	/**
	 * Class has no attributes.
	 */

	public CardApplicationChangeAddressOutput() {
		super();
	}

}
