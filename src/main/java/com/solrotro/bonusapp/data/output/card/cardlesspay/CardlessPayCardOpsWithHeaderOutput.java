/*
 * Wraps a CardlessPayCardOpsOutput as responseData on BaseGsonOutput. The reference is stored and
 * returned unchanged and stays null until set.
 */
package com.solrotro.bonusapp.data.output.card.cardlesspay;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class CardlessPayCardOpsWithHeaderOutput extends BaseGsonOutput {
    private CardlessPayCardOpsOutput responseData;

    public CardlessPayCardOpsOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(CardlessPayCardOpsOutput responseData) {
        this.responseData = responseData;
    }
}
