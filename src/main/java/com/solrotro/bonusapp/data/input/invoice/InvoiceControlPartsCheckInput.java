/*
 * Five values for a check request: a process type, a firm number, a contract id, and contract type
 * and invoice type sequence numbers. They are set and read through plain accessors with no
 * validation, so any of them may be null when read. The class is nested as requestData in
 * InvoiceControlPartsCheckWithHeaderInput.
 */
package com.solrotro.bonusapp.data.input.invoice;

import java.math.BigDecimal;

public class InvoiceControlPartsCheckInput {

    private String processType;
    private BigDecimal firmNumber;
    private String contractId;
    /**
     * The contract type and invoice type sequence numbers are separate BigDecimal fields. No link
     * between them is checked, and each keeps the scale it was given.
     */
    private BigDecimal contractTypeSequenceNumber;
    private BigDecimal invoiceTypeSequenceNumber;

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

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public BigDecimal getContractTypeSequenceNumber() {
        return contractTypeSequenceNumber;
    }

    public void setContractTypeSequenceNumber(BigDecimal contractTypeSequenceNumber) {
        this.contractTypeSequenceNumber = contractTypeSequenceNumber;
    }

    public BigDecimal getInvoiceTypeSequenceNumber() {
        return invoiceTypeSequenceNumber;
    }

    public void setInvoiceTypeSequenceNumber(BigDecimal invoiceTypeSequenceNumber) {
        this.invoiceTypeSequenceNumber = invoiceTypeSequenceNumber;
    }
}
