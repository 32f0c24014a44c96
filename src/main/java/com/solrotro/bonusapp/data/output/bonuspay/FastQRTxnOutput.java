/*
 * Holds one transaction, with the amount and its currency code kept apart. Only getters exist, and
 * a field never filled in reads as null, including the BigDecimal amount, so callers check it
 * before doing arithmetic.
 */
package com.solrotro.bonusapp.data.output.bonuspay;

import java.math.BigDecimal;

/**
 * One FAST QR transaction.
 */
public class FastQRTxnOutput {

    private String instanceId;
    private String explanationText;
    private BigDecimal transactionAmount;
    private String currencyCode;
    private String statusCode;

    public String getInstanceId() {
        return instanceId;
    }

    public String getExplanationText() {
        return explanationText;
    }

    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getStatusCode() {
        return statusCode;
    }
}
