/*
 * Pairs the BaseGsonInput base with a MessengerPushNotificationListInput body in requestData; that
 * body declares no fields, so the payload is only its presence or null.
 */
package com.solrotro.bonusapp.data.input.notification.messengerpushlist;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class MessengerPushNotificationWithHeaderInput extends BaseGsonInput {
    private MessengerPushNotificationListInput requestData;

    public MessengerPushNotificationListInput getRequestData() {
        return requestData;
    }

    public void setRequestData(MessengerPushNotificationListInput requestData) {
        this.requestData = requestData;
    }
}
