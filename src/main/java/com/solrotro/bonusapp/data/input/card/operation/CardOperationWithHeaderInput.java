/*
 * Wraps a CardOperationInput as requestData on the BaseGsonInput base; requestData stays null
 * until set, and the class adds no checks.
 */
package com.solrotro.bonusapp.data.input.card.operation;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class CardOperationWithHeaderInput extends BaseGsonInput {

    private CardOperationInput requestData;

    public CardOperationInput getRequestData() {
        return requestData;
    }

    public void setRequestData(CardOperationInput requestData) {
        this.requestData = requestData;
    }
}
