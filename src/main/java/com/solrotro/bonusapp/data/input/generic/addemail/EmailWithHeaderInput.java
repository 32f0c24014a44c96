/*
 * Wraps one EmailInput as requestData on top of what BaseGsonInput carries; the payload stays null
 * until setRequestData is called.
 */
package com.solrotro.bonusapp.data.input.generic.addemail;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class EmailWithHeaderInput extends BaseGsonInput {

    private EmailInput requestData;

    public EmailInput getRequestData() {
        return requestData;
    }

    public void setRequestData(EmailInput requestData) {
        this.requestData = requestData;
    }
}
