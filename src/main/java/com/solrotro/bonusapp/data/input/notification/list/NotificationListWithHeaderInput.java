/*
 * Pairs the BaseGsonInput base with a NotificationListInput body in requestData, which is null
 * until setRequestData runs; the getter returns that same reference.
 */
package com.solrotro.bonusapp.data.input.notification.list;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class NotificationListWithHeaderInput extends BaseGsonInput {
    private NotificationListInput requestData;

    public NotificationListInput getRequestData() {
        return requestData;
    }

    public void setRequestData(NotificationListInput requestData) {
        this.requestData = requestData;
    }
}
