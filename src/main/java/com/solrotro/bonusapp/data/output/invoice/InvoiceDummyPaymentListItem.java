/*
 * Holds one dummy payment list entry: a type sequence number and a type name, both null until set.
 */
package com.solrotro.bonusapp.data.output.invoice;

import java.io.Serializable;
import java.math.BigDecimal;

public class InvoiceDummyPaymentListItem implements Serializable {

    /**
     * The sequence is a BigDecimal, so use compareTo instead of equals when scales can differ; for
     * example 1 and 1.0 are not equal.
     */
    private BigDecimal invoiceTypeSequence;
    private String invoiceTypeName;

    public BigDecimal getInvoiceTypeSequence() {
        return invoiceTypeSequence;
    }

    public void setInvoiceTypeSequence(BigDecimal invoiceTypeSequence) {
        this.invoiceTypeSequence = invoiceTypeSequence;
    }

    public String getInvoiceTypeName() { return invoiceTypeName; }

    public void setInvoiceTypeName(String invoiceTypeName) {
        this.invoiceTypeName = invoiceTypeName;
    }

}
