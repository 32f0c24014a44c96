/*
 * Wraps a SkipTransactionInput as requestData in a BaseGsonInput subclass, with plain accessors
 * and a null default.
 */
package com.solrotro.bonusapp.data.input.pcm.skiptransaction;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class SkipTransactionWithHeaderInput extends BaseGsonInput {
    private SkipTransactionInput requestData;

    public SkipTransactionInput getRequestData() {
        return requestData;
    }

    public void setRequestData(SkipTransactionInput requestData) {
        this.requestData = requestData;
    }
}
