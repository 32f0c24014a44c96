/*
 * Adds a LogoutInputData payload, held in requestData, to what BaseGsonInput provides; the field
 * is null until setRequestData is called.
 */
package com.solrotro.bonusapp.data.input.generic.logout;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class LogoutWithHeaderInput extends BaseGsonInput {

    private LogoutInputData requestData;

    public LogoutInputData getRequestData() {
        return requestData;
    }

    public void setRequestData(LogoutInputData requestData) {
        this.requestData = requestData;
    }

}
