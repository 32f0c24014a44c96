/*
 * Wraps an IstanbulCardInvoiceDetailOutput as responseData on top of BaseGsonOutput's content.
 * responseData stays null until it is set.
 */
package com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.invoice;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class IstanbulCardInvoiceDetailWithHeaderOutput extends BaseGsonOutput {
    private IstanbulCardInvoiceDetailOutput responseData;

    public IstanbulCardInvoiceDetailOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(IstanbulCardInvoiceDetailOutput responseData) {
        this.responseData = responseData;
    }
}
