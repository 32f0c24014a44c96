/*
 * Pairs BaseGsonOutput with one CampaignMessengerOperationOutput as responseData. That payload has
 * no fields, so the reference is only ever null or an empty object.
 */
package com.solrotro.bonusapp.data.output.campaign.messengeroperation;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class CampaignMessengerOperationWithHeaderOutput extends BaseGsonOutput {
    private CampaignMessengerOperationOutput responseData;

    public CampaignMessengerOperationOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(CampaignMessengerOperationOutput responseData) {
        this.responseData = responseData;
    }
}
