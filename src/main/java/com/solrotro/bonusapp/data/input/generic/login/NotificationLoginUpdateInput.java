/*
 * Carries three strings for a notification login update: a master notification id, a status code
 * and an OTP code, each with a plain getter and setter. Unlike in LoginInput, the OTP code here is
 * a plain field with no key index beside it, and nothing checks its format.
 */
package com.solrotro.bonusapp.data.input.generic.login;

import java.io.Serializable;

public class NotificationLoginUpdateInput implements Serializable {

    private String masterNotifId;
    private String statusCode;
    private String otpCode;

    public String getMasterNotifId() {
        return masterNotifId;
    }

    public void setMasterNotifId(String masterNotifId) {
        this.masterNotifId = masterNotifId;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getOtpCode() {
        return otpCode;
    }

    public void setOtpCode(String otpCode) {
        this.otpCode = otpCode;
    }
}
