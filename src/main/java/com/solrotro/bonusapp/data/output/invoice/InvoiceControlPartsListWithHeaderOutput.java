/*
 * Wraps an InvoiceControlPartsListOutput as responseData on top of what BaseGsonOutput provides.
 * The payload stays null until setResponseData is called.
 */
package com.solrotro.bonusapp.data.output.invoice;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class InvoiceControlPartsListWithHeaderOutput extends BaseGsonOutput {

    private InvoiceControlPartsListOutput responseData;

    public InvoiceControlPartsListOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(InvoiceControlPartsListOutput responseData) {
        this.responseData = responseData;
    }
}
