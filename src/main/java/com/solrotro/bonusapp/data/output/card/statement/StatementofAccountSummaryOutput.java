/*
 * Gathers one account summary: card identifiers, BigDecimal totals, rates and due amounts, date
 * strings, a continuation reference, and two lists holding StatementAccountSummaryOutput lines and
 * StatementReward items. Each total is stored as received and none is summed from transList, so
 * the totals and the lines can disagree when they are set separately. Accessors neither copy nor
 * check, so unset fields, lists included, read as null.
 */
package com.solrotro.bonusapp.data.output.card.statement;

import java.math.BigDecimal;
import java.util.ArrayList;

public class StatementofAccountSummaryOutput {

	private String relatedCardNumberMasked;

	private String relatedCardId;

	private BigDecimal outstandingBalance;

	private BigDecimal totalSpentAmount;

	private BigDecimal minimumDueAmount;
	
	private BigDecimal automaticPaymentAmount;
	
	/**
	 * minimumDueAmount, totalDueAmount and automaticPaymentAmount are independent fields; nothing
	 * here requires the minimum to be at most the total.
	 */
	private BigDecimal totalDueAmount;
	
	/**
	 * Not computed from transList: with two lines of 40 and 60 this still returns whatever was
	 * set, not 100, unless the setter is given 100.
	 */
	private BigDecimal totalTransactionAmount;
	
	/**
	 * The rates are plain BigDecimal values with no unit or scale fixed by this class, so both are
	 * returned exactly as stored.
	 */
	private BigDecimal shoppingInterestRate;
	
	private BigDecimal cashInterestRate;
	
	private BigDecimal totalInterestFeeAmount;
	
	/**
	 * cutoffDate and paymentDeadline are unparsed Strings, and no ordering between them is
	 * checked.
	 */
	private String cutoffDate;
	
	private String paymentDeadline;
	
	/**
	 * Stored and returned unchanged; no method in this class reads it.
	 */
	private String continueReferenceId;
	
	/**
	 * getTransList returns this same ArrayList, so adding to the returned list changes this
	 * object's list; null means it was never set.
	 */
	private ArrayList<StatementAccountSummaryOutput> transList;
	
	/**
	 * Kept by reference like transList, with no copy made on set or get.
	 */
	private ArrayList<StatementReward> rewardList;
	
	
	public String getRelatedCardNumberMasked() {
		return relatedCardNumberMasked;
	}

	public void setRelatedCardNumberMasked(String relatedCardNumberMasked) {
		this.relatedCardNumberMasked = relatedCardNumberMasked;
	}

	public String getRelatedCardId() {
		return relatedCardId;
	}

	public void setRelatedCardId(String relatedCardId) {
		this.relatedCardId = relatedCardId;
	}

	public BigDecimal getOutstandingBalance() {
		return outstandingBalance;
	}

	public void setOutstandingBalance(BigDecimal outstandingBalance) {
		this.outstandingBalance = outstandingBalance;
	}

	public BigDecimal getTotalSpentAmount() {
		return totalSpentAmount;
	}

	public void setTotalSpentAmount(BigDecimal totalSpentAmount) {
		this.totalSpentAmount = totalSpentAmount;
	}

	public BigDecimal getMinimumDueAmount() {
		return minimumDueAmount;
	}

	public void setMinimumDueAmount(BigDecimal minimumDueAmount) {
		this.minimumDueAmount = minimumDueAmount;
	}

	public BigDecimal getAutomaticPaymentAmount() {
		return automaticPaymentAmount;
	}

	public void setAutomaticPaymentAmount(BigDecimal automaticPaymentAmount) {
		this.automaticPaymentAmount = automaticPaymentAmount;
	}

	public BigDecimal getTotalDueAmount() {
		return totalDueAmount;
	}

	public void setTotalDueAmount(BigDecimal totalDueAmount) {
		this.totalDueAmount = totalDueAmount;
	}

	public BigDecimal getTotalTransactionAmount() {
		return totalTransactionAmount;
	}

	public void setTotalTransactionAmount(BigDecimal totalTransactionAmount) {
		this.totalTransactionAmount = totalTransactionAmount;
	}

	public BigDecimal getShoppingInterestRate() {
		return shoppingInterestRate;
	}

	public void setShoppingInterestRate(BigDecimal shoppingInterestRate) {
		this.shoppingInterestRate = shoppingInterestRate;
	}

	public BigDecimal getCashInterestRate() {
		return cashInterestRate;
	}

	public void setCashInterestRate(BigDecimal cashInterestRate) {
		this.cashInterestRate = cashInterestRate;
	}

	public BigDecimal getTotalInterestFeeAmount() {
		return totalInterestFeeAmount;
	}

	public void setTotalInterestFeeAmount(BigDecimal totalInterestFeeAmount) {
		this.totalInterestFeeAmount = totalInterestFeeAmount;
	}

	public String getCutoffDate() {
		return cutoffDate;
	}

	public void setCutoffDate(String cutoffDate) {
		this.cutoffDate = cutoffDate;
	}

	public String getPaymentDeadline() {
		return paymentDeadline;
	}

	public void setPaymentDeadline(String paymentDeadline) {
		this.paymentDeadline = paymentDeadline;
	}

	public String getContinueReferenceId() {
		return continueReferenceId;
	}

	public void setContinueReferenceId(String continueReferenceId) {
		this.continueReferenceId = continueReferenceId;
	}

	public ArrayList<StatementAccountSummaryOutput> getTransList() {
		return transList;
	}

	public void setTransList(ArrayList<StatementAccountSummaryOutput> transList) {
		this.transList = transList;
	}

	public ArrayList<StatementReward> getRewardList() {
		return rewardList;
	}

	public void setRewardList(ArrayList<StatementReward> rewardList) {
		this.rewardList = rewardList;
	}

	

	
	

	

	

	
	

}
