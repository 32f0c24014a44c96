/*
 * Wraps one CustomerSettingsInput as requestData on top of what BaseGsonInput carries; the payload
 * stays null until set.
 */
package com.solrotro.bonusapp.data.input.generic.customersettings;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class CustomerSettingsWithHeaderInput extends BaseGsonInput {

    private CustomerSettingsInput requestData;

    public CustomerSettingsInput getRequestData() {
        return requestData;
    }

    public void setRequestData(CustomerSettingsInput requestData) {
        this.requestData = requestData;
    }
}
