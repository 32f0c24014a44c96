/*
 * Wraps a TransactionOptionsInputData payload as the requestData field of a BaseGsonInput. The
 * payload stays null until setRequestData is called.
 */
package com.solrotro.bonusapp.data.input.bonuspay;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class TransactionOptionsInput extends BaseGsonInput {
    private TransactionOptionsInputData requestData;

    public TransactionOptionsInputData getRequestData() {
        return this.requestData;
    }

    public void setRequestData(TransactionOptionsInputData requestData) {
        this.requestData = requestData;
    }
}
