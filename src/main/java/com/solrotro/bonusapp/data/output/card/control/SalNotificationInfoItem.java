/*
 * Holds one sal entry listed in salInfoList: a String sector id with current and defined
 * BigDecimal amounts. Both amounts are stored as given, so nulls, or a current amount above the
 * defined one, pass through unchecked.
 */
package com.solrotro.bonusapp.data.output.card.control;

import java.io.Serializable;
import java.math.BigDecimal;

public class SalNotificationInfoItem implements Serializable {

	private String sectorId;
	private BigDecimal salCurrentAmount;
	private BigDecimal salDefinedAmount;

	public String getSectorId() {
		return sectorId;
	}

	public void setSectorId(String sectorId) {
		this.sectorId = sectorId;
	}

	public BigDecimal getSalCurrentAmount() {
		return salCurrentAmount;
	}

	public void setSalCurrentAmount(BigDecimal salCurrentAmount) {
		this.salCurrentAmount = salCurrentAmount;
	}

	public BigDecimal getSalDefinedAmount() {
		return salDefinedAmount;
	}

	public void setSalDefinedAmount(BigDecimal salDefinedAmount) {
		this.salDefinedAmount = salDefinedAmount;
	}
}
