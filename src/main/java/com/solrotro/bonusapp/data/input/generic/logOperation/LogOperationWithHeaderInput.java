/*
 * Wraps one LogOperationInput as requestData on top of what BaseGsonInput carries; it stays null
 * until set.
 */
package com.solrotro.bonusapp.data.input.generic.logOperation;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class LogOperationWithHeaderInput extends BaseGsonInput {

    private LogOperationInput requestData;

    public LogOperationInput getRequestData() {
        return requestData;
    }

    public void setRequestData(LogOperationInput requestData) {
        this.requestData = requestData;
    }
}
