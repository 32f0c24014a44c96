/*
 * Wraps one GetCampaignDetailInput in requestData beneath the BaseGsonInput base; the getter
 * returns the object last passed to the setter.
 */
package com.solrotro.bonusapp.data.input.campaign.getcampaigndetail;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class GetCampaignDetailWithHeaderInput extends BaseGsonInput {

    private GetCampaignDetailInput requestData;

    public GetCampaignDetailInput getRequestData() {
        return requestData;
    }

    public void setRequestData(GetCampaignDetailInput requestData) {
        this.requestData = requestData;
    }
}
