/*
 * Pairs the response form inherited from BaseGsonOutput with a RefleshNotificationStatusOutput
 * payload stored under responseData.
 */
package com.solrotro.bonusapp.data.output.notification.refleshnotifstatus;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class RefleshNotificationStatusWithHeaderOutput extends BaseGsonOutput {

    /**
     * Stays null until setResponseData is called; the class creates no default payload.
     */
    private RefleshNotificationStatusOutput responseData;

    public RefleshNotificationStatusOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(RefleshNotificationStatusOutput responseData) {
        this.responseData = responseData;
    }
}
