/*
 * Wraps one AddressOperationInput as requestData on top of what BaseGsonInput carries; it stays
 * null until set.
 */
package com.solrotro.bonusapp.data.input.generic.address;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class AddressOperationWithHeaderInput extends BaseGsonInput {

    private AddressOperationInput requestData;

    public AddressOperationInput getRequestData() {
        return requestData;
    }

    public void setRequestData(AddressOperationInput requestData) {
        this.requestData = requestData;
    }
}
