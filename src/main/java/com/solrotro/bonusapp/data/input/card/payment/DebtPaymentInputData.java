/*
 * Collects the account-level part of a debt payment request: the paying account by number and
 * branch code, the payment currency, two string indicators and the list of Debt entries to settle.
 * Each value is stored as given, with no validation, so a field left unset reads back as null.
 */
package com.solrotro.bonusapp.data.input.card.payment;

import java.math.BigDecimal;
import java.util.List;

public class DebtPaymentInputData {
	
    private BigDecimal accountNumber;
    private BigDecimal accountBranchCode;
    private String paymentCurrency;
    /**
     * The setter and getter share the caller's list object, so later changes to that list show up
     * here.
     */
    private List<Debt> paymentList;
    private String kmhIndicator;
    private String singleMultipleIndicator;
	
	
	public String getPaymentCurrency() {
		return paymentCurrency;
	}
	public void setPaymentCurrency(String paymentCurrency) {
		this.paymentCurrency = paymentCurrency;
	}
	public BigDecimal getAccountBranchCode() {
		return accountBranchCode;
	}
	public void setAccountBranchCode(BigDecimal accountBranchCode) {
		this.accountBranchCode = accountBranchCode;
	}
	public BigDecimal getAccountNumber() {
		return accountNumber;
	}
	public void setAccountNumber(BigDecimal accountNumber) {
		this.accountNumber = accountNumber;
	}
	public List<Debt> getPaymentList() {
		return paymentList;
	}
	public void setPaymentList(List<Debt> paymentList) {
		this.paymentList = paymentList;
	}
	public String getSingleMultipleIndicator() {
		return singleMultipleIndicator;
	}
	public void setSingleMultipleIndicator(String singleMultipleIndicator) {
		this.singleMultipleIndicator = singleMultipleIndicator;
	}
	public String getKmhIndicator() {
		return kmhIndicator;
	}
	public void setKmhIndicator(String kmhIndicator) {
		this.kmhIndicator = kmhIndicator;
	}
	
}
