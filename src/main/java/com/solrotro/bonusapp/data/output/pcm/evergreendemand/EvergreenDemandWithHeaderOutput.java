/*
 * Wraps an EvergreenDemandOutput as responseData on top of whatever BaseGsonOutput holds, so a
 * shared base travels together with this call's body.
 */
package com.solrotro.bonusapp.data.output.pcm.evergreendemand;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class EvergreenDemandWithHeaderOutput extends BaseGsonOutput {
    private EvergreenDemandOutput responseData;

    public EvergreenDemandOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(EvergreenDemandOutput responseData) {
        this.responseData = responseData;
    }
}
