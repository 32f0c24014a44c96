/*
 * Holds one statement's debt figures: the statement amount and the paid amount as BigDecimal
 * values, and the statement date as an unparsed String. Nothing here derives one value from
 * another or checks them.
 */
package com.solrotro.bonusapp.data.output.card.debtinfo;

import java.math.BigDecimal;

public class DebtInfo {

	private BigDecimal statementAmount;
	private String statementDate;
	private BigDecimal paidAmount;

	public BigDecimal getStatementAmount() {
		return statementAmount;
	}

	public void setStatementAmount(BigDecimal statementAmount) {
		this.statementAmount = statementAmount;
	}

	public String getStatementDate() {
		return statementDate;
	}

	public void setStatementDate(String statementDate) {
		this.statementDate = statementDate;
	}

	public BigDecimal getPaidAmount() {
		return paidAmount;
	}

	public void setPaidAmount(BigDecimal paidAmount) {
		this.paidAmount = paidAmount;
	}

}
