/*
 * Extends BaseGsonOutput with a single responseData field holding a NotifDefListOutput, which in
 * turn holds the list of notification definitions.
 */
package com.solrotro.bonusapp.data.output.generic.notifDefinitions;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

import java.io.Serializable;

public class NotifDefListWithHeaderOutput extends BaseGsonOutput implements Serializable {

    private NotifDefListOutput responseData;

    public NotifDefListOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(NotifDefListOutput responseData) {
        this.responseData = responseData;
    }
}
