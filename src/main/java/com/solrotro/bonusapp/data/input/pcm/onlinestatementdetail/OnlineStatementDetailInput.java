/*
 * Carries a card id and its masked number as request fields; both strings are stored and returned
 * unchanged, with no validation, so either stays null until set.
 */
package com.solrotro.bonusapp.data.input.pcm.onlinestatementdetail;

public class OnlineStatementDetailInput {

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
