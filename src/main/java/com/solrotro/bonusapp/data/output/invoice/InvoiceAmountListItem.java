package com.solrotro.bonusapp.data.output.invoice;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * An invoice's total amount in one currency.
 */
public class InvoiceAmountListItem implements Serializable {

    private BigDecimal totalAmount;
    private String invoiceCurrencyCode;

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public String getInvoiceCurrencyCode() {
        return invoiceCurrencyCode;
    }
}
