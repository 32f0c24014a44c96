/*
 * Holds the identifiers a provision cancel request needs, with the merchant and terminal ids as
 * BigDecimal and the other two as Strings, all null until set.
 */
package com.solrotro.bonusapp.data.input.bonuspay;

import java.math.BigDecimal;

public class SendToProvisionForCancelInputData {
    private String garantipayId;
    /**
     * merchantId and terminalId use the same BigDecimal types as the matching ids in
     * SendPaymentInputData, so values can be copied across without conversion.
     */
    private BigDecimal merchantId;
    private BigDecimal terminalId;
    private String orderId;

    public String getGarantipayId() {
        return garantipayId;
    }

    public void setGarantipayId(String garantipayId) {
        this.garantipayId = garantipayId;
    }

    public BigDecimal getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(BigDecimal merchantId) {
        this.merchantId = merchantId;
    }

    public BigDecimal getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(BigDecimal terminalId) {
        this.terminalId = terminalId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
