/*
 * Holds one card's identity for the code request in three String fields, set through setters only;
 * each stays null until set and is stored unchecked.
 */
package com.solrotro.bonusapp.data.input.card.cardlesspay;

/**
 * Request data of a cardless payment code for one card.
 */
public class CardlessPayGenerateCodeInputData {

    private String cardId;
    private String cardMaskedNumber;
    private String cardType;

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardMaskedNumber(String cardMaskedNumber) {
        this.cardMaskedNumber = cardMaskedNumber;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}
