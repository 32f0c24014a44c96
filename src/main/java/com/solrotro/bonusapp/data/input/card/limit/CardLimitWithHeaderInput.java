/*
 * Attaches a CardLimitInput as requestData to the BaseGsonInput base; nothing is validated, and
 * the payload stays null until set.
 */
package com.solrotro.bonusapp.data.input.card.limit;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class CardLimitWithHeaderInput extends BaseGsonInput {
    private CardLimitInput requestData;

    public CardLimitInput getRequestData() {
        return requestData;
    }

    public void setRequestData(CardLimitInput requestData) {
        this.requestData = requestData;
    }
}
