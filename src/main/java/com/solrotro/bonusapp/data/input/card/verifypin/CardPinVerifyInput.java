/*
 * Serializable payload that carries an encryptedPin string and a keyIndex string, stored and
 * returned exactly as given. Both fields are Strings, so serializing an instance needs nothing
 * more.
 */
package com.solrotro.bonusapp.data.input.card.verifypin;

import java.io.Serializable;

public class CardPinVerifyInput implements Serializable {

    private String encryptedPin;
    private String keyIndex;

    public String getEncryptedPin() {
        return encryptedPin;
    }

    public void setEncryptedPin(String encryptedPin) {
        this.encryptedPin = encryptedPin;
    }

    public String getKeyIndex() {
        return keyIndex;
    }

    public void setKeyIndex(String keyIndex) {
        this.keyIndex = keyIndex;
    }
}
