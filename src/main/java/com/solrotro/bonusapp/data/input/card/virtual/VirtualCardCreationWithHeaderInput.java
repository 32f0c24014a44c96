/*
 * Wraps a VirtualCardCreationInput as requestData on top of BaseGsonInput, and the payload stays
 * null until setRequestData is called.
 */
package com.solrotro.bonusapp.data.input.card.virtual;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class VirtualCardCreationWithHeaderInput extends BaseGsonInput {

    private VirtualCardCreationInput requestData;

    public VirtualCardCreationInput getRequestData() {
        return requestData;
    }

    public void setRequestData(VirtualCardCreationInput requestData) {
        this.requestData = requestData;
    }
}
