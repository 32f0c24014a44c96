/*
 * Holds a card's id and masked number. Equality and hashing use cardId alone, so a HashSet keeps
 * one entry per id.
 */
package com.solrotro.bonusapp.data.output.pcm.offercardlist;

import java.io.Serializable;
import java.util.Objects;

public class CardInfo implements Serializable {

    private String cardMaskedNumber;
    private String cardId;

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


    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj == null) {
            return result;
        }
        if (this.getClass() != obj.getClass()) {
            return result;
        } else {
            CardInfo objectEntity = (CardInfo) obj;
            // Cards match when their ids are equal or both null. The masked number is ignored, so
            // ids "A" with masked numbers "x" and "y" are equal.
            result = (this.getCardId() == null ? objectEntity.getCardId() == null
                    : this.getCardId().equals(((CardInfo) obj).getCardId()));
        }
        return result;
    }


    @Override
    public int hashCode() {
        // A null id hashes to 0, which is consistent with equals treating two null ids as equal.
        return Objects.hashCode(cardId);
    }
}
