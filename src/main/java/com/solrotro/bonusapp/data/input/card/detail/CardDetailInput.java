package com.solrotro.bonusapp.data.input.card.detail;

/**
 * Asks for one card's details; the header indicator says whether the card header is wanted too.
 */
public class CardDetailInput {

    private String cardId;
    private String cardMaskedNumber;
    private String cardType;
    private String headerIndicator;

    public CardDetailInput() {
        //default constructor
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardMaskedNumber(String cardMaskedNumber) {
        this.cardMaskedNumber = cardMaskedNumber;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setHeaderIndicator(String headerIndicator) {
        this.headerIndicator = headerIndicator;
    }
}
