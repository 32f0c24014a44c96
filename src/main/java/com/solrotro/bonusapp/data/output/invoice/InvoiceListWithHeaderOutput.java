/*
 * Wraps an InvoiceListOutput in responseData beside the BaseGsonOutput base. The getter returns
 * null until the setter is called.
 */
package com.solrotro.bonusapp.data.output.invoice;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class InvoiceListWithHeaderOutput extends BaseGsonOutput {

    private InvoiceListOutput responseData;

    public InvoiceListOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(InvoiceListOutput responseData) {
        this.responseData = responseData;
    }

}
