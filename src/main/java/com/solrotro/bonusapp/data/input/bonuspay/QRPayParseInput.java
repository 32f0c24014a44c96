/*
 * Request envelope carrying a QRPayParseInputData payload on a BaseGsonInput base; the payload is
 * null until setRequestData runs.
 */
package com.solrotro.bonusapp.data.input.bonuspay;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class QRPayParseInput extends BaseGsonInput {
    private QRPayParseInputData requestData;

    public QRPayParseInputData getRequestData() {
        return requestData;
    }

    public void setRequestData(QRPayParseInputData requestData) {
        this.requestData = requestData;
    }
}
