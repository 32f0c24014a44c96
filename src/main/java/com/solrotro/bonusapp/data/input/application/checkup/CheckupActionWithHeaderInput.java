/*
 * Wraps a CheckupActionInput as the requestData of a BaseGsonInput, pairing the action values with
 * that base class.
 */
package com.solrotro.bonusapp.data.input.application.checkup;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class CheckupActionWithHeaderInput extends BaseGsonInput {
    private CheckupActionInput requestData;

    public CheckupActionInput getRequestData() {
        return requestData;
    }

    public void setRequestData(CheckupActionInput requestData) {
        this.requestData = requestData;
    }
}
