/*
 * Places a GoldTxnInput in the requestData slot on top of the BaseGsonInput base; the payload
 * stays null until setRequestData is called.
 */
package com.solrotro.bonusapp.data.input.card.gold;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class GoldTxnWithHeaderInput extends BaseGsonInput {
    private GoldTxnInput requestData;

    public GoldTxnInput getRequestData() {
        return requestData;
    }

    public void setRequestData(GoldTxnInput requestData) {
        this.requestData = requestData;
    }
}
