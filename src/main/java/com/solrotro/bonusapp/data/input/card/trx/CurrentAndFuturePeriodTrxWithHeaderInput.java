/*
 * Wraps a CurrentAndFuturePeriodTrxInput as requestData alongside what BaseGsonInput supplies, and
 * the setter stores the given reference, so later changes to that object show through.
 */
package com.solrotro.bonusapp.data.input.card.trx;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class CurrentAndFuturePeriodTrxWithHeaderInput extends BaseGsonInput {

    private CurrentAndFuturePeriodTrxInput requestData;

    public CurrentAndFuturePeriodTrxInput getRequestData() {
        return requestData;
    }

    public void setRequestData(CurrentAndFuturePeriodTrxInput requestData) {
        this.requestData = requestData;
    }
}
