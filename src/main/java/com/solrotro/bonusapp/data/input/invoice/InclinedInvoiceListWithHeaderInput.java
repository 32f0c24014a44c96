/*
 * Adds an InclinedInvoiceListInput, held as requestData, to whatever BaseGsonInput carries. The
 * setter keeps the given reference, so later edits to it remain visible through the getter.
 */
package com.solrotro.bonusapp.data.input.invoice;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class InclinedInvoiceListWithHeaderInput extends BaseGsonInput {

    private InclinedInvoiceListInput requestData;

    public InclinedInvoiceListInput getRequestData() {
        return requestData;
    }

    public void setRequestData(InclinedInvoiceListInput requestData) {
        this.requestData = requestData;
    }

}
