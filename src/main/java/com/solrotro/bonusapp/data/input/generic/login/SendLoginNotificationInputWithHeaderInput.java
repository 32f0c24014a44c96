/*
 * Wraps a SendLoginNotificationInput on BaseGsonInput and offers two constructors: one with no
 * arguments, and one that passes an Object payload and a GBApplication up to BaseGsonInput.
 */
package com.solrotro.bonusapp.data.input.generic.login;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class SendLoginNotificationInputWithHeaderInput extends BaseGsonInput {

    private SendLoginNotificationInput requestData;

    public SendLoginNotificationInputWithHeaderInput() {
    }

    /**
     * Hands both arguments to the BaseGsonInput constructor and does not assign this class's own
     * requestData field, so getRequestData returns null afterwards unless setRequestData is
     * called.
     */
    public SendLoginNotificationInputWithHeaderInput(Object requestData, GBApplication gbApplication) {
        super(requestData, gbApplication);
    }

    public SendLoginNotificationInput getRequestData() {
        return requestData;
    }

    public void setRequestData(SendLoginNotificationInput requestData) {
        this.requestData = requestData;
    }
}
