/*
 * Describes one card entry with String identifiers and BigDecimal amounts, kept as independent
 * fields whose setters store values exactly as given.
 */
package com.solrotro.bonusapp.data.output.card.referencecard;

import java.math.BigDecimal;

public class ReferenceCardOutput {

	private String cardId;
	
	/**
	 * BigDecimal.equals also compares scale, so 5 and 5.0 are unequal; compareTo treats them as
	 * the same number, which matters when matching this field.
	 */
	private BigDecimal productNum;
	
	private String cardNumMasked;
	
	private String cardReferenceNum;
	
	/**
	 * limitAmount and avaibleLimitAmount are set separately and nothing here relates them, so
	 * either can change without the other.
	 */
	private  BigDecimal limitAmount;
	
	private BigDecimal avaibleLimitAmount;
	
	/**
	 * Kept as unparsed text, so its format is whatever the setter received.
	 */
	private String statementDate;
	

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public BigDecimal getProductNum() {
		return productNum;
	}

	public void setProductNum(BigDecimal productNum) {
		this.productNum = productNum;
	}

	public String getCardNumMasked() {
		return cardNumMasked;
	}

	public void setCardNumMasked(String cardNumMasked) {
		this.cardNumMasked = cardNumMasked;
	}

	public String getCardReferenceNum() {
		return cardReferenceNum;
	}

	public void setCardReferenceNum(String cardReferenceNum) {
		this.cardReferenceNum = cardReferenceNum;
	}

	public BigDecimal getLimitAmount() {
		return limitAmount;
	}

	public void setLimitAmount(BigDecimal limitAmount) {
		this.limitAmount = limitAmount;
	}

	public BigDecimal getAvaibleLimitAmount() {
		return avaibleLimitAmount;
	}

	public void setAvaibleLimitAmount(BigDecimal avaibleLimitAmount) {
		this.avaibleLimitAmount = avaibleLimitAmount;
	}

	public String getStatementDate() {
		return statementDate;
	}

	public void setStatementDate(String statementDate) {
		this.statementDate = statementDate;
	}
	
	

	
	
}
