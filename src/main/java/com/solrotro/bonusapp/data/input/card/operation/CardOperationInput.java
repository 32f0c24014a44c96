/*
 * Identifies a card by its id and masked number and adds a requestType string; all three are plain
 * strings, null until set, and unchecked here.
 */
package com.solrotro.bonusapp.data.input.card.operation;

public class CardOperationInput {

    private String cardId;
    private String cardMaskedNumber;
    /**
     * Unrestricted String, so whatever value the caller sets is kept unchanged; no allowed set of
     * values is enforced here.
     */
    private String requestType;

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

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
}
