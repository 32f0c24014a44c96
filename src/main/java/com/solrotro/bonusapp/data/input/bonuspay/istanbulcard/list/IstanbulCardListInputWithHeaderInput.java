/*
 * Wraps the empty IstanbulCardListInput payload as requestData of a BaseGsonInput. It stays null
 * until setRequestData is called.
 */
package com.solrotro.bonusapp.data.input.bonuspay.istanbulcard.list;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class IstanbulCardListInputWithHeaderInput extends BaseGsonInput {
    private IstanbulCardListInput requestData;

    public IstanbulCardListInput getRequestData() {
        return this.requestData;
    }

    public void setRequestData(IstanbulCardListInput requestData) {
        this.requestData = requestData;
    }
}
