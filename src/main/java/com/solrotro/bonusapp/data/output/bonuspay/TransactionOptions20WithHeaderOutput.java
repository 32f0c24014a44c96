/*
 * Adds to BaseGsonOutput one responseData of type TransactionOptions20Output; the class and its
 * accessors are final, and responseData is null until set.
 */
package com.solrotro.bonusapp.data.output.bonuspay;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public final class TransactionOptions20WithHeaderOutput extends BaseGsonOutput {

    private TransactionOptions20Output responseData;

    public final TransactionOptions20Output getResponseData() {
        return responseData;
    }

    public final void setResponseData(TransactionOptions20Output responseData) {
        this.responseData = responseData;
    }
}
