/*
 * Adds a LoginNotificationCheckInput, held in requestData, to what BaseGsonInput provides; the
 * field stays null until setRequestData is called.
 */
package com.solrotro.bonusapp.data.input.generic.login;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class LoginNotificationCheckInputWithHeaderInput extends BaseGsonInput {
    LoginNotificationCheckInput requestData;

    public LoginNotificationCheckInput getRequestData() {
        return requestData;
    }

    public void setRequestData(LoginNotificationCheckInput requestData) {
        this.requestData = requestData;
    }
}
