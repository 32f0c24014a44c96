/*
 * Carries the card id, masked card number and request type of one card's statement-assets request,
 * each filled through its own setter and left null until set.
 */
package com.solrotro.bonusapp.data.input.card.statement;

/**
 * Request data of the statement assets of one card.
 */
public class StatementAssetInput {

    private String cardId;
    private String cardMaskedNumber;
    private String requestType;

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardMaskedNumber(String cardMaskedNumber) {
        this.cardMaskedNumber = cardMaskedNumber;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }
}
