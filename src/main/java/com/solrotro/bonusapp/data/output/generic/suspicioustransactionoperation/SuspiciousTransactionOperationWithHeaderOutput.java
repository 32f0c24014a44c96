/*
 * Wraps a SuspiciousTransactionOperationOutput payload in responseData alongside the
 * BaseGsonOutput fields, with plain accessors.
 */
package com.solrotro.bonusapp.data.output.generic.suspicioustransactionoperation;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class SuspiciousTransactionOperationWithHeaderOutput extends BaseGsonOutput{

    /**
     * Its type has no fields, so this holds either null or an object that carries no data.
     */
    private SuspiciousTransactionOperationOutput responseData;

    public SuspiciousTransactionOperationOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(SuspiciousTransactionOperationOutput responseData) {
        this.responseData = responseData;
    }
}
