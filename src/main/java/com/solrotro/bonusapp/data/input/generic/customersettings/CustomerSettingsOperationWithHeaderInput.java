/*
 * Wraps one CustomerSettingsOperationInput as requestData on top of what BaseGsonInput carries;
 * the payload stays null until set.
 */
package com.solrotro.bonusapp.data.input.generic.customersettings;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class CustomerSettingsOperationWithHeaderInput extends BaseGsonInput {

    private CustomerSettingsOperationInput requestData;

    public CustomerSettingsOperationInput getRequestData() {
        return requestData;
    }

    public void setRequestData(CustomerSettingsOperationInput requestData) {
        this.requestData = requestData;
    }
}
