/*
 * Describes one entry of the list held by PCMListOutput: the offer type and identifiers, display
 * texts, an image id, indicator strings, card references, a sequence number and a currency code.
 * Each field has a plain getter and setter that store and return values unchanged, with no
 * validation or defaults, so any field not set stays null.
 */
package com.solrotro.bonusapp.data.output.pcm.list;

import java.math.BigDecimal;

public class PCMOutput {
    private String offerType;
    private String contentText;
    private String bannerText;
    /**
     * imageId is a BigDecimal rather than an integer type, so compare it with compareTo; equals
     * treats 7 and 7.0 as different.
     */
    private BigDecimal imageId;
    /**
     * The three indicator fields are raw strings with no fixed values given in this class, so
     * callers must compare their text.
     */
    private String mustIndicator;
    private String offerUsageIndicator;
    private String offerExistsIndicator;
    private String transactionMatchingId;
    private String offerId;
    private String offerSloganText;
    private String cardId;
    /**
     * cardMaskedNumber and cardReferenceNumber are kept exactly as set; this class does no masking
     * or formatting.
     */
    private String cardMaskedNumber;
    /**
     * offerSequenceNumber has no ordering applied here. To sort entries by it, use compareTo,
     * because values of differing scale compare as zero there but are not equal under equals.
     */
    private BigDecimal offerSequenceNumber;
    private String cardReferenceNumber;
    private String currencyCode;

    /**
     * The currency accessors come first in the class but behave like every other pair, simply
     * storing and returning the field.
     */
    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getOfferType() {
        return offerType;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public String getContentText() {
        return contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public String getBannerText() {
        return bannerText;
    }

    public void setBannerText(String bannerText) {
        this.bannerText = bannerText;
    }

    public BigDecimal getImageId() {
        return imageId;
    }

    public void setImageId(BigDecimal imageId) {
        this.imageId = imageId;
    }

    public String getMustIndicator() {
        return mustIndicator;
    }

    public void setMustIndicator(String mustIndicator) {
        this.mustIndicator = mustIndicator;
    }

    public String getOfferUsageIndicator() {
        return offerUsageIndicator;
    }

    public void setOfferUsageIndicator(String offerUsageIndicator) {
        this.offerUsageIndicator = offerUsageIndicator;
    }

    public String getOfferExistsIndicator() {
        return offerExistsIndicator;
    }

    public void setOfferExistsIndicator(String offerExistsIndicator) {
        this.offerExistsIndicator = offerExistsIndicator;
    }

    public String getTransactionMatchingId() {
        return transactionMatchingId;
    }

    public void setTransactionMatchingId(String transactionMatchingId) {
        this.transactionMatchingId = transactionMatchingId;
    }

    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public String getOfferSloganText() {
        return offerSloganText;
    }

    public void setOfferSloganText(String offerSloganText) {
        this.offerSloganText = offerSloganText;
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

    public BigDecimal getOfferSequenceNumber() {
        return offerSequenceNumber;
    }

    public void setOfferSequenceNumber(BigDecimal offerSequenceNumber) {
        this.offerSequenceNumber = offerSequenceNumber;
    }

    public String getCardReferenceNumber() {
        return cardReferenceNumber;
    }

    public void setCardReferenceNumber(String cardReferenceNumber) {
        this.cardReferenceNumber = cardReferenceNumber;
    }
}
