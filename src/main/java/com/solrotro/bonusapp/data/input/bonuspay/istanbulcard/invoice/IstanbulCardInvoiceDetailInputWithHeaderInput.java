/*
 * Wraps an IstanbulCardInvoiceDetailInput payload as requestData of a BaseGsonInput. The payload
 * stays null until setRequestData stores one.
 */
package com.solrotro.bonusapp.data.input.bonuspay.istanbulcard.invoice;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class IstanbulCardInvoiceDetailInputWithHeaderInput extends BaseGsonInput {
    private IstanbulCardInvoiceDetailInput requestData;

    public IstanbulCardInvoiceDetailInput getRequestData() {
        return this.requestData;
    }

    public void setRequestData(IstanbulCardInvoiceDetailInput requestData) {
        this.requestData = requestData;
    }
}
