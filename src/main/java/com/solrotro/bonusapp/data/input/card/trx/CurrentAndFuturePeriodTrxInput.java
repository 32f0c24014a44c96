/*
 * Mutable request payload that names a card, a request type and a term number, and carries
 * continuation state for a paged list. The listContinue fields and the four continueTotalAmount
 * values are only stored and returned: no method here fills them in, reads them or checks them.
 * Any agreement between hasPagination and the continuation fields is therefore left to the caller.
 * Every field starts out null, except hasPagination, which starts false.
 */
package com.solrotro.bonusapp.data.input.card.trx;

import java.math.BigDecimal;

public class CurrentAndFuturePeriodTrxInput {

    private String cardId;
    private String cardMaskedNumber;
    private String requestType;
    /**
     * termNumber is a BigDecimal, so it may be null, and equals is sensitive to scale (1 and 1.0
     * are not equal), so compareTo is the reliable way to match values.
     */
    private BigDecimal termNumber;
    private String listContinueReferenceId;
    private String listContinueIndicator;
    /**
     * Four totals, one for each suffix TL, USD, EUR and GBP, each null until set, so code that
     * sums or compares them must guard against null first.
     */
    private BigDecimal continueTotalAmountTL;
    private BigDecimal continueTotalAmountUSD;
    private BigDecimal continueTotalAmountEUR;
    private BigDecimal continueTotalAmountGBP;
    /**
     * A primitive boolean defaults to false and can never be null, and its getter follows the
     * JavaBean isX form, which gives the name isHasPagination.
     */
    private boolean hasPagination;
    private String currCode;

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

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public BigDecimal getTermNumber() {
        return termNumber;
    }

    public void setTermNumber(BigDecimal termNumber) {
        this.termNumber = termNumber;
    }

    public String getListContinueReferenceId() {
        return listContinueReferenceId;
    }

    public void setListContinueReferenceId(String listContinueReferenceId) {
        this.listContinueReferenceId = listContinueReferenceId;
    }

    public String getListContinueIndicator() {
        return listContinueIndicator;
    }

    public void setListContinueIndicator(String listContinueIndicator) {
        this.listContinueIndicator = listContinueIndicator;
    }

    public BigDecimal getContinueTotalAmountTL() {
        return continueTotalAmountTL;
    }

    public void setContinueTotalAmountTL(BigDecimal continueTotalAmountTL) {
        this.continueTotalAmountTL = continueTotalAmountTL;
    }

    public BigDecimal getContinueTotalAmountUSD() {
        return continueTotalAmountUSD;
    }

    public void setContinueTotalAmountUSD(BigDecimal continueTotalAmountUSD) {
        this.continueTotalAmountUSD = continueTotalAmountUSD;
    }

    public BigDecimal getContinueTotalAmountEUR() {
        return continueTotalAmountEUR;
    }

    public void setContinueTotalAmountEUR(BigDecimal continueTotalAmountEUR) {
        this.continueTotalAmountEUR = continueTotalAmountEUR;
    }

    public BigDecimal getContinueTotalAmountGBP() {
        return continueTotalAmountGBP;
    }

    public void setContinueTotalAmountGBP(BigDecimal continueTotalAmountGBP) {
        this.continueTotalAmountGBP = continueTotalAmountGBP;
    }

    public boolean isHasPagination() {
        return hasPagination;
    }

    public void setHasPagination(boolean hasPagination) {
        this.hasPagination = hasPagination;
    }

    public String getCurrCode() {
        return currCode;
    }

    public void setCurrCode(String currCode) {
        this.currCode = currCode;
    }
}
