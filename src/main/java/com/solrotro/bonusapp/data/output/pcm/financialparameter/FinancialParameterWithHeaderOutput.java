package com.solrotro.bonusapp.data.output.pcm.financialparameter;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

/**
 * Wraps the parameter list in responseData. Both responseData and the list inside it may be null.
 */
public class FinancialParameterWithHeaderOutput extends BaseGsonOutput {

    private FinancialParameterListOutput responseData;

    public FinancialParameterListOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(FinancialParameterListOutput responseData) {
        this.responseData = responseData;
    }
}
