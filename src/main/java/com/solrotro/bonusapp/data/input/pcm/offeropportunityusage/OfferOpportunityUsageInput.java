/*
 * Holds every value of an offer-usage request: offer and card identifiers, authorisation
 * references, BigDecimal amount and count fields, and card-verification strings. Each field has
 * only a getter and setter that store and return the value unchanged, with no cross-field checks,
 * so any combination, nulls included, can be held. The order of the accessors in the class has no
 * effect.
 */
package com.solrotro.bonusapp.data.input.pcm.offeropportunityusage;

import java.math.BigDecimal;

public class OfferOpportunityUsageInput {

    private String offerType;
    private String offerId;
    /**
     * Null means unset, not zero; compare amounts with compareTo, because equals also compares
     * scale.
     */
    private BigDecimal amount;
    /**
     * Held as a BigDecimal, so a value such as 3.5 can be stored; calling intValueExact on it
     * throws ArithmeticException, while 3 converts to 3.
     */
    private BigDecimal instalmentCount;
    private String cardId;
    private String cardMaskedNumber;
    private String requestType;
    private String authorisationNumber;
    private String retReferenceNumber;
    /**
     * unitNum and accountNum are numeric BigDecimal fields, unlike the string card identifiers, so
     * leading zeros in a value are not kept.
     */
    private BigDecimal unitNum;
    private BigDecimal accountNum;
    /**
     * Stored and returned as given: this class neither encrypts nor decrypts the value, and
     * toString is not overridden.
     */
    private String encryptedCVV;
    /**
     * No date format is parsed or checked here, so any string is accepted.
     */
    private String expireDate;
    /**
     * Kept as a string even if it holds a number, so no numeric range is enforced.
     */
    private String encryptionKeyIndex;

    public String getEncryptedCVV() {
        return encryptedCVV;
    }

    public void setEncryptedCVV(String encryptedCVV) {
        this.encryptedCVV = encryptedCVV;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getEncryptionKeyIndex() {
        return encryptionKeyIndex;
    }

    public void setEncryptionKeyIndex(String encryptionKeyIndex) {
        this.encryptionKeyIndex = encryptionKeyIndex;
    }

    public void setUnitNum(BigDecimal unitNum) {
        this.unitNum = unitNum;
    }

    public void setAccountNum(BigDecimal accountNum) {
        this.accountNum = accountNum;
    }

    public BigDecimal getUnitNum() {
        return unitNum;
    }

    public BigDecimal getAccountNum() {
        return accountNum;
    }

    public String getOfferType() {
        return offerType;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getInstalmentCount() {
        return instalmentCount;
    }

    public void setInstalmentCount(BigDecimal instalmentCount) {
        this.instalmentCount = instalmentCount;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardMaskedNumber() {
        return cardMaskedNumber;
    }

    public void setCardMaskedNumber(String cardMaskedNumber) {
        this.cardMaskedNumber = cardMaskedNumber;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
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
}
