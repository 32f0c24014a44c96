/*
 * Carries the details of a card offer: the card it applies to, the offer amount and its limits,
 * instalment terms, computed fee, interest and APR results, statement payment figures, display
 * indicators and fee calculation parameters. It is a mutable bean with no logic. Every field
 * starts null and setters store values unchecked. Nothing here derives one field from another, so
 * calculatedFeeAmount stays whatever the caller set, even if the fee parameters change.
 */
package com.solrotro.bonusapp.data.output.pcm.offerdemanddetail;

import java.io.Serializable;
import java.math.BigDecimal;

public class OfferDemandDetailOutput implements Serializable {

    /**
     * Identifies the card. Unlike CardInfo, this class defines no equals, so two details with the
     * same cardId are not equal.
     */
    private String cardId;
    private String cardMaskedNumber;
    private String productClassCode;
    private String offerSloganText;
    /**
     * Amounts and rates are exact decimals. Use compareTo to compare them, since equals also
     * compares scale and treats 5.0 and 5.00 as different.
     */
    private BigDecimal offerAmount;
    /**
     * A count held as BigDecimal. intValue() silently drops fractions (12.5 becomes 12), while
     * intValueExact() throws on them.
     */
    private BigDecimal instalmentCount;
    private BigDecimal calculatedFeeAmount;
    private BigDecimal calculatedInterestRate;
    private BigDecimal calculatedApr;
    /**
     * The limits are independent fields. Nothing checks that minAmount is at most maxAmount or
     * that offerAmount lies between them.
     */
    private BigDecimal maxAmount;
    private BigDecimal minAmount;
    /**
     * Stored as raw text, with no parsing or format check.
     */
    private String paymentDueDate;
    /**
     * The statement figures are independent too. remainingMinPaymentAmount is not computed from
     * minPaymentAmount here.
     */
    private BigDecimal statementAmount;
    private BigDecimal minPaymentAmount;
    private BigDecimal remainingMinPaymentAmount;
    private BigDecimal monthlyInterestRate;
    /**
     * Stored as given. No check ties the total to instalment times count, so an instalment of 100
     * over 12 instalments need not match a stored total of 1200.
     */
    private BigDecimal monthlyInstalmentAmount;
    private BigDecimal totalPaymentAmount;
    /**
     * Both indicators are free-form strings, not booleans. This class gives no meaning to their
     * values and accepts null.
     */
    private String accountInfoInd;
    private String feeInterestViewIndicator;

    /**
     * These four fields form a separate group whose setters come before their getters.
     * feeCalculationType is a plain string, so no set of allowed types is enforced here.
     */
    private BigDecimal feeRate;
    private BigDecimal fixedFeeAmount;
    private BigDecimal minFeeAmount;
    private String feeCalculationType;

    public void setFeeRate(BigDecimal feeRate) {
        this.feeRate = feeRate;
    }

    public void setFeeCalculationType(String feeCalculationType) {
        this.feeCalculationType = feeCalculationType;
    }

    public void setMinFeeAmount(BigDecimal minFeeAmount) {
        this.minFeeAmount = minFeeAmount;
    }

    public void setFixedFeeAmount(BigDecimal fixedFeeAmount) {
        this.fixedFeeAmount = fixedFeeAmount;
    }

    public BigDecimal getFeeRate() {
        return feeRate;
    }

    public BigDecimal getFixedFeeAmount() {
        return fixedFeeAmount;
    }

    public BigDecimal getMinFeeAmount() {
        return minFeeAmount;
    }

    public String getFeeCalculationType() {
        return feeCalculationType;
    }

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

    public String getProductClassCode() {
        return productClassCode;
    }

    public void setProductClassCode(String productClassCode) {
        this.productClassCode = productClassCode;
    }

    public String getOfferSloganText() {
        return offerSloganText;
    }

    public void setOfferSloganText(String offerSloganText) {
        this.offerSloganText = offerSloganText;
    }

    public BigDecimal getOfferAmount() {
        return offerAmount;
    }

    public void setOfferAmount(BigDecimal offerAmount) {
        this.offerAmount = offerAmount;
    }

    public BigDecimal getInstalmentCount() {
        return instalmentCount;
    }

    public void setInstalmentCount(BigDecimal instalmentCount) {
        this.instalmentCount = instalmentCount;
    }

    public BigDecimal getCalculatedFeeAmount() {
        return calculatedFeeAmount;
    }

    public void setCalculatedFeeAmount(BigDecimal calculatedFeeAmount) {
        this.calculatedFeeAmount = calculatedFeeAmount;
    }

    public BigDecimal getCalculatedInterestRate() {
        return calculatedInterestRate;
    }

    public void setCalculatedInterestRate(BigDecimal calculatedInterestRate) {
        this.calculatedInterestRate = calculatedInterestRate;
    }

    public BigDecimal getCalculatedApr() {
        return calculatedApr;
    }

    public void setCalculatedApr(BigDecimal calculatedApr) {
        this.calculatedApr = calculatedApr;
    }

    public BigDecimal getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(BigDecimal maxAmount) {
        this.maxAmount = maxAmount;
    }

    public BigDecimal getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(BigDecimal minAmount) {
        this.minAmount = minAmount;
    }

    public String getPaymentDueDate() {
        return paymentDueDate;
    }

    public void setPaymentDueDate(String paymentDueDate) {
        this.paymentDueDate = paymentDueDate;
    }

    public BigDecimal getStatementAmount() {
        return statementAmount;
    }

    public void setStatementAmount(BigDecimal statementAmount) {
        this.statementAmount = statementAmount;
    }

    public BigDecimal getMinPaymentAmount() {
        return minPaymentAmount;
    }

    public void setMinPaymentAmount(BigDecimal minPaymentAmount) {
        this.minPaymentAmount = minPaymentAmount;
    }

    public BigDecimal getRemainingMinPaymentAmount() {
        return remainingMinPaymentAmount;
    }

    public void setRemainingMinPaymentAmount(BigDecimal remainingMinPaymentAmount) {
        this.remainingMinPaymentAmount = remainingMinPaymentAmount;
    }

    public BigDecimal getMonthlyInterestRate() {
        return monthlyInterestRate;
    }

    public void setMonthlyInterestRate(BigDecimal monthlyInterestRate) {
        this.monthlyInterestRate = monthlyInterestRate;
    }

    public BigDecimal getMonthlyInstalmentAmount() {
        return monthlyInstalmentAmount;
    }

    public void setMonthlyInstalmentAmount(BigDecimal monthlyInstalmentAmount) {
        this.monthlyInstalmentAmount = monthlyInstalmentAmount;
    }

    public BigDecimal getTotalPaymentAmount() {
        return totalPaymentAmount;
    }

    public void setTotalPaymentAmount(BigDecimal totalPaymentAmount) {
        this.totalPaymentAmount = totalPaymentAmount;
    }

    public String getAccountInfoInd() {
        return accountInfoInd;
    }

    public void setAccountInfoInd(String accountInfoInd) {
        this.accountInfoInd = accountInfoInd;
    }

    public String getFeeInterestViewIndicator() {
        return feeInterestViewIndicator;
    }

    public void setFeeInterestViewIndicator(String feeInterestViewIndicator) {
        this.feeInterestViewIndicator = feeInterestViewIndicator;
    }
}
