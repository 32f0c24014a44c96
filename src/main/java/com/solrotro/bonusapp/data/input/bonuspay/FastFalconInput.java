/*
 * Request envelope that carries a FastFalconInputData payload on top of BaseGsonInput.
 */
package com.solrotro.bonusapp.data.input.bonuspay;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class FastFalconInput extends BaseGsonInput {
    private FastFalconInputData requestData;

    /**
     * Passes the tag and application context straight to the BaseGsonInput constructor;
     * requestData still has to be set separately.
     */
    public FastFalconInput(Object tag, GBApplication applicationContext) {
        super(tag, applicationContext);
    }

    public FastFalconInput() {
    }

    public FastFalconInputData getRequestData() {
        return this.requestData;
    }

    public void setRequestData(FastFalconInputData requestData) {
        this.requestData = requestData;
    }
}
