/*
 * Mutable payload that names a card by id and masked number and carries a limit amount; nothing
 * here checks the values.
 */
package com.solrotro.bonusapp.data.input.card.virtual;

import java.math.BigDecimal;

public class VirtualCardLimitSetInput {

    private String cardId;
    private String cardMaskedNumber;
    /**
     * BigDecimal keeps the decimal amount exact (1500.50 stays 1500.50), but no sign, scale or
     * range check is applied, and the value is null until set.
     */
    private BigDecimal limit;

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

    public BigDecimal getLimit() {
        return limit;
    }

    public void setLimit(BigDecimal limit) {
        this.limit = limit;
    }
}
