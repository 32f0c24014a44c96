/*
 * Request envelope for the merchant station list; its requestData payload type has no fields, so
 * it adds no values beyond the BaseGsonInput base.
 */
package com.solrotro.bonusapp.data.input.bonuspay;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class MerchantStationListInput extends BaseGsonInput {
    private MerchantStationListInputData requestData;

    public MerchantStationListInputData getRequestData() {
        return this.requestData;
    }

    public void setRequestData(MerchantStationListInputData requestData) {
        this.requestData = requestData;
    }
}
