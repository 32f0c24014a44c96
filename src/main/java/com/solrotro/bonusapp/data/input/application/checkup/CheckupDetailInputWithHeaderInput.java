/*
 * Wraps a CheckupDetailInput as the requestData of a BaseGsonInput, pairing the detail request
 * values with that base class.
 */
package com.solrotro.bonusapp.data.input.application.checkup;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class CheckupDetailInputWithHeaderInput extends BaseGsonInput {
    private CheckupDetailInput requestData;

    public CheckupDetailInput getRequestData() {
        return requestData;
    }

    public void setRequestData(CheckupDetailInput requestData) {
        this.requestData = requestData;
    }
}
