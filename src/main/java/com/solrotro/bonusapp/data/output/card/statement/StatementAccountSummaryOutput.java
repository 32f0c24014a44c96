/*
 * Holds one statement line as flat fields: identifiers, codes, indicators and dates as Strings,
 * and counts and amounts as BigDecimal. No method checks, converts or derives anything; each
 * getter returns what its setter last stored, and a field that was never set reads as null.
 * Instances are the element type of transList in StatementofAccountSummaryOutput.
 */
package com.solrotro.bonusapp.data.output.card.statement;

import java.math.BigDecimal;

public class StatementAccountSummaryOutput {

	
	/**
	 * Kept as unparsed text; comparing two of these Strings orders them by characters, which
	 * matches date order only when the format is fixed-width with the largest unit first.
	 */
	private String transactionDate;
	
	private String explanationText;
	
	private String cardMaskedNumber;
	
	private String cardId;
	
	private String cardHolderName;
	
	/**
	 * goldIndicator, qrFlag and the other indicator or code Strings accept any value, because this
	 * class enforces no allowed set.
	 */
	private String goldIndicator;
	
	private String qrFlag;
	
	/**
	 * BigDecimal.equals also weighs scale, so 7 and 7.0 are unequal; compareTo treats them as the
	 * same number, which matters when matching this field.
	 */
	private BigDecimal productNumber;
	
	private String mainSuppVirtualCode;
	
	private String companionMainCode;
	
	private String sectorId;
	
	/**
	 * Nothing here ties the sign of transactionAmount or rewardAmount to this indicator; each
	 * amount is stored exactly as set.
	 */
	private String debitCreditIndicator;
	
	private String rgbCode;
	
	private String transactionCode;
	
	private String transactionType;
	
	private BigDecimal transactionInstalmentCount;
	
	private BigDecimal flexiInstalmentCount;
	
	/**
	 * Stored, not computed: with transactionInstalmentCount 3 and flexiInstalmentCount 2, this
	 * still returns whatever was set, not 5, unless a caller sets 5.
	 */
	private BigDecimal totalInstalmentCount;
	
	private String rewardType;
	
	/**
	 * rewardAmount and rewardValue are separate fields with no link, so setting the BigDecimal
	 * leaves the String unchanged, and the reverse.
	 */
	private BigDecimal rewardAmount;
	
	private String rewardValue;
	
	private BigDecimal transactionAmount;
	
	/**
	 * Like rewardValue, a String held apart from its BigDecimal counterpart; changing
	 * transactionAmount does not update it.
	 */
	private String transactionValue;
	
	private String cityName;
	
	private String instanceId;
	
	private String retRefNumber;
	
	private String merchantNo;
	
	/**
	 * Another unparsed date String, independent of transactionDate; no check keeps the two in any
	 * order.
	 */
	private String authDate;
	

	public String getQrFlag() {
		return qrFlag;
	}

	public void setQrFlag(String qrFlag) {
		this.qrFlag = qrFlag;
	}

	public BigDecimal getProductNumber() {
		return productNumber;
	}

	public void setProductNumber(BigDecimal productNumber) {
		this.productNumber = productNumber;
	}

	public String getTransactionDate() {
		return transactionDate;
	}

	public void setTransactionDate(String transactionDate) {
		this.transactionDate = transactionDate;
	}

	public String getExplanationText() {
		return explanationText;
	}

	public void setExplanationText(String explanationText) {
		this.explanationText = explanationText;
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

	public String getCardHolderName() {
		return cardHolderName;
	}

	public void setCardHolderName(String cardHolderName) {
		this.cardHolderName = cardHolderName;
	}

	public String getGoldIndicator() {
		return goldIndicator;
	}

	public void setGoldIndicator(String goldIndicator) {
		this.goldIndicator = goldIndicator;
	}

	public String getMainSuppVirtualCode() {
		return mainSuppVirtualCode;
	}

	public void setMainSuppVirtualCode(String mainSuppVirtualCode) {
		this.mainSuppVirtualCode = mainSuppVirtualCode;
	}

	public String getCompanionMainCode() {
		return companionMainCode;
	}

	public void setCompanionMainCode(String companionMainCode) {
		this.companionMainCode = companionMainCode;
	}

	public String getSectorId() {
		return sectorId;
	}

	public void setSectorId(String sectorId) {
		this.sectorId = sectorId;
	}

	public String getDebitCreditIndicator() {
		return debitCreditIndicator;
	}

	public void setDebitCreditIndicator(String debitCreditIndicator) {
		this.debitCreditIndicator = debitCreditIndicator;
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

	public String getTransactionType() {
		return transactionType;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	public BigDecimal getTransactionInstalmentCount() {
		return transactionInstalmentCount;
	}

	public void setTransactionInstalmentCount(BigDecimal transactionInstalmentCount) {
		this.transactionInstalmentCount = transactionInstalmentCount;
	}

	public BigDecimal getFlexiInstalmentCount() {
		return flexiInstalmentCount;
	}

	public void setFlexiInstalmentCount(BigDecimal flexiInstalmentCount) {
		this.flexiInstalmentCount = flexiInstalmentCount;
	}

	public BigDecimal getTotalInstalmentCount() {
		return totalInstalmentCount;
	}

	public void setTotalInstalmentCount(BigDecimal totalInstalmentCount) {
		this.totalInstalmentCount = totalInstalmentCount;
	}

	public String getRewardType() {
		return rewardType;
	}

	public void setRewardType(String rewardType) {
		this.rewardType = rewardType;
	}

	public BigDecimal getRewardAmount() {
		return rewardAmount;
	}

	public void setRewardAmount(BigDecimal rewardAmount) {
		this.rewardAmount = rewardAmount;
	}

	public String getRewardValue() {
		return rewardValue;
	}

	public void setRewardValue(String rewardValue) {
		this.rewardValue = rewardValue;
	}

	public BigDecimal getTransactionAmount() {
		return transactionAmount;
	}

	public void setTransactionAmount(BigDecimal transactionAmount) {
		this.transactionAmount = transactionAmount;
	}

	public String getTransactionValue() {
		return transactionValue;
	}

	public void setTransactionValue(String transactionValue) {
		this.transactionValue = transactionValue;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(String instanceId) {
		this.instanceId = instanceId;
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

	public String getAuthDate() {
		return authDate;
	}

	public void setAuthDate(String authDate) {
		this.authDate = authDate;
	}

	
}
