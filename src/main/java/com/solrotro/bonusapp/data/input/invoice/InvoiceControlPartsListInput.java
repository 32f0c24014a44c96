/*
 * Five values for a parts list request: a process type, a firm number, invoice type and control
 * type sequence numbers, and a payment instrument. Each field is a plain mutable property, null
 * until set and returned unchanged. No field depends on another here, so any combination of set
 * and unset values can be built.
 */
package com.solrotro.bonusapp.data.input.invoice;

import java.math.BigDecimal;

public class InvoiceControlPartsListInput {

    private String processType;
    private BigDecimal firmNumber;
    private BigDecimal invoiceTypeSequenceNumber;
    /**
     * controlTypeSequenceNumber appears only in this input within the package, so it has no
     * counterpart field to copy from in the other request classes.
     */
    private BigDecimal controlTypeSequenceNumber;
    /**
     * paymentInstrument is a BigDecimal, like the field of the same name in
     * CollectionToolListInput and ContractItem, so values can move between them without
     * conversion.
     */
    private BigDecimal paymentInstrument;

    public String getProcessType() {
        return processType;
    }

    public void setProcessType(String processType) {
        this.processType = processType;
    }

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

    public BigDecimal getControlTypeSequenceNumber() {
        return controlTypeSequenceNumber;
    }

    public void setControlTypeSequenceNumber(BigDecimal controlTypeSequenceNumber) {
        this.controlTypeSequenceNumber = controlTypeSequenceNumber;
    }

    public BigDecimal getPaymentInstrument() {
        return paymentInstrument;
    }

    public void setPaymentInstrument(BigDecimal paymentInstrument) {
        this.paymentInstrument = paymentInstrument;
    }
}
