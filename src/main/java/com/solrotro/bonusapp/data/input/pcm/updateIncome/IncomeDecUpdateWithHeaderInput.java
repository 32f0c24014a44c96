/*
 * Nests an IncomeDecUpdateInput under requestData inside a BaseGsonInput subclass; the accessors
 * only store and return it.
 */
package com.solrotro.bonusapp.data.input.pcm.updateIncome;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class IncomeDecUpdateWithHeaderInput extends BaseGsonInput {

    private IncomeDecUpdateInput requestData;

    public IncomeDecUpdateInput getRequestData() {
        return requestData;
    }

    public void setRequestData(IncomeDecUpdateInput requestData) {
        this.requestData = requestData;
    }
}
