/*
 * Carries one debit card entry: masked number, identifiers, holder name, product name, a
 * BigDecimal balance, several dates kept as text and two family codes. Fields are private and are
 * reached only through their getters and setters, which store and return values unchanged.
 */
package com.solrotro.bonusapp.data.output.card.customer.debit;

import java.math.BigDecimal;

public class DebitItem {

	private String cardMaskedNumber;

	private String cardId;

	private String cardHolderName;

	/**
	 * Kept as text; a numeric value from the server binds here as its digits.
	 */
	private String productName;

	/**
	 * The only BigDecimal field; it stays null until set, so code that sums balances must skip
	 * null entries or give them a default.
	 */
	private BigDecimal balanceAmount;

	/**
	 * The three dates, including sortDate, are kept as strings and never parsed here, so any
	 * ordering by them is textual unless a caller converts them first.
	 */
	private String lastTransactionDate;

	private String issueDate;

	private String sortDate;

	private String familyParameterCode;

	private String familyPersonnalCommercialIndicator;

	public String getCardMaskedNumber() {
		return cardMaskedNumber;
	}

	public void setCardMaskedNumber(String cardMaskedNumber) {
		this.cardMaskedNumber = cardMaskedNumber;
	}

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public String getCardHolderName() {
		return cardHolderName;
	}

	public void setCardHolderName(String cardHolderName) {
		this.cardHolderName = cardHolderName;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public BigDecimal getBalanceAmount() {
		return balanceAmount;
	}

	public void setBalanceAmount(BigDecimal balanceAmount) {
		this.balanceAmount = balanceAmount;
	}

	public String getLastTransactionDate() {
		return lastTransactionDate;
	}

	public void setLastTransactionDate(String lastTransactionDate) {
		this.lastTransactionDate = lastTransactionDate;
	}

	public String getIssueDate() {
		return issueDate;
	}

	public void setIssueDate(String issueDate) {
		this.issueDate = issueDate;
	}

	public String getSortDate() {
		return sortDate;
	}

	public void setSortDate(String sortDate) {
		this.sortDate = sortDate;
	}

	public String getFamilyParameterCode() {
		return familyParameterCode;
	}

	public void setFamilyParameterCode(String familyParameterCode) {
		this.familyParameterCode = familyParameterCode;
	}

	public String getFamilyPersonnalCommercialIndicator() {
		return familyPersonnalCommercialIndicator;
	}

	public void setFamilyPersonnalCommercialIndicator(String familyPersonnalCommercialIndicator) {
		this.familyPersonnalCommercialIndicator = familyPersonnalCommercialIndicator;
	}

}
