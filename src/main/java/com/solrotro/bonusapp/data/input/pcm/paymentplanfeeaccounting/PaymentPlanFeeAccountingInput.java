/*
 * Holds the request fields for a payment plan fee accounting call: offer id and type, request
 * type, card id and masked number, authorisation number, retReferenceNumber, an amount and an
 * instalment count. Each accessor stores or returns its field unchanged, so no range, sign or
 * format check happens here and callers must validate before use.
 */
package com.solrotro.bonusapp.data.input.pcm.paymentplanfeeaccounting;

import java.math.BigDecimal;

public class PaymentPlanFeeAccountingInput {
    private String authorisationNumber;
    /**
     * BigDecimal keeps the amount exact in decimal, so 0.10 plus 0.20 gives 0.30 rather than a
     * binary rounding error.
     */
    private BigDecimal amount;
    private String offerId;
    private String offerType;
    private String requestType;
    private String cardId;
    private String cardMaskedNumber;
    /**
     * A count held as BigDecimal, so fractional or negative values are accepted as they stand;
     * nothing here limits it to whole positive numbers.
     */
    private BigDecimal instalmentCount;
    private String retReferenceNumber;

    public String getOfferType() {
        return this.offerType;
    }

    public void setOfferType(String str) {
        this.offerType = str;
    }

    public String getOfferId() {
        return this.offerId;
    }

    public void setOfferId(String str) {
        this.offerId = str;
    }

    public String getRequestType() {
        return this.requestType;
    }

    public void setRequestType(String str) {
        this.requestType = str;
    }

    public String getCardId() {
        return this.cardId;
    }

    public void setCardId(String str) {
        this.cardId = str;
    }

    public String getCardMaskedNumber() {
        return this.cardMaskedNumber;
    }

    public void setCardMaskedNumber(String str) {
        this.cardMaskedNumber = str;
    }

    public BigDecimal getAmount() {
        return this.amount;
    }

    public void setAmount(BigDecimal bigDecimal) {
        this.amount = bigDecimal;
    }

    public BigDecimal getInstalmentCount() {
        return this.instalmentCount;
    }

    public void setInstalmentCount(BigDecimal bigDecimal) {
        this.instalmentCount = bigDecimal;
    }

    public String getAuthorisationNumber() {
        return this.authorisationNumber;
    }

    public void setAuthorisationNumber(String str) {
        this.authorisationNumber = str;
    }

    public String getRetReferenceNumber() {
        return this.retReferenceNumber;
    }

    public void setRetReferenceNumber(String str) {
        this.retReferenceNumber = str;
    }
}
