/*
 * Wraps a PCMListOutput as responseData on top of BaseGsonOutput, giving one body that carries the
 * whole list.
 */
package com.solrotro.bonusapp.data.output.pcm.list;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class PCMListWithHeaderOutput extends BaseGsonOutput {
    private PCMListOutput responseData;

    public PCMListOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(PCMListOutput responseData) {
        this.responseData = responseData;
    }
}
