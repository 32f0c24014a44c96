/*
 * Carries the flight info body as responseData on top of BaseGsonOutput; it starts null until set.
 */
package com.solrotro.bonusapp.data.output.card.mile;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class FlightInfoWithHeaderOutput extends BaseGsonOutput {
    private FlightInfoOutput responseData;

    public FlightInfoOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(FlightInfoOutput responseData) {
        this.responseData = responseData;
    }
}
