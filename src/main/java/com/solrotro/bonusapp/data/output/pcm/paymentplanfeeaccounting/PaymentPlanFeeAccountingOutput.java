/*
 * Serializable holder of a payment plan's fee, interest and instalment figures plus its
 * per-instalment schedule. Every setter stores its argument as given and no getter computes
 * anything. Values such as totalPaymentAmount or feeAmount are therefore not checked against
 * paymentPlanList or against each other, and whoever fills the object owns that consistency. No
 * serialVersionUID is declared, so the serialized form depends on the class shape.
 */
package com.solrotro.bonusapp.data.output.pcm.paymentplanfeeaccounting;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

public class PaymentPlanFeeAccountingOutput implements Serializable {
	
	/**
	 * Shared by reference with callers of the getter and setter. It is null until set, which
	 * callers must tell apart from an empty list.
	 */
	private ArrayList<PaymentPlanOutput> paymentPlanList;
	private BigDecimal feeAmount;
	private BigDecimal interestRate;
	private BigDecimal totalPaymentAmount;
	/**
	 * A count held as a BigDecimal; intValueExact gives an int but throws when a fraction is
	 * present or the value is out of int range.
	 */
	private BigDecimal completedInstalmentCount;
	private BigDecimal calculatedApr;
	private BigDecimal monthlyInstalmentAmount;
	private BigDecimal feeRate;
	/**
	 * Free-form string; this class does not use it to choose among feeRate, minFeeAmount and
	 * fixedFeeAmount.
	 */
	private String feeCalculationType;
	private BigDecimal minFeeAmount;
	private BigDecimal fixedFeeAmount;
	/**
	 * Plain String flag, stored unchecked.
	 */
	private String feeInterestViewIndicator;
	
	
	public String getFeeInterestViewIndicator() {
		return feeInterestViewIndicator;
	}

	public void setFeeInterestViewIndicator(String feeInterestViewIndicator) {
		this.feeInterestViewIndicator = feeInterestViewIndicator;
	}

	public void setFeeRate(BigDecimal feeRate) {
		this.feeRate = feeRate;
	}

	public void setFixedFeeAmount(BigDecimal fixedFeeAmount) {
		this.fixedFeeAmount = fixedFeeAmount;
	}

	public void setMinFeeAmount(BigDecimal minFeeAmount) {
		this.minFeeAmount = minFeeAmount;
	}

	public void setFeeCalculationType(String feeCalculationType) {
		this.feeCalculationType = feeCalculationType;
	}

	public BigDecimal getFeeRate() {
		return feeRate;
	}
	
	public String getFeeCalculationType() {
		return feeCalculationType;
	}
	
	public BigDecimal getMinFeeAmount() {
		return minFeeAmount;
	}
	
	public BigDecimal getFixedFeeAmount() {
		return fixedFeeAmount;
	}
	
	public ArrayList<PaymentPlanOutput> getPaymentPlanList() {
		return paymentPlanList;
	}

	public void setPaymentPlanList(ArrayList<PaymentPlanOutput> paymentPlanList) {
		this.paymentPlanList = paymentPlanList;
	}

	public BigDecimal getFeeAmount() {
		return feeAmount;
	}

	public void setFeeAmount(BigDecimal feeAmount) {
		this.feeAmount = feeAmount;
	}

	public BigDecimal getInterestRate() {
		return interestRate;
	}

	public void setInterestRate(BigDecimal interestRate) {
		this.interestRate = interestRate;
	}

	public BigDecimal getTotalPaymentAmount() {
		return totalPaymentAmount;
	}

	public void setTotalPaymentAmount(BigDecimal totalPaymentAmount) {
		this.totalPaymentAmount = totalPaymentAmount;
	}

	public BigDecimal getCompletedInstalmentCount() {
		return completedInstalmentCount;
	}

	public void setCompletedInstalmentCount(BigDecimal completedInstalmentCount) {
		this.completedInstalmentCount = completedInstalmentCount;
	}

	public BigDecimal getCalculatedApr() {
		return calculatedApr;
	}

	public void setCalculatedApr(BigDecimal calculatedApr) {
		this.calculatedApr = calculatedApr;
	}

	public BigDecimal getMonthlyInstalmentAmount() {
		return monthlyInstalmentAmount;
	}

	public void setMonthlyInstalmentAmount(BigDecimal monthlyInstalmentAmount) {
		this.monthlyInstalmentAmount = monthlyInstalmentAmount;
	}
}
