/*
 * Pairs the BaseGsonInput state with a SendOtpInput payload held in requestData, which stays null
 * until setRequestData is called.
 */
package com.solrotro.bonusapp.data.input.generic.otp;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class SendOtpWithHeaderInput extends BaseGsonInput {

    private SendOtpInput requestData;

    /**
     * Passes instance and application unchanged to the BaseGsonInput constructor; requestData
     * still starts null here as well.
     */
    public SendOtpWithHeaderInput(Object instance, GBApplication application) {
        super(instance, application);
    }

    public SendOtpWithHeaderInput() {
        //default constructor
    }

    public SendOtpInput getRequestData() {
        return requestData;
    }

    public void setRequestData(SendOtpInput requestData) {
        this.requestData = requestData;
    }
}
