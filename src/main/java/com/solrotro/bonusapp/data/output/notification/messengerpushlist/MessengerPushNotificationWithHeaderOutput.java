/*
 * Wraps the messenger push notification list in the response form inherited from BaseGsonOutput
 * and adds only the responseData payload.
 */
package com.solrotro.bonusapp.data.output.notification.messengerpushlist;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class MessengerPushNotificationWithHeaderOutput extends BaseGsonOutput {

    /**
     * Null until set; holds the list wrapper, not the list itself.
     */
    private MessengerPushNotificationListOutput responseData;

    public MessengerPushNotificationListOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(MessengerPushNotificationListOutput responseData) {
        this.responseData = responseData;
    }
}
