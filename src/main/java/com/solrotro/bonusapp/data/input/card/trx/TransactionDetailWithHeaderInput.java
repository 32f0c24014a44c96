/*
 * Wraps a TransactionDetailInput as requestData on top of BaseGsonInput, and the setter keeps the
 * passed reference rather than a copy.
 */
package com.solrotro.bonusapp.data.input.card.trx;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class TransactionDetailWithHeaderInput extends BaseGsonInput {

    private TransactionDetailInput requestData;

    public TransactionDetailInput getRequestData() {
        return requestData;
    }

    public void setRequestData(TransactionDetailInput requestData) {
        this.requestData = requestData;
    }
}
