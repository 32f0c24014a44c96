/*
 * Holds the detail of one card transaction as a mutable bean. It carries identifiers, card and
 * product data, instalment counts, amount and currency, two nested lists of offers and rewards,
 * and an optional money-send block. Callers fill it through the setters and read it through the
 * getters. No method validates, converts or links one field to another, so any field may be null.
 * Every getter returns the stored object itself, lists included, so a caller that changes a
 * returned list changes this object's state.
 */
package com.solrotro.bonusapp.data.output.card.trx;

import com.solrotro.bonusapp.data.output.card.moneysend.MoneysendTxnDetailItem;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if every non-null object it holds is itself
 * serializable, including the list elements and moneySendDetail. With no declared
 * serialVersionUID, the runtime derives one from the class shape, so adding, removing or renaming
 * fields changes that value.
 */
public class TransactionDetailOutput implements Serializable {

    private String provRetrNum;
    /**
     * BigDecimal rather than a primitive, so the value can be null when absent and keeps its exact
     * decimal digits.
     */
    private BigDecimal provTranSeqNum;
    /**
     * The setter stores the caller's list reference without copying it, so later changes the
     * caller makes to that list show through here.
     */
    private List<ReleatedPcmOffer> txnOfferList;
    private String cardMaskedNumber;
    private String cardId;
    private BigDecimal productNumber;
    private String productPrimaryRewardType;
    private String productSecondaryRewardType;
    /**
     * Kept as a plain String; nothing here parses it or checks its format, so it holds whatever
     * text the setter receives.
     */
    private String dueDate;
    private String explanationText;
    private String cityName;
    private String transactionCode;
    private String transactionType;
    private String debitCreditIndicator;
    private String sectorID;
    private String pptOfferId;
    private String pptComplianceIndicator;
    private String ppaOfferId;
    private String ppaComplianceIndicator;
    /**
     * These four instalment counts are independent fields, and this class enforces no relation
     * between them. For example, nothing stops transactionInstalmentCount from exceeding
     * transactionMaxInstalmentCount or transactionTotalInstalmentCount.
     */
    private BigDecimal transactionInstalmentCount;
    private BigDecimal transactionMaxInstalmentCount;
    private BigDecimal transactionTotalInstalmentCount;
    private BigDecimal flexiInstalmentCount;
    private String transactionText;
    /**
     * This String is set separately from transactionAmount, and neither value is derived from or
     * checked against the other.
     */
    private String transactionValue;
    /**
     * BigDecimal keeps the exact decimal, so 0.1 plus 0.2 gives 0.3 rather than the binary
     * floating-point 0.30000000000000004. Note that equals also compares scale, so 10.1 and 10.10
     * are not equal, while compareTo treats them as the same.
     */
    private BigDecimal transactionAmount;
    /**
     * Nothing ties this code to transactionAmount, so a maintainer changing either one must keep
     * the pair consistent by hand.
     */
    private String transactionCurrencyCode;
    private String authorisationNumber;
    private String retReferenceNumber;
    /**
     * A list that was never set is null, which differs from an empty list, so readers must handle
     * both cases.
     */
    private List<TransactionDetailReward> rewardList;
    private String transactionDetailType;
    /**
     * Stays null unless setMoneySendDetail is called; no setter fills it based on
     * transactionDetailType or any other field.
     */
    private MoneysendTxnDetailItem moneySendDetail;

    public String getProvRetrNum() {
        return provRetrNum;
    }

    public void setProvRetrNum(String provRetrNum) {
        this.provRetrNum = provRetrNum;
    }

    public BigDecimal getProvTranSeqNum() {
        return provTranSeqNum;
    }

    public void setProvTranSeqNum(BigDecimal provTranSeqNum) {
        this.provTranSeqNum = provTranSeqNum;
    }

    /**
     * Returns the live list, not a copy, or null if setTxnOfferList was never called.
     */
    public List<ReleatedPcmOffer> getTxnOfferList() {
        return txnOfferList;
    }

    public void setTxnOfferList(List<ReleatedPcmOffer> txnOfferList) {
        this.txnOfferList = txnOfferList;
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

    public BigDecimal getProductNumber() {
        return productNumber;
    }

    public void setProductNumber(BigDecimal productNumber) {
        this.productNumber = productNumber;
    }

    public String getProductPrimaryRewardType() {
        return productPrimaryRewardType;
    }

    public void setProductPrimaryRewardType(String productPrimaryRewardType) {
        this.productPrimaryRewardType = productPrimaryRewardType;
    }

    public String getProductSecondaryRewardType() {
        return productSecondaryRewardType;
    }

    public void setProductSecondaryRewardType(String productSecondaryRewardType) {
        this.productSecondaryRewardType = productSecondaryRewardType;
    }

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

    public String getSectorID() {
        return sectorID;
    }

    public void setSectorID(String sectorID) {
        this.sectorID = sectorID;
    }

    public BigDecimal getTransactionInstalmentCount() {
        return transactionInstalmentCount;
    }

    public void setTransactionInstalmentCount(BigDecimal transactionInstalmentCount) {
        this.transactionInstalmentCount = transactionInstalmentCount;
    }

    public BigDecimal getTransactionTotalInstalmentCount() {
        return transactionTotalInstalmentCount;
    }

    public void setTransactionTotalInstalmentCount(BigDecimal transactionTotalInstalmentCount) {
        this.transactionTotalInstalmentCount = transactionTotalInstalmentCount;
    }

    public BigDecimal getFlexiInstalmentCount() {
        return flexiInstalmentCount;
    }

    public void setFlexiInstalmentCount(BigDecimal flexiInstalmentCount) {
        this.flexiInstalmentCount = flexiInstalmentCount;
    }

    public String getTransactionText() {
        return transactionText;
    }

    public void setTransactionText(String transactionText) {
        this.transactionText = transactionText;
    }

    public String getTransactionValue() {
        return transactionValue;
    }

    public void setTransactionValue(String transactionValue) {
        this.transactionValue = transactionValue;
    }

    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(BigDecimal transactionAmount) {
        this.transactionAmount = transactionAmount;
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

    public BigDecimal getTransactionMaxInstalmentCount() {
        return transactionMaxInstalmentCount;
    }

    public void setTransactionMaxInstalmentCount(BigDecimal transactionMaxInstalmentCount) {
        this.transactionMaxInstalmentCount = transactionMaxInstalmentCount;
    }

    /**
     * Returns the live reward list, not a copy, or null if no list was set.
     */
    public List<TransactionDetailReward> getRewardList() {
        return rewardList;
    }

    public void setRewardList(List<TransactionDetailReward> rewardList) {
        this.rewardList = rewardList;
    }

    public String getTransactionDetailType() {
        return transactionDetailType;
    }

    public void setTransactionDetailType(String transactionDetailType) {
        this.transactionDetailType = transactionDetailType;
    }

    public MoneysendTxnDetailItem getMoneySendDetail() {
        return moneySendDetail;
    }

    public void setMoneySendDetail(MoneysendTxnDetailItem moneySendDetail) {
        this.moneySendDetail = moneySendDetail;
    }

}
