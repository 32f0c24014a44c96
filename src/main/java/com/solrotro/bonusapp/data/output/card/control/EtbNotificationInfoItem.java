/*
 * Holds one etb entry of the notification progress: a currency code with current and defined
 * BigDecimal amounts. Several currencies can thus be listed in etbInfoList. Nothing here compares
 * the two amounts or checks the currency code.
 */
package com.solrotro.bonusapp.data.output.card.control;

import java.io.Serializable;
import java.math.BigDecimal;

public class EtbNotificationInfoItem implements Serializable {

	private String currencyCode;
	private BigDecimal etbCurrentAmount;
	private BigDecimal etbDefinedAmount;

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public BigDecimal getEtbCurrentAmount() {
		return etbCurrentAmount;
	}

	public void setEtbCurrentAmount(BigDecimal etbCurrentAmount) {
		this.etbCurrentAmount = etbCurrentAmount;
	}

	public BigDecimal getEtbDefinedAmount() {
		return etbDefinedAmount;
	}

	public void setEtbDefinedAmount(BigDecimal etbDefinedAmount) {
		this.etbDefinedAmount = etbDefinedAmount;
	}
}
