/*
 * Describes one statement entry for a card: a masked number and an id as Strings, a BigDecimal
 * period, a date string and a currency code. Plain accessors store and return each value
 * unchanged.
 */
package com.solrotro.bonusapp.data.output.card.statement;

import java.math.BigDecimal;

public class StatementAssetsOutput {

	
	private String statementCardMaskedNumber;
	
	private String statementCardId;
	
	/**
	 * Held as BigDecimal rather than int, so a period of 3 and one of 3.0 differ under equals but
	 * match under compareTo.
	 */
	private BigDecimal statementPeriod;
	
	/**
	 * Unparsed text; any format the setter receives is kept.
	 */
	private String statementDate;
	
	private String currencyCode;
	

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

	public String getStatementDate() {
		return statementDate;
	}

	public void setStatementDate(String statementDate) {
		this.statementDate = statementDate;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	
	

}
