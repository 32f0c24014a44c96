/*
 * Adds to BaseGsonOutput one responseData field of type QRPayProvisionOutput; that type has no
 * fields, so the payload can only be present or null.
 */
package com.solrotro.bonusapp.data.output.bonuspay;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class QRPayProvisionWithHeaderOutput extends BaseGsonOutput {

    private QRPayProvisionOutput responseData;

    public QRPayProvisionOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(QRPayProvisionOutput responseData) {
        this.responseData = responseData;
    }
}
