/*
 * Pairs the BaseGsonOutput fields with a GetSUKForCardOutput payload in responseData, which stays
 * null until set.
 */
package com.solrotro.bonusapp.data.output.hce;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class GetSUKForCardWithHeaderOutput extends BaseGsonOutput {

    private GetSUKForCardOutput responseData;

    public GetSUKForCardOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(GetSUKForCardOutput responseData) {
        this.responseData = responseData;
    }
}
