/*
 * Holds the card identifiers and statement period for a gold transaction request as a plain
 * mutable bean; every field is null until its setter runs, and nothing is validated.
 */
package com.solrotro.bonusapp.data.input.card.gold;

import java.math.BigDecimal;

public class GoldTxnInput {

    private String cardId;
    private String cardMaskedNumber;
    /**
     * BigDecimal rather than a primitive, so an unset period stays null instead of defaulting to
     * zero.
     */
    private BigDecimal statementPeriodNumber;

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

    public BigDecimal getStatementPeriodNumber() {
        return statementPeriodNumber;
    }

    public void setStatementPeriodNumber(BigDecimal statementPeriodNumber) {
        this.statementPeriodNumber = statementPeriodNumber;
    }
}
