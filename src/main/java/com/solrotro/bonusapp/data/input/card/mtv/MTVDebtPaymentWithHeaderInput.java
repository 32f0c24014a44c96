/*
 * Carries an MTVDebtPaymentInputData as requestData on the BaseGsonInput base; the payload is null
 * until setRequestData is called.
 */
package com.solrotro.bonusapp.data.input.card.mtv;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class MTVDebtPaymentWithHeaderInput extends BaseGsonInput {
    private MTVDebtPaymentInputData requestData;

    public MTVDebtPaymentInputData getRequestData() {
        return requestData;
    }

    public void setRequestData(MTVDebtPaymentInputData requestData) {
        this.requestData = requestData;
    }
}
