/*
 * Request envelope placing a FastQrPaymentInputData payload on a BaseGsonInput base.
 */
package com.solrotro.bonusapp.data.input.bonuspay;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class FastQrPaymentInput extends BaseGsonInput {
    private FastQrPaymentInputData requestData;

    /**
     * Hands the tag and application context to the base constructor; requestData must still be
     * filled through setRequestData.
     */
    public FastQrPaymentInput(Object tag, GBApplication applicationContext) {
        super(tag, applicationContext);
    }

    public FastQrPaymentInput() {
    }

    public FastQrPaymentInputData getRequestData() {
        return this.requestData;
    }

    public void setRequestData(FastQrPaymentInputData requestData) {
        this.requestData = requestData;
    }
}
