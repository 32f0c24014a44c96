/*
 * Mutable payload for a PIN change that names the card by masked number and id and carries old and
 * new PIN strings plus a keyIndex. The class does no encryption, decoding or comparison of its own
 * and stores every value exactly as given.
 */
package com.solrotro.bonusapp.data.input.card.updatepin;

public class UpdateCardPinInput {

    /**
     * The masked-number field here is called cardNumberMasked, unlike cardMaskedNumber in the
     * sibling payload classes, so mappings written for those classes do not carry over.
     */
    private String cardNumberMasked;
    private String cardId;
    private String encryptedOldPin;
    private String encryptedNewPin;
    private String keyIndex;

    public String getCardNumberMasked() {
        return cardNumberMasked;
    }

    public void setCardNumberMasked(String cardNumberMasked) {
        this.cardNumberMasked = cardNumberMasked;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getEncryptedOldPin() {
        return encryptedOldPin;
    }

    public void setEncryptedOldPin(String encryptedOldPin) {
        this.encryptedOldPin = encryptedOldPin;
    }

    public String getEncryptedNewPin() {
        return encryptedNewPin;
    }

    public void setEncryptedNewPin(String encryptedNewPin) {
        this.encryptedNewPin = encryptedNewPin;
    }

    public String getKeyIndex() {
        return keyIndex;
    }

    public void setKeyIndex(String keyIndex) {
        this.keyIndex = keyIndex;
    }
}
