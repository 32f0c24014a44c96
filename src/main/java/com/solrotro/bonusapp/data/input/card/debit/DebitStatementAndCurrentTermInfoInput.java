/*
 * Holds a card id, a statement month and an indicator string as a plain bean; all three start null
 * and each setter stores its value unchecked.
 */
package com.solrotro.bonusapp.data.input.card.debit;

import java.math.BigDecimal;

public class DebitStatementAndCurrentTermInfoInput {
	
	private String cardId;
	/**
	 * As a BigDecimal, statementMonth can hold fractional or negative values, and nothing in this
	 * class limits it to any range.
	 */
	private BigDecimal statementMonth;
	private String virtualDebitInd;

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}
	
	public BigDecimal getStatementMonth() {
		return statementMonth;
	}

	public void setStatementMonth(BigDecimal statementMonth) {
		this.statementMonth = statementMonth;
	}

	public String getVirtualDebitInd() {
		return virtualDebitInd;
	}

	public void setVirtualDebitInd(String virtualDebitInd) {
		this.virtualDebitInd = virtualDebitInd;
	}

}
