/*
 * Mutable holder for four request values: an invoice type sequence, a firm number, a contract id
 * and a payment instrument. Callers fill it through the setters and read it back through the
 * getters. It is nested as the requestData of CollectionToolListWithHeaderInput, and nothing is
 * checked or defaulted, so each field reads null until it is set.
 */
package com.solrotro.bonusapp.data.input.invoice;

import java.math.BigDecimal;

public class CollectionToolListInput {

    /**
     * This field is named invoiceTypeSequence, while the other inputs in this package call the
     * matching field invoiceTypeSequenceNumber.
     */
    private BigDecimal invoiceTypeSequence;
    private BigDecimal firmNumber;
    private String contractId;
    private BigDecimal paymentInstrument;

    public BigDecimal getInvoiceTypeSequence() {
        return invoiceTypeSequence;
    }

    public void setInvoiceTypeSequence(BigDecimal invoiceTypeSequence) {
        this.invoiceTypeSequence = invoiceTypeSequence;
    }

    public BigDecimal getFirmNumber() {
        return firmNumber;
    }

    public void setFirmNumber(BigDecimal firmNumber) {
        this.firmNumber = firmNumber;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public BigDecimal getPaymentInstrument() {
        return paymentInstrument;
    }

    public void setPaymentInstrument(BigDecimal paymentInstrument) {
        this.paymentInstrument = paymentInstrument;
    }
}
