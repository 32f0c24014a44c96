/*
 * Carries the balance and interest rate body as responseData next to what BaseGsonOutput supplies.
 */
package com.solrotro.bonusapp.data.output.card.kmh;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class GetKMHBalanceOutputWithHeaderOutput extends BaseGsonOutput {

    private GetKMHBalanceOutput responseData;


    public GetKMHBalanceOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(GetKMHBalanceOutput responseData) {
        this.responseData = responseData;
    }
}
