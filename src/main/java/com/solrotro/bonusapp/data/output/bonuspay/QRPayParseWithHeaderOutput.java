/*
 * Adds to BaseGsonOutput a single responseData holding a QRPayParseOutput, null until set; the
 * getter returns the stored instance, not a copy.
 */
package com.solrotro.bonusapp.data.output.bonuspay;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class QRPayParseWithHeaderOutput extends BaseGsonOutput {

    private QRPayParseOutput responseData;

    public QRPayParseOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(QRPayParseOutput responseData) {
        this.responseData = responseData;
    }
}
