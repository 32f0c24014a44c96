/*
 * Carries a ParameterListInput payload in requestData on top of BaseGsonInput. requestData stays
 * null until setRequestData is called.
 */
package com.solrotro.bonusapp.data.input.generic.parameterlist;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class ParameterListWithHeaderInput extends BaseGsonInput {

    private ParameterListInput requestData;

    public ParameterListWithHeaderInput() {
        //default constructor
    }

    public ParameterListInput getRequestData() {
        return requestData;
    }

    public void setRequestData(ParameterListInput requestData) {
        this.requestData = requestData;
    }
}
