/*
 * Read-only holder for one transaction's amount, type, date, merchant name and URL, action type
 * and order id, exposed only through getters. Nothing in the class assigns the fields, so each
 * stays null unless it is set from elsewhere.
 */
package com.solrotro.bonusapp.data.output.bonuspay;

import java.math.BigDecimal;

/**
 * The detail of an online shopping transaction.
 */
public class TxnDetailOutput {

    private BigDecimal txnAmount;
    private String txnType;
    private String txnDate;
    private String merchantName;
    private String merchantURL;
    private String actionType;
    private String orderId;

    public BigDecimal getTxnAmount() {
        return txnAmount;
    }

    public String getTxnType() {
        return txnType;
    }

    public String getTxnDate() {
        return txnDate;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantURL() {
        return merchantURL;
    }

    public String getActionType() {
        return actionType;
    }

    public String getOrderId() {
        return orderId;
    }
}
