/*
 * Adds one CardlessPayGenerateCodeInputData payload, as requestData, to what BaseGsonInput
 * carries.
 */
package com.solrotro.bonusapp.data.input.card.cardlesspay;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

/**
 * Input with header for CardlessPayGenerateCode service
 *
 */
public class CardlessPayGenerateCodeWithHeaderInput extends BaseGsonInput {

    // input data
    private CardlessPayGenerateCodeInputData requestData;

    // getter/setter methods


    public CardlessPayGenerateCodeInputData getRequestData() {
        return requestData;
    }

    /**
     * Stores the reference as given, without a null check or copy, so later changes to the passed
     * object show through getRequestData.
     */
    public void setRequestData(CardlessPayGenerateCodeInputData requestData) {
        this.requestData = requestData;
    }
}
