/*
 * Carries a single notification id in a serializable bean; the getter returns whatever was last
 * set, or null before any set.
 */
package com.solrotro.bonusapp.data.input.generic.login;

import java.io.Serializable;

public class LoginNotificationCheckInput implements Serializable {
    String notificationId;

    public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }
}
