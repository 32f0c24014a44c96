/*
 * Describes one payment entry: a transaction amount, a merchant name, and instance, request and
 * switch ids, each with a plain getter and setter.
 */
package com.solrotro.bonusapp.data.output.otherbankcards;

import java.math.BigDecimal;

public class PaymentListItem {

    /**
     * BigDecimal keeps the amount exact, so a value such as 10.10 stays 10.10 instead of becoming
     * a binary fraction; the field is null until set.
     */
    private BigDecimal txnAmount;
    private String merchantName;
    private String instanceId;
    private String requestId;
    private String switchId;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getSwitchId() {
        return switchId;
    }

    public void setSwitchId(String switchId) {
        this.switchId = switchId;
    }

    public BigDecimal getTxnAmount() {
        return txnAmount;
    }

    public void setTxnAmount(BigDecimal txnAmount) {
        this.txnAmount = txnAmount;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }
}
