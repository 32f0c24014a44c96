/*
 * Serializable holder of three BigDecimal figures and a barcode string; each setter stores its
 * argument unchanged, with no scale or rounding applied.
 */
package com.solrotro.bonusapp.data.output.pcm.offeropportunityusage;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape, and
 * changing members changes it.
 */
public class OfferOpportunityUsageOutput implements Serializable {

	private BigDecimal accountClosingRemainingDay;
	private BigDecimal accountNum;
	private BigDecimal unitNum;
	private String barcodeId;

	/**
	 * This explicit no-argument constructor leaves every field null.
	 */
	public OfferOpportunityUsageOutput() {
	}

	public void setAccountClosingRemainingDay(BigDecimal accountClosingRemainingDay) {
		this.accountClosingRemainingDay = accountClosingRemainingDay;
	}

	public BigDecimal getAccountClosingRemainingDay() {
		return accountClosingRemainingDay;
	}

	public void setUnitNum(BigDecimal unitNum) {
		this.unitNum = unitNum;
	}

	public void setAccountNum(BigDecimal accountNum) {
		this.accountNum = accountNum;
	}

	public BigDecimal getUnitNum() {
		return unitNum;
	}

	public BigDecimal getAccountNum() {
		return accountNum;
	}

	public String getBarcodeId() {
		return barcodeId;
	}

	public void setBarcodeId(String barcodeId) {
		this.barcodeId = barcodeId;
	}
}
