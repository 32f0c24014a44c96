/*
 * Gathers a statement request: the card id and masked number, a currency code, an email address
 * with a sequence number, and the start and end dates of the period.
 */
package com.solrotro.bonusapp.data.input.card.statement;

import java.math.BigDecimal;

public class RequestStatementInput{

	private String cardId;
	private String cardMaskedNumber;
	private String currencyCode;
	private String emailText;
	private BigDecimal emailSequenceNumber;
	/**
	 * Period dates stay plain strings, and nothing parses them or checks their order.
	 */
	private String periodStartDate;
	private String periodEndDate;

	public String getCardId() {
		return cardId;
	}
	public void setCardId(String cardId) {
		this.cardId = cardId;
	}
	/**
	 * The CardMaskedNum accessors read and write cardMaskedNumber, so the accessor and field names
	 * differ.
	 */
	public String getCardMaskedNum() {
		return cardMaskedNumber;
	}
	public void setCardMaskedNum(String cardMaskedNumber) {
		this.cardMaskedNumber = cardMaskedNumber;
	}
	public String getCurrencyCode() {
		return currencyCode;
	}
	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}
	/**
	 * The EmailAddressTxt pair maps to emailText, and the EmailSequenceNum pair maps to
	 * emailSequenceNumber.
	 */
	public String getEmailAddressTxt() {
		return emailText;
	}
	public void setEmailAddressTxt(String emailText) {
		this.emailText = emailText;
	}
	public BigDecimal getEmailSequenceNum() {
		return emailSequenceNumber;
	}
	public void setEmailSequenceNum(BigDecimal emailSequenceNumber) {
		this.emailSequenceNumber = emailSequenceNumber;
	}
	public String getPeriodStartDate() {
		return periodStartDate;
	}
	public void setPeriodStartDate(String periodStartDate) {
		this.periodStartDate = periodStartDate;
	}
	public String getPeriodEndDate() {
		return periodEndDate;
	}
	public void setPeriodEndDate(String periodEndDate) {
		this.periodEndDate = periodEndDate;
	}
}
