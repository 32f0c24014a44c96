/*
 * Wraps a DeviceTokenizeInput as requestData over BaseGsonInput. That payload type has no fields,
 * so it adds nothing beyond being present or null.
 */
package com.solrotro.bonusapp.data.input.generic.devicetokenize;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class DeviceTokenizeWithHeaderInput extends BaseGsonInput {

    private DeviceTokenizeInput requestData;

    public DeviceTokenizeInput getRequestData() {
        return requestData;
    }

    public void setRequestData(DeviceTokenizeInput requestData) {
        this.requestData = requestData;
    }
}
