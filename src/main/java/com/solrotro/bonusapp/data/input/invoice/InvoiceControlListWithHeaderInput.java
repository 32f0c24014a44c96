/*
 * Adds an InvoiceControlListInput, held as requestData, to whatever BaseGsonInput carries. The
 * setter stores the reference as given, and the getter returns it.
 */
package com.solrotro.bonusapp.data.input.invoice;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class InvoiceControlListWithHeaderInput extends BaseGsonInput {

    private InvoiceControlListInput requestData;

    public InvoiceControlListInput getRequestData() {
        return requestData;
    }

    public void setRequestData(InvoiceControlListInput requestData) {
        this.requestData = requestData;
    }

}
