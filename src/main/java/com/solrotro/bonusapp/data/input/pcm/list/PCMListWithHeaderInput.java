/*
 * Pairs the inherited BaseGsonInput fields with a PCMListInput in requestData, which is null until
 * setRequestData runs.
 */
package com.solrotro.bonusapp.data.input.pcm.list;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class PCMListWithHeaderInput extends BaseGsonInput {

    private PCMListInput requestData;

    public PCMListInput getRequestData() {

        return requestData;
    }

    public void setRequestData(PCMListInput requestData) {

        this.requestData = requestData;
    }
}
