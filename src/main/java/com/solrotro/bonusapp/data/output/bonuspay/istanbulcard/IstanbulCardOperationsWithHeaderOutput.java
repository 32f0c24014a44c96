/*
 * Wraps an IstanbulCardOperationsOutput as responseData on top of BaseGsonOutput. It declares
 * Serializable itself, and the payload class is Serializable too, so serializing the wrapper also
 * writes the nested payload object.
 */
package com.solrotro.bonusapp.data.output.bonuspay.istanbulcard;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

import java.io.Serializable;

public class IstanbulCardOperationsWithHeaderOutput extends BaseGsonOutput implements Serializable {
    private IstanbulCardOperationsOutput responseData;

    public IstanbulCardOperationsOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(IstanbulCardOperationsOutput responseData) {
        this.responseData = responseData;
    }
}
