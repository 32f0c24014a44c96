/*
 * Adds an InvoiceControlPartsCheckInput, held as requestData, to whatever BaseGsonInput carries.
 * The getter returns the same reference that was passed to the setter.
 */
package com.solrotro.bonusapp.data.input.invoice;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class InvoiceControlPartsCheckWithHeaderInput extends BaseGsonInput {

    private InvoiceControlPartsCheckInput requestData;

    public InvoiceControlPartsCheckInput getRequestData() {
        return requestData;
    }

    public void setRequestData(InvoiceControlPartsCheckInput requestData) {
        this.requestData = requestData;
    }

}
