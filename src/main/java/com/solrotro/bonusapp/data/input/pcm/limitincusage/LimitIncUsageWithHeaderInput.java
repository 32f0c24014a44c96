/*
 * Pairs the inherited BaseGsonInput fields with one LimitIncUsageInput held in requestData, which
 * is null until it is set.
 */
package com.solrotro.bonusapp.data.input.pcm.limitincusage;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class LimitIncUsageWithHeaderInput extends BaseGsonInput {

    private LimitIncUsageInput requestData;

    public LimitIncUsageInput getRequestData() {
        return requestData;
    }

    public void setRequestData(LimitIncUsageInput requestData) {
        this.requestData = requestData;
    }
}
