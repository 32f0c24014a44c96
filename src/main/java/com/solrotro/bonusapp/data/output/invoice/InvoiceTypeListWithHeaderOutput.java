/*
 * Adds an InvoiceTypeListOutput payload, in responseData, to the BaseGsonOutput base. It stays
 * null until setResponseData is called.
 */
package com.solrotro.bonusapp.data.output.invoice;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class InvoiceTypeListWithHeaderOutput extends BaseGsonOutput {

    private InvoiceTypeListOutput responseData;

    public InvoiceTypeListOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(InvoiceTypeListOutput responseData) {
        this.responseData = responseData;
    }
}
