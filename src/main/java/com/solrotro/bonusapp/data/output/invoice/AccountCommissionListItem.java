/*
 * Holds one band of a commission table as a plain mutable bean. The band covers start to stop
 * amounts in one currency and carries a ratio, a minimum, a maximum and a fixed amount in a
 * commission currency that may differ. No constructor is declared, so every field starts null. The
 * class does no checks and no arithmetic: each getter returns exactly the reference its setter
 * last stored.
 */
package com.solrotro.bonusapp.data.output.invoice;

import java.io.Serializable;
import java.math.BigDecimal;

public class AccountCommissionListItem implements Serializable {

	/**
	 * Start and stop are not compared, so nothing here ensures start is below stop or that the
	 * bands of sibling items do not overlap.
	 */
	private BigDecimal startAmount;
	private BigDecimal stopAmount;
	private String currencyCode;
	private BigDecimal commissionRatio;
	private BigDecimal commissionMinAmount;
	private BigDecimal commissionMaxAmount;
	private BigDecimal commissionAmount;
	private String commissionCurrencyCode;

	public BigDecimal getStartAmount() {
		return startAmount;
	}

	public void setStartAmount(BigDecimal startAmount) {
		this.startAmount = startAmount;
	}

	public BigDecimal getStopAmount() {
		return stopAmount;
	}

	public void setStopAmount(BigDecimal stopAmount) {
		this.stopAmount = stopAmount;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public BigDecimal getCommissionRatio() {
		return commissionRatio;
	}

	public void setCommissionRatio(BigDecimal commissionRatio) {
		this.commissionRatio = commissionRatio;
	}

	public BigDecimal getCommissionMinAmount() {
		return commissionMinAmount;
	}

	public void setCommissionMinAmount(BigDecimal commissionMinAmount) {
		this.commissionMinAmount = commissionMinAmount;
	}

	public BigDecimal getCommissionMaxAmount() {
		return commissionMaxAmount;
	}

	public void setCommissionMaxAmount(BigDecimal commissionMaxAmount) {
		this.commissionMaxAmount = commissionMaxAmount;
	}

	/**
	 * The value is returned as stored and is never derived from the ratio, minimum and maximum, so
	 * it can disagree with them.
	 */
	public BigDecimal getCommissionAmount() {
		return commissionAmount;
	}

	public void setCommissionAmount(BigDecimal commissionAmount) {
		this.commissionAmount = commissionAmount;
	}

	public String getCommissionCurrencyCode() {
		return commissionCurrencyCode;
	}

	public void setCommissionCurrencyCode(String commissionCurrencyCode) {
		this.commissionCurrencyCode = commissionCurrencyCode;
	}

}
