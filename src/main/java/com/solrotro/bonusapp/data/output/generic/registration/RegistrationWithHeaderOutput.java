/*
 * Extends BaseGsonOutput with a responseData field of type RegistrationOutput. The
 * RegistrationOutput values are reached through getResponseData, which returns null unless a value
 * was set.
 */
package com.solrotro.bonusapp.data.output.generic.registration;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class RegistrationWithHeaderOutput extends BaseGsonOutput {

    private RegistrationOutput responseData;

    public RegistrationOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(RegistrationOutput responseData) {
        this.responseData = responseData;
    }
}
