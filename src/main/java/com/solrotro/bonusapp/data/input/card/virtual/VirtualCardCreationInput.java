/*
 * Mutable payload naming one card by its id and masked number; both fields start null and are
 * stored without validation.
 */
package com.solrotro.bonusapp.data.input.card.virtual;

public class VirtualCardCreationInput {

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
