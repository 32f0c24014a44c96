/*
 * Gathers one invoice request for a transit card load as a mutable bean, with a getter and a
 * setter for each of its eight fields and no checks, so every field stays null until it is set.
 */
package com.solrotro.bonusapp.data.input.bonuspay.istanbulcard.invoice;

import java.math.BigDecimal;

/**
 * Request data of the invoice for loading an amount onto an Istanbul transit card, paid by an own or another bank's card.
 */
public class IstanbulCardInvoiceDetailInput {

    private String istCardNum;
    /**
     * The load amount is a BigDecimal, so a value like 50.25 is kept exactly, without the binary
     * rounding a double would give.
     */
    private BigDecimal loadAmount;
    /**
     * The token id and the other-bank masked number sit beside the card id and type, but the class
     * does not derive any of them from another, so each must be set on its own.
     */
    private String tokenId;
    private String notOnUsMaskedCardNum;
    private String cardId;
    private String cardType;
    /**
     * The name parts are kept as two separate Strings and are neither trimmed nor joined here.
     */
    private String firstNameText;
    private String lastNameText;

    public String getIstCardNum() {
        return istCardNum;
    }

    public void setIstCardNum(String istCardNum) {
        this.istCardNum = istCardNum;
    }

    public BigDecimal getLoadAmount() {
        return loadAmount;
    }

    public void setLoadAmount(BigDecimal loadAmount) {
        this.loadAmount = loadAmount;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getNotOnUsMaskedCardNum() {
        return notOnUsMaskedCardNum;
    }

    public void setNotOnUsMaskedCardNum(String notOnUsMaskedCardNum) {
        this.notOnUsMaskedCardNum = notOnUsMaskedCardNum;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getFirstNameText() {
        return firstNameText;
    }

    public void setFirstNameText(String firstNameText) {
        this.firstNameText = firstNameText;
    }

    public String getLastNameText() {
        return lastNameText;
    }

    public void setLastNameText(String lastNameText) {
        this.lastNameText = lastNameText;
    }
}
