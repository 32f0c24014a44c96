/*
 * Wraps an UpdateCardPinInput as requestData on top of BaseGsonInput, and getRequestData returns
 * null until a payload is set.
 */
package com.solrotro.bonusapp.data.input.card.updatepin;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class UpdateCardPinWithHeaderInput extends BaseGsonInput {

    private UpdateCardPinInput requestData;

    public UpdateCardPinInput getRequestData() {
        return requestData;
    }

    public void setRequestData(UpdateCardPinInput requestData) {
        this.requestData = requestData;
    }
}
