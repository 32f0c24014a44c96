/*
 * Request wrapper carrying one CustomerAccountListInput as requestData beside what BaseGsonInput
 * holds.
 */
package com.solrotro.bonusapp.data.input.generic.customerinformation;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class CustomerAccountListWithHeaderInput extends BaseGsonInput {

    private CustomerAccountListInput requestData;

    /**
     * Passes both arguments to BaseGsonInput's constructor only. This class's own requestData
     * field stays null until setRequestData is called.
     */
    public CustomerAccountListWithHeaderInput(Object requestData, GBApplication gbApplication) {
        super(requestData, gbApplication);
    }

    /**
     * Declared explicitly because adding the two-argument constructor removes Java's implicit
     * no-argument one.
     */
    public CustomerAccountListWithHeaderInput() {
    }


    public CustomerAccountListInput getRequestData() {
        return requestData;
    }

    public void setRequestData(CustomerAccountListInput requestData) {
        this.requestData = requestData;
    }
}
