/*
 * Adds an InvoiceCommissionInfoInput, held as requestData, to whatever BaseGsonInput carries. The
 * same reference that goes into the setter comes out of the getter.
 */
package com.solrotro.bonusapp.data.input.invoice;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class InvoiceCommissionInfoWithHeaderInput extends BaseGsonInput {

    private InvoiceCommissionInfoInput requestData;

    public InvoiceCommissionInfoInput getRequestData() {
        return requestData;
    }

    public void setRequestData(InvoiceCommissionInfoInput requestData) {
        this.requestData = requestData;
    }

}
