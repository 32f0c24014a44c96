/*
 * Records the outcome of one invoice payment: the invoice it refers to (contract id, text,
 * sequence number, name and explanation), result codes with a message, and a voucher number and
 * document reference id. Every field is private, starts null, and has one plain getter and setter.
 * No field is derived from another.
 */
package com.solrotro.bonusapp.data.output.invoice;

import java.io.Serializable;
import java.math.BigDecimal;

public class InvoicePaymentItem implements Serializable {

    private String contractId;
    private String invoiceText;
    private BigDecimal invoiceSequenceNumber;
    private String nameText;
    private String explanation;
    /**
     * returnCode, reasonCode, responsePgm and responseMessage are plain Strings with no validation
     * here. How success is told from failure depends on the values the producer puts in them.
     */
    private String returnCode;
    private String reasonCode;
    private String responsePgm;
    private String responseMessage;
    /**
     * voucherNumber is numeric and documentReferenceId is text. They are set independently, and
     * either one can be null.
     */
    private BigDecimal voucherNumber;
    private String documentReferenceId;

    public String getDocumentReferenceId() {
        return documentReferenceId;
    }

    public void setDocumentReferenceId(String documentReferenceId) {
        this.documentReferenceId = documentReferenceId;
    }

    public BigDecimal getVoucherNumber() {
        return voucherNumber;
    }

    public void setVoucherNumber(BigDecimal voucherNumber) {
        this.voucherNumber = voucherNumber;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getInvoiceText() {
        return invoiceText;
    }

    public void setInvoiceText(String invoiceText) {
        this.invoiceText = invoiceText;
    }

    public BigDecimal getInvoiceSequenceNumber() {
        return invoiceSequenceNumber;
    }

    public void setInvoiceSequenceNumber(BigDecimal invoiceSequenceNumber) {
        this.invoiceSequenceNumber = invoiceSequenceNumber;
    }

    public String getNameText() {
        return nameText;
    }

    public void setNameText(String nameText) {
        this.nameText = nameText;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public String getResponsePgm() {
        return responsePgm;
    }

    public void setResponsePgm(String responsePgm) {
        this.responsePgm = responsePgm;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

}
