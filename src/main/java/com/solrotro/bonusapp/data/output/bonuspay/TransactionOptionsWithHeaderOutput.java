/*
 * Adds to BaseGsonOutput one responseData holding a TransactionOptionsOutput, null until set; the
 * getter returns the stored object itself.
 */
package com.solrotro.bonusapp.data.output.bonuspay;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class TransactionOptionsWithHeaderOutput extends BaseGsonOutput {

    private TransactionOptionsOutput responseData;

    public TransactionOptionsOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(TransactionOptionsOutput responseData) {
        this.responseData = responseData;
    }
}
