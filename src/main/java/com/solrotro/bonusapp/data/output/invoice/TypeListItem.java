/*
 * Holds one invoice type entry: a BigDecimal sequence number and a name text. It carries the same
 * two kinds of value as InvoiceDummyPaymentListItem but under different field names. Code moving
 * data between the two classes has to map each field explicitly.
 */
package com.solrotro.bonusapp.data.output.invoice;

import java.io.Serializable;
import java.math.BigDecimal;

public class TypeListItem implements Serializable {

    private BigDecimal invoiceTypeSequenceNumber;
    private String invoiceTypeNameText;

    public BigDecimal getInvoiceTypeSequenceNumber() {
        return invoiceTypeSequenceNumber;
    }

    public void setInvoiceTypeSequenceNumber(BigDecimal invoiceTypeSequenceNumber) {
        this.invoiceTypeSequenceNumber = invoiceTypeSequenceNumber;
    }

    public String getInvoiceTypeNameText() {
        return invoiceTypeNameText;
    }

    public void setInvoiceTypeNameText(String invoiceTypeNameText) {
        this.invoiceTypeNameText = invoiceTypeNameText;
    }
}
