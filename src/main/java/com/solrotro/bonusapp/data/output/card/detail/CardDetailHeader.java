/*
 * Serializable set of balance figures tagged with one currency code, plus four BigDecimal amounts
 * stored exactly as given, with no arithmetic or checks. CardDetailOutput carries a list of these,
 * so one card can report several.
 */
package com.solrotro.bonusapp.data.output.card.detail;

import java.io.Serializable;
import java.math.BigDecimal;

public class CardDetailHeader implements Serializable {

	/**
	 * Fixed serialization version; changing it makes previously serialized headers fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 4435790370865542261L;

	private String currencyCode;
	private BigDecimal outstandingTotalBalanceAmount;// Güncel Dönem Toplam (Dönem Borcu+Devreden Bakiye)
	private BigDecimal outstandingMinimumBalanceAmount;// Son Ödeme Zamanı Asgari Ödeme Tutarı
	private BigDecimal currentTermSpendings;// Güncel Dönem Harcamaları (En Güncel Bakiye)
	/**
	 * The notes on outstandingTotalBalanceAmount and on this field describe the same sum, but the
	 * class never compares or recomputes the two, so they can differ.
	 */
	private BigDecimal totalTermDebt;// Toplam Dönem Borcu (Dönem Borcu + Devreden Bakiye)

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public BigDecimal getOutstandingTotalBalanceAmount() {
		return outstandingTotalBalanceAmount;
	}

	public void setOutstandingTotalBalanceAmount(BigDecimal outstandingTotalBalanceAmount) {
		this.outstandingTotalBalanceAmount = outstandingTotalBalanceAmount;
	}

	public BigDecimal getOutstandingMinimumBalanceAmount() {
		return outstandingMinimumBalanceAmount;
	}

	public void setOutstandingMinimumBalanceAmount(BigDecimal outstandingMinimumBalanceAmount) {
		this.outstandingMinimumBalanceAmount = outstandingMinimumBalanceAmount;
	}

	public BigDecimal getCurrentTermSpendings() {
		return currentTermSpendings;
	}

	public void setCurrentTermSpendings(BigDecimal currentTermSpendings) {
		this.currentTermSpendings = currentTermSpendings;
	}

	public BigDecimal getTotalTermDebt() {
		return totalTermDebt;
	}

	public void setTotalTermDebt(BigDecimal totalTermDebt) {
		this.totalTermDebt = totalTermDebt;
	}

}
