/*
 * One gold transaction held as plain values: date, explanation and code kept as text, a colour
 * code string and a decimal amount.
 */
package com.solrotro.bonusapp.data.output.card.gold;

import java.math.BigDecimal;

public class GoldTransaction {
    /**
     * Kept as a raw string with no parsing or format check, so sorting or comparing dates needs
     * the caller to parse them first.
     */
    private String transactionDate;
    private String transactionExplanationText;
    private String transactionCode;
    /**
     * A raw string passed through unchanged; its colour format is not checked.
     */
    private String rgbCode;
    /**
     * BigDecimal keeps exact decimal digits, so totals summed from several amounts avoid
     * floating-point rounding.
     */
    private BigDecimal transactionAmount;

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getTransactionExplanationText() {
        return transactionExplanationText;
    }

    public void setTransactionExplanationText(String transactionExplanationText) {
        this.transactionExplanationText = transactionExplanationText;
    }

    public String getTransactionCode() {
        return transactionCode;
    }

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }

    public String getRgbCode() {
        return rgbCode;
    }

    public void setRgbCode(String rgbCode) {
        this.rgbCode = rgbCode;
    }

    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(BigDecimal transactionAmount) {
        this.transactionAmount = transactionAmount;
    }
}
