/*
 * Wraps a VirtualCardLimitSetInput as requestData on top of BaseGsonInput, and the setter keeps
 * the given reference, so later edits to that object remain visible.
 */
package com.solrotro.bonusapp.data.input.card.virtual;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class VirtualCardLimitSetWithHeaderInput extends BaseGsonInput {

    private VirtualCardLimitSetInput requestData;

    public VirtualCardLimitSetInput getRequestData() {
        return requestData;
    }

    public void setRequestData(VirtualCardLimitSetInput requestData) {
        this.requestData = requestData;
    }
}
