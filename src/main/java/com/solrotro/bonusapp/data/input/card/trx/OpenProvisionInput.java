/*
 * Mutable payload that names a card by id and masked number and adds a continueTst string; all
 * three fields start null and are stored as given, with no checks.
 */
package com.solrotro.bonusapp.data.input.card.trx;

public class OpenProvisionInput {

    private String cardMaskedNumber;
    private String cardId;
    /**
     * Kept as an opaque string that the class neither parses nor validates.
     */
    private String continueTst;

    public String getCardMaskedNumber() {
        return cardMaskedNumber;
    }

    public void setCardMaskedNumber(String cardMaskedNumber) {
        this.cardMaskedNumber = cardMaskedNumber;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getContinueTst() {
        return continueTst;
    }

    public void setContinueTst(String continueTst) {
        this.continueTst = continueTst;
    }
}
