/*
 * Holds one entry of a collection tool list: a numeric tool code, two explanation strings, and a
 * card count and an account count, each paired with a string indicator, plus cash-advance and
 * bonus-available indicators. The class interprets none of these values, and every field is null
 * until its setter is called.
 */
package com.solrotro.bonusapp.data.output.invoice;

import java.io.Serializable;
import java.math.BigDecimal;

public class CollectionToolListItem implements Serializable {

	/**
	 * colTool and both counts are BigDecimal, so fractional or negative values are not excluded by
	 * the type.
	 */
	private BigDecimal colTool;
	private String colToolExpl1;
	private String colToolExpl2;
	private BigDecimal cardCount;
	/**
	 * The indicator fields are free strings rather than booleans, and no accepted values are
	 * checked, so a missing indicator reads as null, not as false.
	 */
	private String cardMustInd;
	private BigDecimal accountCount;
	private String accountMustInd;
	private String cashAdvanceInd;
	private String bonusAvailableInd;

	public BigDecimal getColTool() {
		return colTool;
	}

	public void setColTool(BigDecimal colTool) {
		this.colTool = colTool;
	}

	public String getColToolExpl1() {
		return colToolExpl1;
	}

	public void setColToolExpl1(String colToolExpl1) {
		this.colToolExpl1 = colToolExpl1;
	}

	public String getColToolExpl2() {
		return colToolExpl2;
	}

	public void setColToolExpl2(String colToolExpl2) {
		this.colToolExpl2 = colToolExpl2;
	}

	public BigDecimal getCardCount() {
		return cardCount;
	}

	public void setCardCount(BigDecimal cardCount) {
		this.cardCount = cardCount;
	}

	public String getCardMustInd() {
		return cardMustInd;
	}

	public void setCardMustInd(String cardMustInd) {
		this.cardMustInd = cardMustInd;
	}

	public BigDecimal getAccountCount() {
		return accountCount;
	}

	public void setAccountCount(BigDecimal accountCount) {
		this.accountCount = accountCount;
	}

	public String getAccountMustInd() {
		return accountMustInd;
	}

	public void setAccountMustInd(String accountMustInd) {
		this.accountMustInd = accountMustInd;
	}

	public String getCashAdvanceInd() {
		return cashAdvanceInd;
	}

	public void setCashAdvanceInd(String cashAdvanceInd) {
		this.cashAdvanceInd = cashAdvanceInd;
	}

	public String getBonusAvailableInd() {
		return bonusAvailableInd;
	}

	public void setBonusAvailableInd(String bonusAvailableInd) {
		this.bonusAvailableInd = bonusAvailableInd;
	}

}
