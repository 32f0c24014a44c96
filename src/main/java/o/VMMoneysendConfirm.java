/*
 * Serializable holder pairing an int code with a messenger push-notification output in public
 * mutable fields; serializing works only if that output is serializable or null.
 */
package o;

import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;

import java.io.Serializable;

public final class VMMoneysendConfirm implements Serializable {
    public int code;
    public MessengerPushNotificationOutput output;

    public VMMoneysendConfirm(int code, MessengerPushNotificationOutput output) {
        this.code = code;
        this.output = output;
    }
}
