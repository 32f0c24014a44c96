/*
 * Carries the card id and masked card number for a card limit request; both are plain strings,
 * null until set, and unchecked here.
 */
package com.solrotro.bonusapp.data.input.card.limit;

public class CardLimitInput {

    private String cardId;
    private String cardMaskedNumber;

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
}
