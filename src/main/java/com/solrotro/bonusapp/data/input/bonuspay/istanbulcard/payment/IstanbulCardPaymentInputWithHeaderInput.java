/*
 * Wraps an IstanbulCardPaymentInput payload as requestData of a BaseGsonInput. The payload stays
 * null until setRequestData stores one.
 */
package com.solrotro.bonusapp.data.input.bonuspay.istanbulcard.payment;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class IstanbulCardPaymentInputWithHeaderInput extends BaseGsonInput {
    private IstanbulCardPaymentInput requestData;

    public IstanbulCardPaymentInput getRequestData() {
        return this.requestData;
    }

    public void setRequestData(IstanbulCardPaymentInput requestData) {
        this.requestData = requestData;
    }
}
