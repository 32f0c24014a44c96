/*
 * Request envelope carrying a TokenPayListInputData payload on a BaseGsonInput base; requestData
 * is null until setRequestData is called.
 */
package com.solrotro.bonusapp.data.input.bonuspay;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class TokenPayListInput extends BaseGsonInput {
    private TokenPayListInputData requestData;

    public TokenPayListInputData getRequestData() {
        return this.requestData;
    }

    public void setRequestData(TokenPayListInputData requestData) {
        this.requestData = requestData;
    }
}
