/*
 * Attaches an MTVDebtInfoInputData payload as requestData to the BaseGsonInput base, with no
 * checks and a null default.
 */
package com.solrotro.bonusapp.data.input.card.mtv;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class MTVDebtInfoWithHeaderInput extends BaseGsonInput {
    private MTVDebtInfoInputData requestData;

    public MTVDebtInfoInputData getRequestData() {
        return requestData;
    }

    public void setRequestData(MTVDebtInfoInputData requestData) {
        this.requestData = requestData;
    }
}
