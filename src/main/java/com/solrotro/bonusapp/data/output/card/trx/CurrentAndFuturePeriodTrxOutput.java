/*
 * Holds four per-currency BigDecimal totals, two string indicators and a list of
 * CurrentAndFuturePeriodTransactionItem rows. Nothing here derives the totals from the rows or
 * interprets the indicators. Every setter just stores the value it is given, and every getter
 * returns it unchanged.
 */
package com.solrotro.bonusapp.data.output.card.trx;

import java.math.BigDecimal;
import java.util.List;

public class CurrentAndFuturePeriodTrxOutput {

	private BigDecimal tlTotalAmount;
	private BigDecimal usdTotalAmount;
	private BigDecimal eurTotalAmount;
	private BigDecimal gbpTotalAmount;
	/**
	 * Both indicators are raw strings with no enum or boolean mapping, so callers must compare
	 * against the exact text supplied in them.
	 */
	private String moreExistsInd;
	private String listContinueReferenceInd;
	private List<CurrentAndFuturePeriodTransactionItem> transactionList;

	public String getMoreExistsInd() {
		return moreExistsInd;
	}

	public void setMoreExistsInd(String moreExistsInd) {
		this.moreExistsInd = moreExistsInd;
	}

	public String getListContinueReferenceInd() {
		return listContinueReferenceInd;
	}

	public void setListContinueReferenceInd(String listContinueReferenceInd) {
		this.listContinueReferenceInd = listContinueReferenceInd;
	}

	public BigDecimal getTlTotalAmount() {
		return tlTotalAmount;
	}

	public void setTlTotalAmount(BigDecimal tlTotalAmount) {
		this.tlTotalAmount = tlTotalAmount;
	}

	public BigDecimal getUsdTotalAmount() {
		return usdTotalAmount;
	}

	public void setUsdTotalAmount(BigDecimal usdTotalAmount) {
		this.usdTotalAmount = usdTotalAmount;
	}

	public BigDecimal getEurTotalAmount() {
		return eurTotalAmount;
	}

	public void setEurTotalAmount(BigDecimal eurTotalAmount) {
		this.eurTotalAmount = eurTotalAmount;
	}

	public BigDecimal getGbpTotalAmount() {
		return gbpTotalAmount;
	}

	public void setGbpTotalAmount(BigDecimal gbpTotalAmount) {
		this.gbpTotalAmount = gbpTotalAmount;
	}

	/**
	 * Returns the stored list reference, so edits made through it change this output, and the
	 * value is null until set.
	 */
	public List<CurrentAndFuturePeriodTransactionItem> getTransactionList() {
		return transactionList;
	}

	public void setTransactionList(List<CurrentAndFuturePeriodTransactionItem> transactionList) {
		this.transactionList = transactionList;
	}
}
