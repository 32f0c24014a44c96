/*
 * Request envelope holding a FastQRMoneyOrderInputData payload on a BaseGsonInput base.
 */
package com.solrotro.bonusapp.data.input.bonuspay;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class FastQRMoneyOrderInput extends BaseGsonInput {
    private FastQRMoneyOrderInputData requestData;

    /**
     * Forwards the tag and application context to the base constructor; the payload is not set
     * here and stays null until setRequestData.
     */
    public FastQRMoneyOrderInput(Object tag, GBApplication applicationContext) {
        super(tag, applicationContext);
    }

    public FastQRMoneyOrderInput() {
    }

    public FastQRMoneyOrderInputData getRequestData() {
        return this.requestData;
    }

    public void setRequestData(FastQRMoneyOrderInputData requestData) {
        this.requestData = requestData;
    }
}
