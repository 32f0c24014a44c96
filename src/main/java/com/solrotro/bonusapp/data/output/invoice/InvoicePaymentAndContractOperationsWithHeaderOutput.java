/*
 * Extends BaseGsonOutput with a responseData field holding an
 * InvoicePaymentAndContractOperationsOutput, which in turn holds the payment and contract parts.
 * responseData is null until set.
 */
package com.solrotro.bonusapp.data.output.invoice;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class InvoicePaymentAndContractOperationsWithHeaderOutput extends BaseGsonOutput {

    private InvoicePaymentAndContractOperationsOutput responseData;

    public InvoicePaymentAndContractOperationsOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(InvoicePaymentAndContractOperationsOutput responseData) {
        this.responseData = responseData;
    }
}
