/*
 * Adds a NotificationLoginUpdateInput, held in requestData, to what BaseGsonInput provides; the
 * field stays null until setRequestData is called.
 */
package com.solrotro.bonusapp.data.input.generic.login;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class NotificationLoginUpdateInputWithHeaderInput extends BaseGsonInput {
    private NotificationLoginUpdateInput requestData;

    public NotificationLoginUpdateInput getRequestData() {
        return requestData;
    }

    public void setRequestData(NotificationLoginUpdateInput requestData) {
        this.requestData = requestData;
    }
}
