/*
 * Serializable entry for one instalment in a payment plan. It holds the date as text plus
 * BigDecimal amounts for the instalment, its principal, its interest, two further amounts named
 * kkdf and bsmv, and the debt left after it. The fields are independent, so no sum such as
 * principal plus interest is enforced against instalmentAmount.
 */
package com.solrotro.bonusapp.data.output.pcm.paymentplanfeeaccounting;

import java.io.Serializable;
import java.math.BigDecimal;

public class PaymentPlanOutput implements Serializable {

	/**
	 * Kept as a String with no parsing, so its format is whatever the supplier used and any
	 * ordering by it is textual.
	 */
	private String instalmentDate;
	private BigDecimal instalmentAmount;
	private BigDecimal principalInstalmentAmount;
	private BigDecimal kkdf;
	private BigDecimal bsmv;
	/**
	 * Stored as given, never derived from earlier entries.
	 */
	private BigDecimal leftDebtAmount;
	private BigDecimal interestAmount;

	public String getInstalmentDate() {
		return instalmentDate;
	}

	public void setInstalmentDate(String instalmentDate) {
		this.instalmentDate = instalmentDate;
	}

	public BigDecimal getInstalmentAmount() {
		return instalmentAmount;
	}

	public void setInstalmentAmount(BigDecimal instalmentAmount) {
		this.instalmentAmount = instalmentAmount;
	}

	public BigDecimal getPrincipalInstalmentAmount() {
		return principalInstalmentAmount;
	}

	public void setPrincipalInstalmentAmount(BigDecimal principalInstalmentAmount) {
		this.principalInstalmentAmount = principalInstalmentAmount;
	}

	public BigDecimal getKkdf() {
		return kkdf;
	}

	public void setKkdf(BigDecimal kkdf) {
		this.kkdf = kkdf;
	}

	public BigDecimal getBsmv() {
		return bsmv;
	}

	public void setBsmv(BigDecimal bsmv) {
		this.bsmv = bsmv;
	}

	public BigDecimal getLeftDebtAmount() {
		return leftDebtAmount;
	}

	public void setLeftDebtAmount(BigDecimal leftDebtAmount) {
		this.leftDebtAmount = leftDebtAmount;
	}

	public BigDecimal getInterestAmount() {
		return interestAmount;
	}

	public void setInterestAmount(BigDecimal interestAmount) {
		this.interestAmount = interestAmount;
	}

}
