/*
 * Wraps a list of NotificationDefinitionItem objects. The constructor and setter store the given
 * ArrayList reference without copying it, so later changes to that list show through the getter.
 */
package com.solrotro.bonusapp.data.output.generic.notifDefinitions;

import java.io.Serializable;
import java.util.ArrayList;

public class NotifDefListOutput implements Serializable {

    private ArrayList<NotificationDefinitionItem> notificationList;

    public NotifDefListOutput(ArrayList<NotificationDefinitionItem> notificationList) {
        this.notificationList = notificationList;
    }

    public ArrayList<NotificationDefinitionItem> getNotificationList() {
        return notificationList;
    }

    public void setNotificationList(ArrayList<NotificationDefinitionItem> notificationList) {
        this.notificationList = notificationList;
    }

}
