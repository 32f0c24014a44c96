/*
 * Carries one availableMiles figure as a BigDecimal, which keeps its exact decimal value and
 * scale, and the figure is null until set.
 */
package com.solrotro.bonusapp.data.output.card.thy;

import java.math.BigDecimal;

public class ThyQueryOutput {

	private BigDecimal availableMiles;

	public BigDecimal getAvailableMiles() {
		return availableMiles;
	}

	public void setAvailableMiles(BigDecimal availableMiles) {
		this.availableMiles = availableMiles;
	}
	
	
}
