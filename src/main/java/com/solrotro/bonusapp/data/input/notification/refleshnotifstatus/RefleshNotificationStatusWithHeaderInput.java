/*
 * Pairs the BaseGsonInput base with a RefleshNotificationStatusInput body in requestData, which
 * stays null until setRequestData assigns it; the getter returns that same reference.
 */
package com.solrotro.bonusapp.data.input.notification.refleshnotifstatus;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class RefleshNotificationStatusWithHeaderInput extends BaseGsonInput {
    private RefleshNotificationStatusInput requestData;

    public RefleshNotificationStatusInput getRequestData() {
        return requestData;
    }

    public void setRequestData(RefleshNotificationStatusInput requestData) {
        this.requestData = requestData;
    }
}
