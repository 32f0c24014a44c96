/*
 * Holds one master notification id in a serializable bean; the value is stored as given and is
 * null until set.
 */
package com.solrotro.bonusapp.data.input.generic.login;

import java.io.Serializable;

public class NotificationLoginDetailInput implements Serializable {
    String masterNotifId;

    public String getMasterNotifId() {
        return masterNotifId;
    }

    public void setMasterNotifId(String masterNotifId) {
        this.masterNotifId = masterNotifId;
    }
}
