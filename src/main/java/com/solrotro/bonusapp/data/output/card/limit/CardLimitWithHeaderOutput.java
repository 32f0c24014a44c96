/*
 * Wraps the card limit amounts as responseData beside the members inherited from BaseGsonOutput.
 */
package com.solrotro.bonusapp.data.output.card.limit;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class CardLimitWithHeaderOutput extends BaseGsonOutput {

    private CardLimitOutput responseData;

    public CardLimitOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(CardLimitOutput responseData) {
        this.responseData = responseData;
    }
}
