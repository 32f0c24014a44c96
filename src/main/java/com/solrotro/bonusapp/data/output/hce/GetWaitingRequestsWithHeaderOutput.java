/*
 * Wraps a GetWaitingRequestsOutput payload in responseData on top of BaseGsonOutput; get and set
 * do no checking.
 */
package com.solrotro.bonusapp.data.output.hce;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class GetWaitingRequestsWithHeaderOutput extends BaseGsonOutput {

    private GetWaitingRequestsOutput responseData;

    public GetWaitingRequestsOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(GetWaitingRequestsOutput responseData) {
        this.responseData = responseData;
    }
}
