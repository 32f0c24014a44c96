/*
 * Wraps a PushNotificationOperationOutput in the response form inherited from BaseGsonOutput as
 * its responseData payload.
 */
package com.solrotro.bonusapp.data.output.notification.pushoperation;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class PushNotificationOperationWithHeaderOutput extends BaseGsonOutput {

    /**
     * Null until setResponseData is called; no default payload is created.
     */
    private PushNotificationOperationOutput responseData;

    public PushNotificationOperationOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(PushNotificationOperationOutput responseData) {
        this.responseData = responseData;
    }
}
