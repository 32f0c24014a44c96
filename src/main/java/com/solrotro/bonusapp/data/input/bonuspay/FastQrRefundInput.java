/*
 * Request envelope carrying a FastQrRefundInputData payload on a BaseGsonInput base.
 */
package com.solrotro.bonusapp.data.input.bonuspay;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class FastQrRefundInput extends BaseGsonInput {
    private FastQrRefundInputData requestData;

    /**
     * Forwards the tag and application context to the base; the refund data is attached later
     * through setRequestData.
     */
    public FastQrRefundInput(Object tag, GBApplication applicationContext) {
        super(tag, applicationContext);
    }

    public FastQrRefundInput() {
    }

    public FastQrRefundInputData getRequestData() {
        return this.requestData;
    }

    public void setRequestData(FastQrRefundInputData requestData) {
        this.requestData = requestData;
    }
}
