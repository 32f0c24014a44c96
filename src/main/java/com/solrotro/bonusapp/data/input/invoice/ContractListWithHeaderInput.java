/*
 * Adds a ContractListInput, held as requestData, to whatever BaseGsonInput carries. The getter
 * returns the same object reference that was passed to the setter.
 */
package com.solrotro.bonusapp.data.input.invoice;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class ContractListWithHeaderInput extends BaseGsonInput {

    private ContractListInput requestData;

    public ContractListInput getRequestData() {
        return requestData;
    }

    public void setRequestData(ContractListInput requestData){
        this.requestData = requestData;
    }

}
