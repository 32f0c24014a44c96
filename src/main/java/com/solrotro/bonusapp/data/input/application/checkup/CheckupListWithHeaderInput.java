/*
 * Wraps a CheckupListInput as the requestData of a BaseGsonInput; since that type has no fields,
 * the wrapper adds no request values.
 */
package com.solrotro.bonusapp.data.input.application.checkup;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class CheckupListWithHeaderInput extends BaseGsonInput {
    private CheckupListInput requestData;

    public CheckupListInput getRequestData() {
        return requestData;
    }

    public void setRequestData(CheckupListInput requestData) {
        this.requestData = requestData;
    }
}
