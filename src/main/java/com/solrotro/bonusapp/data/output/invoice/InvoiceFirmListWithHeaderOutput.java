/*
 * Pairs the BaseGsonOutput base with an InvoiceFirmListOutput payload in responseData, which is
 * null until setResponseData is called.
 */
package com.solrotro.bonusapp.data.output.invoice;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class InvoiceFirmListWithHeaderOutput extends BaseGsonOutput {

    private InvoiceFirmListOutput responseData;

    public InvoiceFirmListOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(InvoiceFirmListOutput responseData) {
        this.responseData = responseData;
    }
}
