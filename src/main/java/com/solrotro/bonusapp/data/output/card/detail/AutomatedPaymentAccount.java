/*
 * Serializable holder for one account linked to a card: the currency code as a String, and the
 * branch code and account number as BigDecimal.
 */
package com.solrotro.bonusapp.data.output.card.detail;

import java.io.Serializable;
import java.math.BigDecimal;

public class AutomatedPaymentAccount implements Serializable {

	/**
	 * Keep this value fixed so instances serialized earlier still deserialize after compatible
	 * field changes.
	 */
	private static final long serialVersionUID = -8572237466581342061L;

	private String accountCurrencyCode;
	/**
	 * Because these are BigDecimal, leading zeros are not kept: a value parsed from 0042 becomes
	 * 42.
	 */
	private BigDecimal accountBranchCode;
	private BigDecimal accountNumber;

	public String getAccountCurrencyCode() {
		return accountCurrencyCode;
	}

	public void setAccountCurrencyCode(String accountCurrencyCode) {
		this.accountCurrencyCode = accountCurrencyCode;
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

}
