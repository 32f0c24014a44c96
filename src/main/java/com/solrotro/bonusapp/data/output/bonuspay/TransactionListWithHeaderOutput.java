/*
 * Adds to BaseGsonOutput one responseData of type TransactionListOutput, null until set; its
 * getter returns the stored instance.
 */
package com.solrotro.bonusapp.data.output.bonuspay;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class TransactionListWithHeaderOutput extends BaseGsonOutput {

    private TransactionListOutput responseData;

    public TransactionListOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(TransactionListOutput responseData) {
        this.responseData = responseData;
    }
}
