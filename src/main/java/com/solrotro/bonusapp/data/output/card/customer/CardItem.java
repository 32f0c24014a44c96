/*
 * Holds one card's data as plain fields: text codes and indicators, BigDecimal amounts and
 * ordering numbers, and one boolean. Every field is public and also has a getter and setter, so
 * direct field access and the accessors read and write the same state. The class is Serializable
 * with a fixed serialVersionUID and does no validation or computation. Each accessor returns or
 * stores exactly the value it is given, nulls included.
 */
package com.solrotro.bonusapp.data.output.card.customer;

import java.io.Serializable;
import java.math.BigDecimal;

public class CardItem implements Serializable {

	/**
	 * Fixes the serialization version. Changing it makes CardItem instances serialized earlier
	 * fail to deserialize with InvalidClassException. Adding or removing fields under the same
	 * value stays readable, and fields missing from the stream get their default values.
	 */
	private static final long serialVersionUID = 7910871685913016394L;

	/**
	 * Public like every field here, so callers can skip the accessors. Adding a field of a
	 * non-serializable type would make serializing a CardItem throw NotSerializableException.
	 */
	public String cardNetworkInd;

	public String cardDeliveryIndicator;

	public String dcId;

	public String dcStatus;

	public String hcestatus;

	public String hcestatusReason;

	public String cardHolderName;

	/**
	 * BigDecimal fields such as this one are null until set, not zero, so code reading amounts or
	 * ordering numbers must handle null.
	 */
	public BigDecimal productNumber;

	public String cardMaskedNumber;

	public String cardId;

	/**
	 * Held independently of totalLimitAmount; nothing in this class checks that the available
	 * amount stays within the total.
	 */
	public BigDecimal availableLimitAmount;

	public BigDecimal totalLimitAmount;

	public String mainSuppVirtualCode;

	public String companionMainCode;

	public String cardStatus;

	public String cardType;

	/**
	 * The three ordering numbers are plain values; this class never sorts or compares anything by
	 * them.
	 */
	public BigDecimal orderingPreferedNumber;

	public BigDecimal orderingFamilyNumber;

	public BigDecimal orderingClusterNumber;

	public String familyParameterCode;

	public String statementCardExistsIndicator;

	public String eCommerceIndicator;

	public String provisionAvailableIndicator;

	/**
	 * A primitive boolean defaults to false, so an instance where it was never set reads as false
	 * rather than as unknown.
	 */
	public boolean isOtherBankCard;

	public String virtualDebitInd;

	public String cardClassType;

	public String getVirtualDebitInd() {
		return virtualDebitInd;
	}

	public void setVirtualDebitInd(String virtualDebitInd) {
		this.virtualDebitInd = virtualDebitInd;
	}

	public String getCardNetworkInd() {
		return cardNetworkInd;
	}

	public void setCardNetworkInd(String cardNetworkInd) {
		this.cardNetworkInd = cardNetworkInd;
	}

	public String getCardDeliveryIndicator() {
		return cardDeliveryIndicator;
	}

	public void setCardDeliveryIndicator(String cardDeliveryIndicator) {
		this.cardDeliveryIndicator = cardDeliveryIndicator;
	}

	public String getDcId() {
		return dcId;
	}

	public void setDcId(String dcId) {
		this.dcId = dcId;
	}

	public String getDcStatus() {
		return dcStatus;
	}

	public void setDcStatus(String dcStatus) {
		this.dcStatus = dcStatus;
	}

	public String getHcestatus() {
		return hcestatus;
	}

	public void setHcestatus(String hcestatus) {
		this.hcestatus = hcestatus;
	}

	public String getHcestatusReason() {
		return hcestatusReason;
	}

	public void setHcestatusReason(String hcestatusReason) {
		this.hcestatusReason = hcestatusReason;
	}

	public String getCardHolderName() {
		return cardHolderName;
	}

	public void setCardHolderName(String cardHolderName) {
		this.cardHolderName = cardHolderName;
	}

	public BigDecimal getProductNumber() {
		return productNumber;
	}

	public void setProductNumber(BigDecimal productNumber) {
		this.productNumber = productNumber;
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

	public BigDecimal getAvailableLimitAmount() {
		return availableLimitAmount;
	}

	public void setAvailableLimitAmount(BigDecimal availableLimitAmount) {
		this.availableLimitAmount = availableLimitAmount;
	}

	public BigDecimal getTotalLimitAmount() {
		return totalLimitAmount;
	}

	public void setTotalLimitAmount(BigDecimal totalLimitAmount) {
		this.totalLimitAmount = totalLimitAmount;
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

	public String getCardStatus() {
		return cardStatus;
	}

	public void setCardStatus(String cardStatus) {
		this.cardStatus = cardStatus;
	}

	public String getCardType() {
		return cardType;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public BigDecimal getOrderingPreferedNumber() {
		return orderingPreferedNumber;
	}

	public void setOrderingPreferedNumber(BigDecimal orderingPreferedNumber) {
		this.orderingPreferedNumber = orderingPreferedNumber;
	}

	public BigDecimal getOrderingFamilyNumber() {
		return orderingFamilyNumber;
	}

	public void setOrderingFamilyNumber(BigDecimal orderingFamilyNumber) {
		this.orderingFamilyNumber = orderingFamilyNumber;
	}

	public BigDecimal getOrderingClusterNumber() {
		return orderingClusterNumber;
	}

	public void setOrderingClusterNumber(BigDecimal orderingClusterNumber) {
		this.orderingClusterNumber = orderingClusterNumber;
	}

	public String getFamilyParameterCode() {
		return familyParameterCode;
	}

	public void setFamilyParameterCode(String familyParameterCode) {
		this.familyParameterCode = familyParameterCode;
	}

	public String getStatementCardExistsIndicator() {
		return statementCardExistsIndicator;
	}

	public void setStatementCardExistsIndicator(String statementCardExistsIndicator) {
		this.statementCardExistsIndicator = statementCardExistsIndicator;
	}

	/**
	 * The lowercase e after get and set matches the field eCommerceIndicator, so JavaBeans
	 * introspection maps these accessors to a property of that same name.
	 */
	public String geteCommerceIndicator() {
		return eCommerceIndicator;
	}

	public void seteCommerceIndicator(String eCommerceIndicator) {
		this.eCommerceIndicator = eCommerceIndicator;
	}

	public String getProvisionAvailableIndicator() {
		return provisionAvailableIndicator;
	}

	public void setProvisionAvailableIndicator(String provisionAvailableIndicator) {
		this.provisionAvailableIndicator = provisionAvailableIndicator;
	}

	/**
	 * The getter uses the is prefix for the boolean, so together with setOtherBankCard the bean
	 * property is otherBankCard, while the public field keeps the name isOtherBankCard.
	 */
	public boolean isOtherBankCard() {
		return isOtherBankCard;
	}

	public void setOtherBankCard(boolean isOtherBankCard) {
		this.isOtherBankCard = isOtherBankCard;
	}

	public String getCardClassType() {
		return cardClassType;
	}

	public void setCardClassType(String cardClassType) {
		this.cardClassType = cardClassType;
	}

}
