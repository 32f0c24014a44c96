/*
 * Carries an invoice list response payload: a warning message and code, two name texts, an
 * explanation, two String flags, a list of InvoiceDummyPaymentListItem and a list of
 * InvoiceListItem. InvoiceListWithHeaderOutput holds it as responseData. There is no logic. Each
 * field starts null and changes only through its setter, and both lists are stored as the
 * references passed in.
 */
package com.solrotro.bonusapp.data.output.invoice;

import java.io.Serializable;
import java.util.List;

public class InvoiceListOutput implements Serializable {

    /**
     * The warning fields do not depend on the lists. A warning can be set alongside invoices, and
     * setting one never clears the other.
     */
    private String warningMessage;
    private String warningCode;
    private String shortNameText;
    private String nameText;
    private String explanationText;
    private String paymentCancelSequenceIndicator;
    /**
     * dummyPaymentIndicator is stored separately from dummyPaymentList. Nothing checks that the
     * list is present when the flag is set, so read both.
     */
    private String dummyPaymentIndicator;
    private List<InvoiceDummyPaymentListItem> dummyPaymentList;
    private List<InvoiceListItem> invoiceList;

    public String getShortNameText() {
        return shortNameText;
    }

    public void setShortNameText(String shortNameText) {
        this.shortNameText = shortNameText;
    }

    public String getPaymentCancelSequenceIndicator() {
        return paymentCancelSequenceIndicator;
    }

    public void setPaymentCancelSequenceIndicator(String paymentCancelSequenceIndicator) {
        this.paymentCancelSequenceIndicator = paymentCancelSequenceIndicator;
    }

    public String getNameText() {
        return nameText;
    }

    public void setNameText(String nameText) {
        this.nameText = nameText;
    }

    public String getExplanationText() {
        return explanationText;
    }

    public void setExplanationText(String explanationText) {
        this.explanationText = explanationText;
    }

    public String getDummyPaymentIndicator() {
        return dummyPaymentIndicator;
    }

    public void setDummyPaymentIndicator(String dummyPaymentIndicator) {
        this.dummyPaymentIndicator = dummyPaymentIndicator;
    }

    public List<InvoiceDummyPaymentListItem> getDummyPaymentList() {
        return dummyPaymentList;
    }

    public void setDummyPaymentList(List<InvoiceDummyPaymentListItem> dummyPaymentList) {
        this.dummyPaymentList = dummyPaymentList;
    }

    public String getWarningMessage() {
        return warningMessage;
    }

    public void setWarningMessage(String warningMessage) {
        this.warningMessage = warningMessage;
    }

    public String getWarningCode() {
        return warningCode;
    }

    public void setWarningCode(String warningCode) {
        this.warningCode = warningCode;
    }


    public List<InvoiceListItem> getInvoiceList() {
        return invoiceList;
    }

    public void setInvoiceList(List<InvoiceListItem> invoiceList) {
        this.invoiceList = invoiceList;
    }
}
