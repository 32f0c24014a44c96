/*
 * Wraps a LimitIncUsageOutput as responseData on top of BaseGsonOutput. The class is marked
 * Serializable, and so is the responseData type, so the body can be written along with it.
 */
package com.solrotro.bonusapp.data.output.pcm.limitincusage;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

import java.io.Serializable;

public class LimitIncUsageWithHeaderOutput extends BaseGsonOutput implements Serializable {

    private LimitIncUsageOutput responseData;

    public LimitIncUsageOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(LimitIncUsageOutput responseData) {
        this.responseData = responseData;
    }
}
