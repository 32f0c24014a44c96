/*
 * Holds BigDecimal amount fields for limits, transactions and rewards, the list of
 * DebitTransaction entries, and card details such as cvv and expiry date. Every field is private
 * with a plain getter and setter. No value is computed from another: for example,
 * remaningLimitAmount is never derived from totalLimitAmount or usableLimitAmount. The getters
 * return the stored references, including the transaction list itself.
 */
package com.solrotro.bonusapp.data.output.card.debit;

import java.math.BigDecimal;
import java.util.List;

public class DebitStatementAndCurrentTermInfoOutput {

	/**
	 * All amounts are BigDecimal and null until set, so a missing value stays distinct from zero.
	 */
	private BigDecimal usableLimitAmount;
	private BigDecimal totalTransactionAmount;
	private BigDecimal totalRewardAmount;
	private BigDecimal usableRewardAmount;
	private BigDecimal termNoPiastreAmount;
	private BigDecimal dailyLeftDomesticLimit;
	private BigDecimal dailyLeftInternationalLimit;
	/**
	 * Null until setDebitTransactions is called. The getter hands back this same list, so changes
	 * made through it alter this object's contents.
	 */
	private List<DebitTransaction> debitTransactions;

	/**
	 * As a String, a value such as 012 keeps its leading zero; no format check is done.
	 */
	private String cvv;
	/**
	 * Stored as given; this class never parses or checks the expiry format.
	 */
	private String expireDate;
	private BigDecimal totalLimitAmount;
	private BigDecimal remaningLimitAmount;

	public BigDecimal getUsableLimitAmount() {
		return usableLimitAmount;
	}

	public void setUsableLimitAmount(BigDecimal usableLimitAmount) {
		this.usableLimitAmount = usableLimitAmount;
	}

	public BigDecimal getTotalTransactionAmount() {
		return totalTransactionAmount;
	}

	public void setTotalTransactionAmount(BigDecimal totalTransactionAmount) {
		this.totalTransactionAmount = totalTransactionAmount;
	}

	public BigDecimal getTotalRewardAmount() {
		return totalRewardAmount;
	}

	public void setTotalRewardAmount(BigDecimal totalRewardAmount) {
		this.totalRewardAmount = totalRewardAmount;
	}

	public BigDecimal getUsableRewardAmount() {
		return usableRewardAmount;
	}

	public void setUsableRewardAmount(BigDecimal usableRewardAmount) {
		this.usableRewardAmount = usableRewardAmount;
	}

	public BigDecimal getTermNoPiastreAmount() {
		return termNoPiastreAmount;
	}

	public void setTermNoPiastreAmount(BigDecimal termNoPiastreAmount) {
		this.termNoPiastreAmount = termNoPiastreAmount;
	}

	public BigDecimal getDailyLeftDomesticLimit() {
		return dailyLeftDomesticLimit;
	}

	public void setDailyLeftDomesticLimit(BigDecimal dailyLeftDomesticLimit) {
		this.dailyLeftDomesticLimit = dailyLeftDomesticLimit;
	}

	public BigDecimal getDailyLeftInternationalLimit() {
		return dailyLeftInternationalLimit;
	}

	public void setDailyLeftInternationalLimit(BigDecimal dailyLeftInternationalLimit) {
		this.dailyLeftInternationalLimit = dailyLeftInternationalLimit;
	}

	public List<DebitTransaction> getDebitTransactions() {
		return debitTransactions;
	}

	public void setDebitTransactions(List<DebitTransaction> debitTransactions) {
		this.debitTransactions = debitTransactions;
	}

	public String getCvv() {
		return cvv;
	}

	public void setCvv(String cvv) {
		this.cvv = cvv;
	}

	public String getExpireDate() {
		return expireDate;
	}

	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}

	public BigDecimal getTotalLimitAmount() {
		return totalLimitAmount;
	}

	public void setTotalLimitAmount(BigDecimal totalLimitAmount) {
		this.totalLimitAmount = totalLimitAmount;
	}

	public BigDecimal getRemaningLimitAmount() {
		return remaningLimitAmount;
	}

	public void setRemaningLimitAmount(BigDecimal remaningLimitAmount) {
		this.remaningLimitAmount = remaningLimitAmount;
	}


}
