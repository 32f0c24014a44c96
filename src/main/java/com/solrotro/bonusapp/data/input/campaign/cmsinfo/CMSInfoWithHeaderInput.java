/*
 * Bundles a CMSInfoInput payload as requestData with the BaseGsonInput base; the getter and setter
 * share that one field and nothing else.
 */
package com.solrotro.bonusapp.data.input.campaign.cmsinfo;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class CMSInfoWithHeaderInput extends BaseGsonInput {

    private CMSInfoInput requestData;

    public CMSInfoInput getRequestData() {
        return requestData;
    }

    public void setRequestData(CMSInfoInput requestData) {
        this.requestData = requestData;
    }
}
