/*
 * Nests one CMSInfoListInput under requestData next to the BaseGsonInput base; the setter replaces
 * the reference outright and accepts null.
 */
package com.solrotro.bonusapp.data.input.campaign.cmsinfolist;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class CMSInfoListWithHeaderInput extends BaseGsonInput {

    private CMSInfoListInput requestData;

    public CMSInfoListInput getRequestData() {
        return requestData;
    }

    public void setRequestData(CMSInfoListInput requestData) {
        this.requestData = requestData;
    }
}
