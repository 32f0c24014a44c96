/*
 * Describes an account summary request for one statement: the card by masked number and id, a
 * numeric statement period, a currency code and a continuation reference.
 */
package com.solrotro.bonusapp.data.input.card.statement;

import java.math.BigDecimal;

public class StatementofAccountSummaryInput{
	private String statementCardMaskedNumber;
	private String statementCardId;
	/**
	 * The period is a BigDecimal stored as given, so no range or whole-number check applies.
	 */
	private BigDecimal statementPeriod;
	private String currencyCode;
	/**
	 * Passed through as an opaque string, and this class neither reads nor builds it.
	 */
	private String continueReferenceId;
	
	public String getStatementCardMaskedNumber() {
		return statementCardMaskedNumber;
	}
	public void setStatementCardMaskedNumber(String statementCardMaskedNumber) {
		this.statementCardMaskedNumber = statementCardMaskedNumber;
	}
	public String getStatementCardId() {
		return statementCardId;
	}
	public void setStatementCardId(String statementCardId) {
		this.statementCardId = statementCardId;
	}
	public BigDecimal getStatementPeriod() {
		return statementPeriod;
	}
	public void setStatementPeriod(BigDecimal statementPeriod) {
		this.statementPeriod = statementPeriod;
	}
	public String getCurrencyCode() {
		return currencyCode;
	}
	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}
	public String getContinueReferenceId() {
		return continueReferenceId;
	}
	public void setContinueReferenceId(String continueReferenceId) {
		this.continueReferenceId = continueReferenceId;
	}

	
}
