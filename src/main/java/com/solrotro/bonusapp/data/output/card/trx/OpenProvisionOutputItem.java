/*
 * Describes one row of OpenProvisionOutput's transList as mutable properties with plain getters
 * and setters and no logic. It repeats many field names from
 * CurrentAndFuturePeriodTransactionItem, such as the reward, offer, card and compliance fields.
 * The two classes share no supertype, so a change to one is not carried to the other. Unlike that
 * class, it has provisionDate and provisionTime but no dueDate, and a single instalmentCount with
 * no total.
 */
package com.solrotro.bonusapp.data.output.card.trx;

import java.math.BigDecimal;
import java.util.List;

public class OpenProvisionOutputItem {
	
	private String transactionCode;
	
	private String explanationText;
	
	/**
	 * BigDecimal keeps the exact decimal amount, and transactionValue is a separate string that
	 * nothing here keeps in step with it.
	 */
	private BigDecimal transactionAmount;
	
	private String transactionValue;
	
	private String transactionCurrencyCode;
	
	private String sectorId;
	
	/**
	 * Only this count and flexiInstalmentCount are held, with no total count field, so a total
	 * such as 3 + 2 = 5 must be computed by the reader.
	 */
	private BigDecimal instalmentCount;
	
	private BigDecimal flexiInstalmentCount;
	
	/**
	 * Date and time are split into two unparsed strings, so combining them into one moment needs
	 * both and happens outside this class.
	 */
	private String provisionDate;
	
	private String provisionTime;
	
	private String rgbCode;
	
	private String retReferenceNumber;
	
	private String authorisationNumber;
	
	private String cityName;
	
	private String ppaOfferId;	
	
	private String pptOfferId;
	
	private String ppaComplianceIndicator;
	
	private String pptComplianceIndicator;
	
	private String instanceId;
	
	private String merchantNo;
	
	/**
	 * The item stores the card only as a masked number and an id, with no other card number field.
	 */
	private String cardMaskedNumber;
	
	
	private String cardId;
	
	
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

	/**
	 * These accessors read goldIndicator, which is declared further down, and Java resolves fields
	 * regardless of declaration order, so behaviour is unaffected.
	 */
	public String getGoldIndicator() {
		return goldIndicator;
	}

	public void setGoldIndicator(String goldIndicator) {
		this.goldIndicator = goldIndicator;
	}

	private String goldIndicator;
	
	private BigDecimal rewardAmount;
	
	private String rewardType;
	
	private String rewardValue;
	
	/**
	 * Both accessors share this list reference with callers, and the field stays null rather than
	 * empty until set.
	 */
	private List<ReleatedPcmOffer> txnOfferList;
	
	private String qrFlag;
	
	private String companionMainCode;

	
	/**
	 * Returns null when unset, so comparisons are safer calling equals on a constant than on this
	 * value.
	 */
	public String getQrFlag() {
		return qrFlag;
	}

	public void setQrFlag(String qrFlag) {
		this.qrFlag = qrFlag;
	}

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

	public String getTransactionCurrencyCode() {
		return transactionCurrencyCode;
	}

	public void setTransactionCurrencyCode(String transactionCurrencyCode) {
		this.transactionCurrencyCode = transactionCurrencyCode;
	}

	public String getTransactionCode() {
		return transactionCode;
	}

	public void setTransactionCode(String transactionCode) {
		this.transactionCode = transactionCode;
	}

	public String getExplanationText() {
		return explanationText;
	}

	public void setExplanationText(String explanationText) {
		this.explanationText = explanationText;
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

	public String getSectorId() {
		return sectorId;
	}

	public void setSectorId(String sectorId) {
		this.sectorId = sectorId;
	}

	public BigDecimal getInstalmentCount() {
		return instalmentCount;
	}

	public void setInstalmentCount(BigDecimal instalmentCount) {
		this.instalmentCount = instalmentCount;
	}

	public BigDecimal getFlexiInstalmentCount() {
		return flexiInstalmentCount;
	}

	public void setFlexiInstalmentCount(BigDecimal flexiInstalmentCount) {
		this.flexiInstalmentCount = flexiInstalmentCount;
	}
	
	public String getRetReferenceNumber() {
		return retReferenceNumber;
	}

	public void setRetReferenceNumber(String retReferenceNumber) {
		this.retReferenceNumber = retReferenceNumber;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getAuthorisationNumber() {
		return authorisationNumber;
	}

	public void setAuthorisationNumber(String authorisationNumber) {
		this.authorisationNumber = authorisationNumber;
	}
	
	/**
	 * May be null. BigDecimal.equals also compares scale, so 1.0 and 1.00 differ unless compareTo
	 * is used.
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

	/**
	 * Returns the raw string as stored, in whatever format the supplier gave.
	 */
	public String getProvisionDate() {
		return provisionDate;
	}

	public void setProvisionDate(String provisionDate) {
		this.provisionDate = provisionDate;
	}

	public String getProvisionTime() {
		return provisionTime;
	}

	public void setProvisionTime(String provisionTime) {
		this.provisionTime = provisionTime;
	}

	public String getRgbCode() {
		return rgbCode;
	}

	public void setRgbCode(String rgbCode) {
		this.rgbCode = rgbCode;
	}

	/**
	 * The ppa and ppt ids and their two compliance indicators are four independent strings, and
	 * setting one neither clears nor checks another.
	 */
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
