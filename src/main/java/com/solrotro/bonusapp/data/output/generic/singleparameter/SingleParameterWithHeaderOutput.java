/*
 * Adds a SingleParameterOutput payload, held in responseData, to the BaseGsonOutput fields; get
 * and set do no checking.
 */
package com.solrotro.bonusapp.data.output.generic.singleparameter;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class SingleParameterWithHeaderOutput extends BaseGsonOutput{

    private SingleParameterOutput responseData;

    public SingleParameterOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(SingleParameterOutput responseData) {
        this.responseData = responseData;
    }
}
