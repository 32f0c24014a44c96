/*
 * Holds one card's identity and the request type for the settings call in three String fields, set
 * only through setters, stored unchecked and null until set.
 */
package com.solrotro.bonusapp.data.input.card.control;

/**
 * Request data of the control notification settings of one card.
 */
public class ControlNotificationProgressInputData {

    private String cardMaskedNumber;
    private String cardId;
    private String requestType;

    public void setCardMaskedNumber(String cardMaskedNumber) {
        this.cardMaskedNumber = cardMaskedNumber;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }
}
