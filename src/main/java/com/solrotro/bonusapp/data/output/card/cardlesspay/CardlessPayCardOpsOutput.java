package com.solrotro.bonusapp.data.output.card.cardlesspay;

/**
 * The card set for cardless payment and its status.
 */
public class CardlessPayCardOpsOutput {

    private String cardId;
    private String cardMaskedNumber;
    private String cardStatus;

    public String getCardId() {
        return cardId;
    }

    public String getCardMaskedNumber() {
        return cardMaskedNumber;
    }

    public String getCardStatus() {
        return cardStatus;
    }
}
