/*
 * Pairs BaseGsonOutput's content with a TxnDetailOutput payload in responseData. This class and
 * its accessors are not final, so subclasses may override them.
 */
package com.solrotro.bonusapp.data.output.bonuspay;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class TrxDetailWithHeaderOutput extends BaseGsonOutput {

    private TxnDetailOutput responseData;

    public TxnDetailOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(TxnDetailOutput responseData) {
        this.responseData = responseData;
    }
}
