/*
 * Adds a NotificationLoginDetailInput, held in requestData, to what BaseGsonInput provides; it
 * remains null until setRequestData is called on the wrapper.
 */
package com.solrotro.bonusapp.data.input.generic.login;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class NotificationLoginDetailInputWithHeaderInput extends BaseGsonInput {
    NotificationLoginDetailInput requestData;

    public NotificationLoginDetailInput getRequestData() {
        return requestData;
    }

    public void setRequestData(NotificationLoginDetailInput requestData) {
        this.requestData = requestData;
    }
}
