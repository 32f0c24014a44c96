/*
 * Wraps one GetCampaignDetailListInput as requestData; the wrapper sets no default of its own, so
 * requestData is null until the setter is called.
 */
package com.solrotro.bonusapp.data.input.campaign.getcampaigndetail.list;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class GetCampaignDetailListWithHeaderInput extends BaseGsonInput {
    private GetCampaignDetailListInput requestData;

    public GetCampaignDetailListInput getRequestData() {
        return requestData;
    }

    public void setRequestData(GetCampaignDetailListInput requestData) {
        this.requestData = requestData;
    }
}
