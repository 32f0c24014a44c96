/*
 * Holds the card, reward and QR values of a QR provision request as mutable fields, unchecked and
 * null until set.
 */
package com.solrotro.bonusapp.data.input.bonuspay;

import java.math.BigDecimal;

public class QRPayProvisionInputData {
    private String cardId;
    private String cardType;
    /**
     * rewardAmount and firmRewardAmount are stored as two independent BigDecimals; no total is
     * computed here, so a caller needing the sum must add them itself.
     */
    private BigDecimal rewardAmount;
    private BigDecimal firmRewardAmount;
    /**
     * The sharing indicator is a String, passed through without conversion to a boolean.
     */
    private String qrSharingInd;
    /**
     * txnType and installmentCount are BigDecimal, so a count of 3 may arrive as 3 or as 3.0, and
     * those two compare unequal with equals; use compareTo when checking them.
     */
    private BigDecimal txnType;
    private BigDecimal installmentCount;
    private BigDecimal qrId;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public BigDecimal getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(BigDecimal rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public BigDecimal getFirmRewardAmount() {
        return firmRewardAmount;
    }

    public void setFirmRewardAmount(BigDecimal firmRewardAmount) {
        this.firmRewardAmount = firmRewardAmount;
    }

    public String getQrSharingInd() {
        return qrSharingInd;
    }

    public void setQrSharingInd(String qrSharingInd) {
        this.qrSharingInd = qrSharingInd;
    }

    public BigDecimal getTxnType() {
        return txnType;
    }

    public void setTxnType(BigDecimal txnType) {
        this.txnType = txnType;
    }

    public BigDecimal getQrId() {
        return qrId;
    }

    public void setQrId(BigDecimal qrId) {
        this.qrId = qrId;
    }

    public BigDecimal getInstallmentCount() {
        return installmentCount;
    }

    public void setInstallmentCount(BigDecimal installmentCount) {
        this.installmentCount = installmentCount;
    }

}
