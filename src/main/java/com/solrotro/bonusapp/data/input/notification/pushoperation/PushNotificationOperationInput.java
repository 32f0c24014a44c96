/*
 * Holds one notification operation as a list of notification ids plus three Strings, all set
 * through setters only and stored unchecked.
 */
package com.solrotro.bonusapp.data.input.notification.pushoperation;

import java.util.ArrayList;

/**
 * Request data of an operation on push notifications (marking them read).
 */
public class PushNotificationOperationInput {

    private ArrayList<String> updateNotifList;
    private String requestType;
    private String notificationId;
    private String updateIndicator;

    /**
     * Keeps a reference to the caller's list, not a copy, so later changes to that list show in
     * this request.
     */
    public void setUpdateNotifList(ArrayList<String> updateNotifList) {
        this.updateNotifList = updateNotifList;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public void setUpdateIndicator(String updateIndicator) {
        this.updateIndicator = updateIndicator;
    }
}
