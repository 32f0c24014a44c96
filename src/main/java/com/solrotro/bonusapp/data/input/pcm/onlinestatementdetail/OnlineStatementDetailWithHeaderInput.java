/*
 * Nests an OnlineStatementDetailInput under requestData in a BaseGsonInput subclass; the field
 * starts null and the accessors add no logic.
 */
package com.solrotro.bonusapp.data.input.pcm.onlinestatementdetail;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class OnlineStatementDetailWithHeaderInput extends BaseGsonInput {
    private OnlineStatementDetailInput requestData;

    public OnlineStatementDetailInput getRequestData() {
        return requestData;
    }

    public void setRequestData(OnlineStatementDetailInput requestData) {
        this.requestData = requestData;
    }
}
