/*
 * Extends BaseGsonOutput with a public responseData field of type ParameterListOutput, which the
 * accessors read and write without any checks.
 */
package com.solrotro.bonusapp.data.output.generic.parameterlist;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class ParameterListWithHeaderOutput extends BaseGsonOutput {

    public ParameterListOutput responseData;

    public ParameterListOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(ParameterListOutput responseData) {
        this.responseData = responseData;
    }
}
