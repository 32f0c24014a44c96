/*
 * Describes one row of CurrentAndFuturePeriodTrxOutput's transactionList as a flat set of mutable
 * properties with no logic of its own. Amounts and counts are BigDecimal, codes and indicators are
 * strings, and txnOfferList nests ReleatedPcmOffer entries. Every accessor returns or stores its
 * field as it is, with no checks or copies.
 */
package com.solrotro.bonusapp.data.output.card.trx;

import java.math.BigDecimal;
import java.util.List;

public class CurrentAndFuturePeriodTransactionItem {

	private String transactionCode;

	private String transactionType;

	/**
	 * The indicator is a raw string, and nothing here applies it to transactionAmount or its sign.
	 */
	private String debitCreditIndicator;

	private String sectorId;
	
	private String goldIndicator;

	private BigDecimal productNumber;

	/**
	 * The three instalment counts are independent fields, and totalInstalmentCount is not computed
	 * from the other two in this class.
	 */
	private BigDecimal transactionInstalmentCount;

	private BigDecimal flexiInstalmentCount;

	private BigDecimal totalInstalmentCount;

	/**
	 * rewardAmount is numeric while rewardType and rewardValue are plain strings, and the class
	 * keeps the three side by side without relating them.
	 */
	private BigDecimal rewardAmount;

	private String rewardType;

	private String rewardValue;

	/**
	 * The numeric transactionAmount and the string transactionValue are set separately, and
	 * nothing here keeps them consistent.
	 */
	private BigDecimal transactionAmount;

	private String transactionValue;

	/**
	 * transactionAmount carries no currency of its own, and this code string is the only currency
	 * field on the item.
	 */
	private String transactionCurrencyCode;

	private String authorisationNumber;

	private String retReferenceNumber;

	private String dueDate;

	private String explanationText;

	private String cityName;

	/**
	 * Held as an opaque string that is neither parsed nor checked as a colour here.
	 */
	private String rgbCode;

	/**
	 * Offer ids and compliance indicators come in ppa and ppt pairs, each a free string with no
	 * cross-checks between them.
	 */
	private String ppaOfferId;

	private String pptOfferId;

	private String ppaComplianceIndicator;

	private String pptComplianceIndicator;

	private String instanceId;

	private String merchantNo;
	
	private String cardMaskedNumber;
	
	private String cardId;
	
	/**
	 * Null until set, so an absent list and an empty list are two separate states for readers to
	 * handle.
	 */
	private List<ReleatedPcmOffer> txnOfferList;
	
	private String companionMainCode;
	
	private String qrFlag;

	

	/**
	 * A string flag, so a missing value is null rather than false, and any comparison must allow
	 * for null.
	 */
	public String getQrFlag() {
		return qrFlag;
	}

	public void setQrFlag(String qrFlag) {
		this.qrFlag = qrFlag;
	}

	/**
	 * Returns the stored list itself, so changes made through it alter this item.
	 */
	public List<ReleatedPcmOffer> getTxnOfferList() {
		return txnOfferList;
	}

	public void setTxnOfferList(List<ReleatedPcmOffer> txnOfferList) {
		this.txnOfferList = txnOfferList;
	}

	public String getCompanionMainCode() {
		return companionMainCode;
	}

	public void setCompanionMainCode(String companionMainCode) {
		this.companionMainCode = companionMainCode;
	}

	/**
	 * The item stores the card only as a masked number and an id, with no full card number field.
	 */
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

	public String getGoldIndicator() {
		return goldIndicator;
	}

	public void setGoldIndicator(String goldIndicator) {
		this.goldIndicator = goldIndicator;
	}

	/**
	 * Held as a BigDecimal. BigDecimal.equals also compares scale, so 5 and 5.0 are unequal there,
	 * while compareTo treats them as equal.
	 */
	public BigDecimal getProductNumber() {
		return productNumber;
	}

	public void setProductNumber(BigDecimal productNumber) {
		this.productNumber = productNumber;
	}

	/**
	 * Kept as a string with no parsing, so sorting or comparing by date needs a conversion outside
	 * this class.
	 */
	public String getDueDate() {
		return dueDate;
	}

	public void setDueDate(String dueDate) {
		this.dueDate = dueDate;
	}

	public String getExplanationText() {
		return explanationText;
	}

	public void setExplanationText(String explanationText) {
		this.explanationText = explanationText;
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

	public String getTransactionType() {
		return transactionType;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	public String getDebitCreditIndicator() {
		return debitCreditIndicator;
	}

	public void setDebitCreditIndicator(String debitCreditIndicator) {
		this.debitCreditIndicator = debitCreditIndicator;
	}

	public String getSectorId() {
		return sectorId;
	}

	public void setSectorId(String sectorId) {
		this.sectorId = sectorId;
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

	/**
	 * Null when never set, and in that case calling add or compareTo on the returned value throws
	 * NullPointerException.
	 */
	public BigDecimal getRewardAmount() {
		return rewardAmount;
	}

	public void setRewardAmount(BigDecimal rewardAmount) {
		this.rewardAmount = rewardAmount;
	}

	public String getRewardType() {
		return rewardType;
	}

	public void setRewardType(String rewardType) {
		this.rewardType = rewardType;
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

	public String getTransactionCurrencyCode() {
		return transactionCurrencyCode;
	}

	public void setTransactionCurrencyCode(String transactionCurrencyCode) {
		this.transactionCurrencyCode = transactionCurrencyCode;
	}

	public String getAuthorisationNumber() {
		return authorisationNumber;
	}

	public void setAuthorisationNumber(String authorisationNumber) {
		this.authorisationNumber = authorisationNumber;
	}

	public String getRetReferenceNumber() {
		return retReferenceNumber;
	}

	public void setRetReferenceNumber(String retReferenceNumber) {
		this.retReferenceNumber = retReferenceNumber;
	}

	public String getPpaOfferId() {
		return ppaOfferId;
	}

	public void setPpaOfferId(String ppaOfferId) {
		this.ppaOfferId = ppaOfferId;
	}

	public String getPptOfferId() {
		return pptOfferId;
	}

	public void setPptOfferId(String pptOfferId) {
		this.pptOfferId = pptOfferId;
	}

	public String getPpaComplianceIndicator() {
		return ppaComplianceIndicator;
	}

	public void setPpaComplianceIndicator(String ppaComplianceIndicator) {
		this.ppaComplianceIndicator = ppaComplianceIndicator;
	}

	public String getPptComplianceIndicator() {
		return pptComplianceIndicator;
	}

	public void setPptComplianceIndicator(String pptComplianceIndicator) {
		this.pptComplianceIndicator = pptComplianceIndicator;
	}

	public String getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(String instanceId) {
		this.instanceId = instanceId;
	}

	public String getMerchantNo() {
		return merchantNo;
	}

	public void setMerchantNo(String merchantNo) {
		this.merchantNo = merchantNo;
	}

}
