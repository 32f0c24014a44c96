/*
 * Adds a NotifDefOperationInput, held in requestData, to what BaseGsonInput provides; the field
 * stays null until setRequestData is called.
 */
package com.solrotro.bonusapp.data.input.generic.notifDefinitions;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class NotifDefOperationWithHeaderInput extends BaseGsonInput {

    private NotifDefOperationInput requestData;

    public NotifDefOperationInput getRequestData() {
        return requestData;
    }

    public void setRequestData(NotifDefOperationInput requestData) {
        this.requestData = requestData;
    }
}
