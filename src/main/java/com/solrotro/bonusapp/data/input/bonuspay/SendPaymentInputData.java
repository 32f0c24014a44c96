/*
 * Holds the card, station, pump and amount values of a payment request as mutable fields with no
 * checks, each null until set.
 */
package com.solrotro.bonusapp.data.input.bonuspay;

import java.math.BigDecimal;

public class SendPaymentInputData {
    /**
     * The fields have package-private access, so other classes in this package can read or write
     * them directly, bypassing the getters and setters.
     */
    String cardNumMasked;
    String cardId;
    String stationId;
    String pumpId;
    /**
     * terminalId and merchantId are BigDecimal while stationId, pumpId and cardId are Strings, so
     * the identifiers come in two forms.
     */
    BigDecimal terminalId;
    /**
     * The three amounts preAuthAmount, bonusAmount and firmAmount are held separately; nothing
     * here sums them or checks one against another.
     */
    BigDecimal preAuthAmount;
    BigDecimal bonusAmount;
    BigDecimal firmAmount;
    BigDecimal merchantId;

    public BigDecimal getTerminalId() {
        return this.terminalId;
    }

    public void setTerminalId(BigDecimal terminalId) {
        this.terminalId = terminalId;
    }

    public BigDecimal getMerchantId() {
        return this.merchantId;
    }

    public void setMerchantId(BigDecimal merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * Only the masked card number is held, alongside a separate cardId.
     */
    public String getCardNumMasked() {
        return this.cardNumMasked;
    }

    public void setCardNumMasked(String cardNumMasked) {
        this.cardNumMasked = cardNumMasked;
    }

    public String getCardId() {
        return this.cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getStationId() {
        return this.stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getPumpId() {
        return this.pumpId;
    }

    public void setPumpId(String pumpId) {
        this.pumpId = pumpId;
    }

    public BigDecimal getPreAuthAmount() {
        return this.preAuthAmount;
    }

    public void setPreAuthAmount(BigDecimal preAuthAmount) {
        this.preAuthAmount = preAuthAmount;
    }

    public BigDecimal getBonusAmount() {
        return this.bonusAmount;
    }

    public void setBonusAmount(BigDecimal bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public BigDecimal getFirmAmount() {
        return this.firmAmount;
    }

    public void setFirmAmount(BigDecimal firmAmount) {
        this.firmAmount = firmAmount;
    }
}
