/*
 * Holds the device id and device name strings for a login notification request, both null until
 * set and stored exactly as given. SendLoginNotificationInputWithHeaderInput carries it as
 * requestData.
 */
package com.solrotro.bonusapp.data.input.generic.login;

import java.io.Serializable;

public class SendLoginNotificationInput implements Serializable {

    private String sentDeviceId;
    private String requestDeviceName;

    public String getSentDeviceId() {
        return sentDeviceId;
    }

    public void setSentDeviceId(String sentDeviceId) {
        this.sentDeviceId = sentDeviceId;
    }

    public String getRequestDeviceName() {
        return requestDeviceName;
    }

    public void setRequestDeviceName(String requestDeviceName) {
        this.requestDeviceName = requestDeviceName;
    }
}
