/*
 * Request envelope carrying a QRPayProvisionInputData payload on a BaseGsonInput base; requestData
 * is null until setRequestData is called.
 */
package com.solrotro.bonusapp.data.input.bonuspay;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class QRPayProvisionInput extends BaseGsonInput {
    private QRPayProvisionInputData requestData;

    public QRPayProvisionInputData getRequestData() {
        return requestData;
    }

    public void setRequestData(QRPayProvisionInputData requestData) {
        this.requestData = requestData;
    }
}
