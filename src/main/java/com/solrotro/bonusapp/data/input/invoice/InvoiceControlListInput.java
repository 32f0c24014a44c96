/*
 * Four values for an invoice control list request: a firm number and an invoice type sequence
 * number as BigDecimal, and an invoice type and a process type as strings. Each field is null
 * until set and is passed through unchanged, and the class is nested in
 * InvoiceControlListWithHeaderInput.
 */
package com.solrotro.bonusapp.data.input.invoice;

import java.math.BigDecimal;

public class InvoiceControlListInput {

    private BigDecimal firmNumber;
    private BigDecimal invoiceTypeSequenceNumber;
    /**
     * invoiceType is a string kept apart from invoiceTypeSequenceNumber, and nothing here keeps
     * the two consistent.
     */
    private String invoiceType;
    private String processType;

    public BigDecimal getFirmNumber() {
        return firmNumber;
    }

    public void setFirmNumber(BigDecimal firmNumber) {
        this.firmNumber = firmNumber;
    }

    public BigDecimal getInvoiceTypeSequenceNumber() {
        return invoiceTypeSequenceNumber;
    }

    public void setInvoiceTypeSequenceNumber(BigDecimal invoiceTypeSequenceNumber) {
        this.invoiceTypeSequenceNumber = invoiceTypeSequenceNumber;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getProcessType() {
        return processType;
    }

    public void setProcessType(String processType) {
        this.processType = processType;
    }

}
