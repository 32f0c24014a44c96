/*
 * Adds a LoginInput payload, held in requestData, to BaseGsonInput; no constructor here fills it,
 * so it stays null until setRequestData is called.
 */
package com.solrotro.bonusapp.data.input.generic.login;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class LoginWithHeaderInput extends BaseGsonInput {

    private LoginInput requestData;

    public LoginInput getRequestData() {
        return requestData;
    }

    public void setRequestData(LoginInput requestData) {
        this.requestData = requestData;
    }

}
