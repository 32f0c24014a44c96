/*
 * Wraps a SecurityPopUpStatusUpdateInput payload in requestData on top of BaseGsonInput. The
 * no-argument constructor leaves requestData null until setRequestData is called.
 */
package com.solrotro.bonusapp.data.input.generic.securitypopupstatusupdate;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class SecurityPopUpStatusUpdateWithHeaderInput extends BaseGsonInput {

    private SecurityPopUpStatusUpdateInput requestData;

    public SecurityPopUpStatusUpdateWithHeaderInput() {
        //default constructor
    }

    public SecurityPopUpStatusUpdateInput getRequestData() {
        return requestData;
    }

    public void setRequestData(SecurityPopUpStatusUpdateInput requestData) {
        this.requestData = requestData;
    }
}
