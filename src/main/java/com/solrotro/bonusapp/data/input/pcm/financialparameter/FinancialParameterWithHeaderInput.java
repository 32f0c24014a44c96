/*
 * Pairs the inherited BaseGsonInput fields with a single FinancialParameterInput in requestData,
 * which is null until setRequestData is called.
 */
package com.solrotro.bonusapp.data.input.pcm.financialparameter;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class FinancialParameterWithHeaderInput extends BaseGsonInput {

    private FinancialParameterInput requestData;

    public FinancialParameterInput getRequestData() {
        return requestData;
    }

    public void setRequestData(FinancialParameterInput requestData) {
        this.requestData = requestData;
    }
}
