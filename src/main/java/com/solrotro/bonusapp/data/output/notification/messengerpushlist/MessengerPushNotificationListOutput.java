/*
 * Holds the messenger push notification entries as a single object, read and written only through
 * the accessor pair below.
 */
package com.solrotro.bonusapp.data.output.notification.messengerpushlist;

import java.util.ArrayList;

public class MessengerPushNotificationListOutput {

    private ArrayList<MessengerPushNotificationOutput> notificationList;

    public ArrayList<MessengerPushNotificationOutput> getNotificationList() {
        return notificationList;
    }

    /**
     * Keeps the list reference passed in rather than a copy, so later changes the caller makes to
     * that list show through getNotificationList.
     */
    public void setNotificationList(ArrayList<MessengerPushNotificationOutput> notificationList) {
        this.notificationList = notificationList;
    }
}
