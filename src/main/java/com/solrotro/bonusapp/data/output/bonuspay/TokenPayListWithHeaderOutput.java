/*
 * Adds to BaseGsonOutput one responseData holding a TokenPayListOutput, null until set, returned
 * as the same stored instance.
 */
package com.solrotro.bonusapp.data.output.bonuspay;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class TokenPayListWithHeaderOutput extends BaseGsonOutput {

    private TokenPayListOutput responseData;

    public TokenPayListOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(TokenPayListOutput responseData) {
        this.responseData = responseData;
    }
}
