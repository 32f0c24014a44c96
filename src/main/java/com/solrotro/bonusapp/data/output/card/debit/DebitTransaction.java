/*
 * Describes one debit transaction: card and holder, date, merchant and city, codes, amounts,
 * reward values and several reference strings. Fields are private and exposed only through getters
 * and setters that store and return values unchanged. The class does no conversion or validation.
 * Amounts appear twice, as BigDecimal and as String, and the two forms are never linked here.
 */
package com.solrotro.bonusapp.data.output.card.debit;

import java.math.BigDecimal;

public class DebitTransaction {

	private String cardMaskedNumber;
	/**
	 * cardId and txnCardId are separate fields; nothing here keeps them equal or fills one from
	 * the other.
	 */
	private String cardId;
	private String cardHolderNameSurnameText;
	/**
	 * Held as a string, so dates compare as text unless a caller parses them.
	 */
	private String transactionDate;
	private String merchantName;
	private String cityName;
	private String rgbCode;
	private String transactionCode;
	private String sectorId;
	/**
	 * Null until set. Setting it leaves transactionValue untouched, so a caller who updates one
	 * amount form must update the other itself.
	 */
	private BigDecimal transactionAmount;
	private String transactionValue;
	private String rewardValue;
	/**
	 * rewardValue is a separate String field held alongside this one; neither setter updates the
	 * other.
	 */
	private BigDecimal transactionRewardAmount;
	private String txnCardId;
	private String retRefNumber;
	private String merchantNo;
	/**
	 * Kept as a String, so any flag value, including null or empty, is stored without
	 * interpretation.
	 */
	private String qrFlag;
	private String companionMainCode;
	/**
	 * Stored as received; nothing in this class reads or interprets it.
	 */
	private String provTst;

	public String getQrFlag() {
		return qrFlag;
	}

	public void setQrFlag(String qrFlag) {
		this.qrFlag = qrFlag;
	}

	public String getCompanionMainCode() {
		return companionMainCode;
	}

	public void setCompanionMainCode(String companionMainCode) {
		this.companionMainCode = companionMainCode;
	}

	public String getProvTst() {
		return provTst;
	}

	public void setProvTst(String provTst) {
		this.provTst = provTst;
	}

	public String getTransactionValue() {
		return transactionValue;
	}

	public void setTransactionValue(String transactionValue) {
		this.transactionValue = transactionValue;
	}

	public String getRewardValue() {
		return rewardValue;
	}

	public void setRewardValue(String rewardValue) {
		this.rewardValue = rewardValue;
	}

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

	public String getCardHolderNameSurnameText() {
		return cardHolderNameSurnameText;
	}

	public void setCardHolderNameSurnameText(String cardHolderNameSurnameText) {
		this.cardHolderNameSurnameText = cardHolderNameSurnameText;
	}

	public String getTransactionDate() {
		return transactionDate;
	}

	public void setTransactionDate(String transactionDate) {
		this.transactionDate = transactionDate;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getRgbCode() {
		return rgbCode;
	}

	public void setRgbCode(String rgbCode) {
		this.rgbCode = rgbCode;
	}

	public String getTransactionCode() {
		return transactionCode;
	}

	public void setTransactionCode(String transactionCode) {
		this.transactionCode = transactionCode;
	}

	public String getSectorId() {
		return sectorId;
	}

	public void setSectorId(String sectorId) {
		this.sectorId = sectorId;
	}

	public BigDecimal getTransactionAmount() {
		return transactionAmount;
	}

	public void setTransactionAmount(BigDecimal transactionAmount) {
		this.transactionAmount = transactionAmount;
	}

	public BigDecimal getTransactionRewardAmount() {
		return transactionRewardAmount;
	}

	public void setTransactionRewardAmount(BigDecimal transactionRewardAmount) {
		this.transactionRewardAmount = transactionRewardAmount;
	}

	public String getTxnCardId() {
		return txnCardId;
	}

	public void setTxnCardId(String txnCardId) {
		this.txnCardId = txnCardId;
	}

	public String getRetRefNumber() {
		return retRefNumber;
	}

	public void setRetRefNumber(String retRefNumber) {
		this.retRefNumber = retRefNumber;
	}

	public String getMerchantNo() {
		return merchantNo;
	}

	public void setMerchantNo(String merchantNo) {
		this.merchantNo = merchantNo;
	}

}
