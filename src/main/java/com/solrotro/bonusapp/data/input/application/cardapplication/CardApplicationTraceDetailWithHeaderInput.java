/*
 * Wraps a CardApplicationTraceDetailInput as the requestData of a BaseGsonInput, so the trace
 * detail body travels together with that base class.
 */
package com.solrotro.bonusapp.data.input.application.cardapplication;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class CardApplicationTraceDetailWithHeaderInput extends BaseGsonInput {

	private CardApplicationTraceDetailInput requestData;

    public CardApplicationTraceDetailInput getRequestData() {
        return requestData;
    }

    public void setRequestData(CardApplicationTraceDetailInput requestData) {
        this.requestData = requestData;
    }

}
