/*
 * Pairs the BaseGsonInput base with a PushNotificationOperationInput body stored in requestData,
 * which stays null until setRequestData assigns it; the getter hands back that same reference.
 */
package com.solrotro.bonusapp.data.input.notification.pushoperation;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class PushNotificationOperationWithHeaderInput extends BaseGsonInput {
    private PushNotificationOperationInput requestData;

    public PushNotificationOperationInput getRequestData() {
        return requestData;
    }

    public void setRequestData(PushNotificationOperationInput requestData) {
        this.requestData = requestData;
    }
}
