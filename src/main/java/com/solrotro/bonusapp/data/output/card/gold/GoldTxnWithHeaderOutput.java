/*
 * Wraps the gold transaction list as responseData in addition to the members inherited from
 * BaseGsonOutput.
 */
package com.solrotro.bonusapp.data.output.card.gold;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class GoldTxnWithHeaderOutput extends BaseGsonOutput {

    private GoldTxnOutput responseData;


    public GoldTxnOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(GoldTxnOutput responseData) {
        this.responseData = responseData;
    }
}
