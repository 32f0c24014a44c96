/*
 * Wraps an IstanbulCardOperationsInput as requestData of a BaseGsonInput. Either constructor
 * leaves the payload null until setRequestData is called.
 */
package com.solrotro.bonusapp.data.input.bonuspay.istanbulcard;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class IstanbulCardOperationsInputWithHeaderInput extends BaseGsonInput {
    private IstanbulCardOperationsInput requestData;

    /**
     * Passes o and application unchanged to the BaseGsonInput constructor, which decides what they
     * fill in.
     */
    public IstanbulCardOperationsInputWithHeaderInput(Object o, GBApplication application) {
        super(o, application);
    }

    /**
     * Calls the base class's no-arg constructor implicitly.
     */
    public IstanbulCardOperationsInputWithHeaderInput() {
    }

    public IstanbulCardOperationsInput getRequestData() {
        return this.requestData;
    }

    public void setRequestData(IstanbulCardOperationsInput requestData) {
        this.requestData = requestData;
    }
}
