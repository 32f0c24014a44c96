/*
 * Describes one other-bank card entry as eleven String values: order id, addition date, token id,
 * masked number, expiry date, card and bank name texts, bank id, and card network, type and class.
 * The fields are public and also have getter and setter pairs, so reading or writing a field
 * directly has the same effect as going through its accessor. The class implements Serializable,
 * and all its fields are Strings, so entries can pass through Java serialization.
 */
package com.solrotro.bonusapp.data.output.otherbankcards;

import java.io.Serializable;

public class OtherBankCardItem implements Serializable {

    public String orderId;
    public String cardAdditionDate;
    /**
     * Stored exactly as given; this class never creates or changes the token.
     */
    public String tokenId;
    /**
     * Holds the number as already-masked text; nothing here masks or unmasks it.
     */
    public String cardMaskedNumber;
    /**
     * Text only; no date format is checked.
     */
    public String expireDate;
    public String cardNameText;
    public String bankNameText;
    public String bankId;
    public String cardNetwork;
    public String cardType;
    public String cardClassType;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }


    public String getCardAdditionDate() {
        return cardAdditionDate;
    }

    public void setCardAdditionDate(String cardAdditionDate) {
        this.cardAdditionDate = cardAdditionDate;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getCardMaskedNumber() {
        return cardMaskedNumber;
    }

    public void setCardMaskedNumber(String cardMaskedNumber) {
        this.cardMaskedNumber = cardMaskedNumber;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getCardNameText() {
        return cardNameText;
    }

    public void setCardNameText(String cardNameText) {
        this.cardNameText = cardNameText;
    }

    public String getBankNameText() {
        return bankNameText;
    }

    public void setBankNameText(String bankNameText) {
        this.bankNameText = bankNameText;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getCardNetwork() {
        return cardNetwork;
    }

    public void setCardNetwork(String cardNetwork) {
        this.cardNetwork = cardNetwork;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardClassType() {
        return cardClassType;
    }

    public void setCardClassType(String cardClassType) {
        this.cardClassType = cardClassType;
    }
}
