/*
 * Holds a single BigDecimal productNumber, null until set; nothing here checks its scale or sign.
 */
package com.solrotro.bonusapp.data.input.card.financial;

import java.math.BigDecimal;

public class ProductFinancialInput {

	private BigDecimal productNumber;

	public BigDecimal getProductNumber() {
		return productNumber;
	}

	public void setProductNumber(BigDecimal productNumber) {
		this.productNumber = productNumber;
	}

}
