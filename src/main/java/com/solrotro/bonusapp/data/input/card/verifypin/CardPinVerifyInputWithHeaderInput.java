/*
 * Wraps a CardPinVerifyInput as requestData on top of BaseGsonInput, and the setter stores the
 * reference as passed, without copying.
 */
package com.solrotro.bonusapp.data.input.card.verifypin;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class CardPinVerifyInputWithHeaderInput extends BaseGsonInput {

    private CardPinVerifyInput requestData;

    public CardPinVerifyInput getRequestData() {
        return requestData;
    }

    public void setRequestData(CardPinVerifyInput requestData) {
        this.requestData = requestData;
    }
}
