/*
 * Groups the two results of a combined invoice payment and contract operation: an
 * InvoicePaymentItem and a ContractItem. Each is stored as given and is null until set. Either can
 * be null on its own, so check each one before use.
 */
package com.solrotro.bonusapp.data.output.invoice;

import java.io.Serializable;

public class InvoicePaymentAndContractOperationsOutput implements Serializable {

    private InvoicePaymentItem invoicePaymentData;
    private ContractItem contractData;

    public InvoicePaymentItem getInvoicePaymentData() {
        return invoicePaymentData;
    }

    public void setInvoicePaymentData(InvoicePaymentItem invoicePaymentData) {
        this.invoicePaymentData = invoicePaymentData;
    }

    public ContractItem getContractData() {
        return contractData;
    }

    public void setContractData(ContractItem contractData) {
        this.contractData = contractData;
    }
}
