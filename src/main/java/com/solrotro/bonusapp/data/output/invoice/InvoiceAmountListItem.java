package com.solrotro.bonusapp.data.output.invoice;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * An invoice's amounts in one currency: the total, and the invoice amount, interest and discount
 * it is made of.
 */
public class InvoiceAmountListItem implements Serializable {

    private BigDecimal totalAmount;
    private String invoiceCurrencyCode;
    private BigDecimal invoiceAmount;
    private BigDecimal interestAmount;
    private BigDecimal discountAmount;

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public String getInvoiceCurrencyCode() {
        return invoiceCurrencyCode;
    }

    public BigDecimal getInvoiceAmount() {
        return invoiceAmount;
    }

    public BigDecimal getInterestAmount() {
        return interestAmount;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }
}
