/*
 * Wraps a RegistrationInput payload in requestData on top of BaseGsonInput. The payload needs a
 * Context to build, so it is created elsewhere and handed in through setRequestData.
 */
package com.solrotro.bonusapp.data.input.generic.registration;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class RegistrationWithHeaderInput extends BaseGsonInput {

    private RegistrationInput requestData;

    public RegistrationWithHeaderInput() {
        //default constructor
    }

    public RegistrationInput getRequestData() {
        return requestData;
    }

    public void setRequestData(RegistrationInput requestData) {
        this.requestData = requestData;
    }
}
