/*
 * Pairs a GetKMHBalanceInputData payload with the BaseGsonInput base, and offers a no-argument
 * constructor as well as one that takes a header and app.
 */
package com.solrotro.bonusapp.data.input.card.kmh;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class GetKMHBalanceWithHeaderInput extends BaseGsonInput {
    /**
     * Hands header and app straight to the BaseGsonInput constructor; requestData still starts
     * null and must be set separately.
     */
    public GetKMHBalanceWithHeaderInput(Object header, GBApplication app) {
        super(header, app);
    }

    private GetKMHBalanceInputData requestData;

    public GetKMHBalanceWithHeaderInput() {
    }

    public GetKMHBalanceInputData getRequestData() {
        return requestData;
    }

    public void setRequestData(GetKMHBalanceInputData requestData) {
        this.requestData = requestData;
    }
}
