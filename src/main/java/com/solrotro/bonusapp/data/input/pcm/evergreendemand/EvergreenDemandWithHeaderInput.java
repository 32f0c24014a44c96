/*
 * Carries an EvergreenDemandInput payload in requestData next to the fields inherited from
 * BaseGsonInput; the accessors store and return it unchanged, without checks.
 */
package com.solrotro.bonusapp.data.input.pcm.evergreendemand;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class EvergreenDemandWithHeaderInput extends BaseGsonInput {

    private EvergreenDemandInput requestData;

    public EvergreenDemandInput getRequestData() {

        return requestData;
    }

    public void setRequestData(EvergreenDemandInput requestData) {

        this.requestData = requestData;
    }
}
