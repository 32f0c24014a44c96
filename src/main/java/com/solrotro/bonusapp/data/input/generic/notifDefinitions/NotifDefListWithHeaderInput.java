/*
 * Adds a NotifDefListInput, held in requestData, to what BaseGsonInput provides; it stays null
 * until setRequestData is called.
 */
package com.solrotro.bonusapp.data.input.generic.notifDefinitions;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class NotifDefListWithHeaderInput extends BaseGsonInput {
    private NotifDefListInput requestData;

    public NotifDefListInput getRequestData() {
        return requestData;
    }

    public void setRequestData(NotifDefListInput requestData) {
        this.requestData = requestData;
    }
}
